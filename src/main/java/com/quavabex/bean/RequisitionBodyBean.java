/*
 * Builds a requisition body from an order id, a description and a list of ApplyInfo lines, each
 * naming an inventory item id and a requested count.
 */
package com.quavabex.bean;

import java.util.List;

public class RequisitionBodyBean {

    public String orderId;
    public List<ApplyInfo> articles;
    public String descInfo;

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * up in this object.
     */
    public RequisitionBodyBean(String orderId, List<ApplyInfo> articles, String descInfo) {
        this.orderId = orderId;
        this.articles = articles;
        this.descInfo = descInfo;
    }

    public List<ApplyInfo> getArticles() {
        return articles;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setArticles(List<ApplyInfo> articles) {
        this.articles = articles;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public static class ApplyInfo {

        /**
         * Integer rather than int, so both fields may be null; unboxing a null into an int throws
         * NullPointerException, and no check here rejects null or non-positive counts.
         */
        public Integer inventoryInfoId;
        public Integer applyCount;

        public ApplyInfo(Integer inventoryInfoId, Integer applyCount) {
            this.inventoryInfoId = inventoryInfoId;
            this.applyCount = applyCount;
        }

        public Integer getApplyCount() {
            return applyCount;
        }

        public Integer getInventoryInfoId() {
            return inventoryInfoId;
        }

        public void setApplyCount(Integer applyCount) {
            this.applyCount = applyCount;
        }

        public void setInventoryInfoId(Integer inventoryInfoId) {
            this.inventoryInfoId = inventoryInfoId;
        }

    }

}
