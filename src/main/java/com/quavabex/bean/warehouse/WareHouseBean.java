/*
 * Describes a warehouse, with its position, capacity, status, keeper contact and park, and lets it
 * act as a filter popup option through FilterOption. The int warehouseId becomes the option id
 * text and warehouseName becomes the label. getSelectedValue returns that same pair as the only
 * selected result. The remaining members only store and return values.
 */
package com.quavabex.bean.warehouse;

import app.filter.popup.FilterOption;
import app.filter.popup.SelectResult;

import java.util.ArrayList;
import java.util.Date;

/**
 * 仓库
 */

public class WareHouseBean implements FilterOption {

    /**
     * 仓库编号
     */
    public int warehouseId;

    /**
     * 仓库名称
     */
    public String warehouseName;

    /**
     * 仓库位置
     */
    public String position;

    /**
     * 状态
     */
    public int status;

    /**
     * 仓库容量
     */
    public int capacity;

    /**
     * 管理员名字
     */
    public String keeper;

    /**
     * 电话
     */
    public String phone;

    /**
     * 备注
     */
    public String description;

    /**
     * 仓库序列号
     */
    public String warehouseSerialNumber;

    /**
     * 修改时间
     */
    public Date updatedTime;

    /**
     * 创建时间
     */
    public Date createTime;

    /**
     * 园区编号
     */
    public String parkId;


    public int getCapacity() {
        return capacity;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getParentId() {
        // Always null, so no warehouse option names a parent.
        return null;
    }

    @Override
    public String getFilterItemId() {
        // The id as decimal text, for example warehouseId 12 gives "12"; an unset id gives "0",
        // since the int field defaults to zero.
        return String.valueOf(warehouseId);
    }

    @Override
    public String getFilterItemDisplayName() {
        // Returns the raw name, which stays null until setWarehouseName or the public field
        // assigns it, so the label can be null.
        return warehouseName;
    }

    public String getKeeper() {
        return keeper;
    }

    /**
     * parkId is a String while warehouseId is an int, so the two kinds of id are stored and passed
     * in different forms.
     */
    public String getParkId() {
        return parkId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosition() {
        return position;
    }

    @Override
    public ArrayList<SelectResult> getSelectedValue() {
        // A fresh single-entry list on each call, so changing the returned list does not affect
        // the bean or later calls.
        ArrayList<SelectResult> selectResults = new ArrayList<>();
        selectResults.add(new SelectResult(String.valueOf(warehouseId), warehouseName));
        return selectResults;
    }

    /**
     * status is a bare int; this class defines no constants for it and does no checks on its
     * values.
     */
    public int getStatus() {
        return status;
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

    public String getWarehouseSerialNumber() {
        return warehouseSerialNumber;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKeeper(String keeper) {
        this.keeper = keeper;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public void setWarehouseSerialNumber(String warehouseSerialNumber) {
        this.warehouseSerialNumber = warehouseSerialNumber;
    }
}
