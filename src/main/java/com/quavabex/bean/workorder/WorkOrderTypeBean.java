/*
 * Holds one work order type as a plain data bean and presents it to a filter popup through the
 * FilterOption methods. The id serves as the item id and proName as the displayed name. The item
 * has no parent, and a selection is reported as a single id and name pair.
 */
package com.quavabex.bean.workorder;

import app.filter.popup.FilterOption;
import app.filter.popup.SelectResult;

import java.util.ArrayList;

/**
 * The fields are public and also have getters and setters, so they can be written directly or
 * through the setters.
 */
public class WorkOrderTypeBean implements FilterOption {

    public String id;
    public String proId;
    public String proKey;
    public String proName;
    public Integer version;

    public String getId() {
        return id;
    }

    public String getProId() {
        return proId;
    }

    public String getProKey() {
        return proKey;
    }

    public String getProName() {
        return proName;
    }

    public Integer getVersion() {
        return version;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setProKey(String proKey) {
        this.proKey = proKey;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "WorkOrderTypeBean{" +
                "id='" + id + '\'' +
                ", proId='" + proId + '\'' +
                ", proKey='" + proKey + '\'' +
                ", proName='" + proName + '\'' +
                ", version=" + version +
                '}';
    }

    @Override
    public String getFilterItemId() {
        return getId();
    }

    @Override
    public String getFilterItemDisplayName() {
        return getProName();
    }

    /**
     * A null parent id leaves each work order type without a parent item.
     */
    @Override
    public String getParentId() {
        return null;
    }

    public String getSingleSelectItemTitle() {
        return proName;
    }

    /**
     * Builds a fresh one-element list on each call, pairing this item's id with its proName.
     */
    @Override
    public ArrayList<SelectResult> getSelectedValue() {
        ArrayList<SelectResult> result = new ArrayList<>();
        result.add(new SelectResult(getId(), getProName()));
        return result;
    }
}
