/*
 * Carries one inventory record as a serializable value object. It holds the stock amount and
 * locked amount of an article in a warehouse, the article's identifying fields, and the readable
 * names of its warehouse, type and unit. Ids and names sit side by side, so the names can be shown
 * without a further lookup while the ids still identify the rows. Every member is a plain field
 * with a matching getter and setter. Nothing here computes, checks or links values, so keeping
 * amount, lockAmount and the ids consistent is left to whoever fills the object.
 */
package com.quavabex.bean.warehouse;

import java.io.Serializable;
import java.util.Date;

/**
 * All fields are Strings, ints or Dates, which Java serializes by default, so the whole record can
 * be written and read back as one object.
 */
public class InventoryInfoVOBean implements Serializable {
    /**
     * 条码编号
     */
    public String number;
    /**
     * 物品品牌
     */
    public String brand;
    /**
     * 物品型号
     */
    public String model;
    /**
     * 物品图号
     */
    public String articleSerialNumber;
    /**
     * 备注
     */
    public String description;
    /**
     * 物品ID
     */
    public int articleId;
    /**
     * 仓库ID
     */
    public int warehouseId;
    /**
     * 物品名
     */
    public String articleName;
    /**
     * 仓库名称
     */
    public String warehouseName;
    /**
     * 数量
     */
    public int amount;
    /**
     * 物品类型名
     */
    public String articleTypeName;
    /**
     * 存货ID
     */
    public int inventoryId;
    /**
     * 更新时间
     */
    public Date updatedTime;
    /**
     * 单位名
     */
    public String unitName;
    /**
     * 存货编号
     */
    public String inventorySerialNumber;
    /**
     * 创建时间
     */
    public Date createTime;
    /**
     * 存货名
     */
    public String inventoryName;
    /**
     * 锁定量
     */
    public int lockAmount;

    public int getAmount() {
        return amount;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getArticleSerialNumber() {
        return articleSerialNumber;
    }

    public String getArticleTypeName() {
        return articleTypeName;
    }

    public String getBrand() {
        return brand;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public int getInventoryId() {
        return inventoryId;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    public String getInventorySerialNumber() {
        return inventorySerialNumber;
    }

    /**
     * lockAmount is kept apart from amount and nothing here subtracts one from the other, so a
     * figure such as amount minus lockAmount has to be derived by the caller.
     */
    public int getLockAmount() {
        return lockAmount;
    }

    public String getModel() {
        return model;
    }

    /**
     * number, inventorySerialNumber and articleSerialNumber are three separate strings; reading
     * one never falls back to another when it is null.
     */
    public String getNumber() {
        return number;
    }

    public String getUnitName() {
        return unitName;
    }

    public Date getUpdatedTime() {
        return updatedTime;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * Stores the value as given, with no check on sign or range, so zero or negative counts pass
     * through unchanged.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public void setArticleSerialNumber(String articleSerialNumber) {
        this.articleSerialNumber = articleSerialNumber;
    }

    public void setArticleTypeName(String articleTypeName) {
        this.articleTypeName = articleTypeName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInventoryId(int inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
    }

    public void setInventorySerialNumber(String inventorySerialNumber) {
        this.inventorySerialNumber = inventorySerialNumber;
    }

    public void setLockAmount(int lockAmount) {
        this.lockAmount = lockAmount;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUpdatedTime(Date updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
