/*
 * Holds one village record and presents it as a FilterOption keyed by id and labelled by
 * village_name. It sits at the top of the parent chain: getParentId always returns null, whereas
 * BuildingBean points at a village_id.
 */
package com.belsanix.libcommon.bean;

import app.filter.popup.FilterOption;
import app.filter.popup.SelectResult;

import java.util.ArrayList;

public class VillageBean implements FilterOption {
    public String address;
    public String id;
    public String village_name;
    /**
     * The dates here are strings rather than Date objects as in the other beans, so they are
     * stored and printed exactly as they were set.
     */
    public String created_date;
    public String state;
    public String modified_date;

    public String getAddress() {
        return address;
    }

    public String getCreated_date() {
        return created_date;
    }

    @Override
    public String getFilterItemDisplayName() {
        return getVillage_name();
    }

    @Override
    public String getFilterItemId() {
        return getId();
    }

    public String getId() {
        return id;
    }

    public String getModified_date() {
        return modified_date;
    }

    /**
     * Builds a new single-entry list of id and village_name on every call.
     */
    @Override
    public ArrayList<SelectResult> getSelectedValue() {
        ArrayList<SelectResult> selectedValues=new ArrayList<>();
        selectedValues.add(new SelectResult(getId(),getVillage_name()));
        return selectedValues;
    }

    public String getSingleSelectItemTitle() {
        return this.village_name;
    }

    public String getState() {
        return state;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    @Override
    public String toString() {
        return "VillageBean{" +
                "address='" + address + '\'' +
                ", id='" + id + '\'' +
                ", village_name='" + village_name + '\'' +
                ", created_date='" + created_date + '\'' +
                ", state='" + state + '\'' +
                ", modified_date='" + modified_date + '\'' +
                '}';
    }

    /**
     * Always returns null, so no village has a parent id.
     */
    @Override
    public String getParentId() {
        return null;
    }
}
