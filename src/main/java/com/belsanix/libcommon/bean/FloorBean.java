/*
 * Holds one floor record in public fields with accessors and presents it as a FilterOption keyed
 * by id and labelled by floor_name. getParentId returns building_id, so a floor hangs under a
 * building id in the same way that RoomBean returns floor_id and BuildingBean returns village_id.
 * village_id is also stored here, yet it plays no part in the filter methods.
 */
package com.belsanix.libcommon.bean;

import app.filter.popup.FilterOption;
import app.filter.popup.SelectResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * Unlike BuildingBean, this class has no created_by or modified_by fields, only the two dates.
 */
public class FloorBean implements FilterOption {
    public String id;
    public String floor_name;
    public String building_id;
    public String village_id;
    public Date created_date;
    public String state;
    public Date modified_date;
    public BigDecimal area;

    public BigDecimal getArea() {
        return area;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public Date getCreated_date() {
        return created_date;
    }

    @Override
    public String getFilterItemDisplayName() {
        return getFloor_name();
    }

    @Override
    public String getFilterItemId() {
        return getId();
    }

    public String getFloor_name() {
        return floor_name;
    }

    public String getId() {
        return id;
    }

    public Date getModified_date() {
        return modified_date;
    }

    /**
     * Each call makes a new list with exactly one entry, id then floor_name, matching what
     * getFilterItemId and getFilterItemDisplayName return.
     */
    @Override
    public ArrayList<SelectResult> getSelectedValue() {
        ArrayList<SelectResult> selectedValues=new ArrayList<>();
        selectedValues.add(new SelectResult(getId(),getFloor_name()));
        return selectedValues;
    }

    public String getState() {
        return state;
    }

    public String getVillage_id() {
        return village_id;
    }

    public void setArea(BigDecimal area) {
        this.area = area;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public void setCreated_date(Date created_date) {
        this.created_date = created_date;
    }

    public void setFloor_name(String floor_name) {
        this.floor_name = floor_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModified_date(Date modified_date) {
        this.modified_date = modified_date;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    /**
     * Strings are quoted and the dates and area are printed bare, so a null shows as 'null' or as
     * null respectively.
     */
    @Override
    public String toString() {
        return "FloorBean{" +
                "id='" + id + '\'' +
                ", floor_name='" + floor_name + '\'' +
                ", building_id='" + building_id + '\'' +
                ", village_id='" + village_id + '\'' +
                ", created_date=" + created_date +
                ", state='" + state + '\'' +
                ", modified_date=" + modified_date +
                ", area=" + area +
                '}';
    }

    /**
     * The parent is building_id, not village_id, even though both are held.
     */
    @Override
    public String getParentId() {
        return building_id;
    }
}
