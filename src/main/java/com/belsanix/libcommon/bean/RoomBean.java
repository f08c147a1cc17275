/*
 * Holds one room record in public fields with getters and setters and offers it as a FilterOption.
 * The filter identity comes from id, and the label comes from alias, since there is no name field.
 * getParentId returns floor_id, placing rooms one level below FloorBean in the chain that ends at
 * VillageBean's null parent. building_id and village_id are stored alongside but are not used by
 * the filter methods.
 */
package com.belsanix.libcommon.bean;

import app.filter.popup.FilterOption;
import app.filter.popup.SelectResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class RoomBean implements FilterOption {
    public String id;
    public String alias;
    public String state;
    public String building_id;
    public String floor_id;
    public String phone_number;
    public String village_id;
    /**
     * The creation fields are named create_date and create_by here, where BuildingBean uses
     * created_date and created_by.
     */
    public Date create_date;
    public String create_by;
    public Date modified_date;
    public String modified_by;
    /**
     * BigDecimal keeps the room area as an exact decimal, and a null area stays null through
     * getArea.
     */
    public BigDecimal area;

    public String getAlias() {
        return alias;
    }

    public BigDecimal getArea() {
        return area;
    }

    public String getBuilding_id() {
        return building_id;
    }

    public String getCreate_by() {
        return create_by;
    }

    public Date getCreate_date() {
        return create_date;
    }

    /**
     * The label is alias, so a room with no alias gives a null display name.
     */
    @Override
    public String getFilterItemDisplayName() {
        return getAlias();
    }

    @Override
    public String getFilterItemId() {
        return getId();
    }

    public String getFloor_id() {
        return floor_id;
    }

    public String getId() {
        return id;
    }

    public String getModified_by() {
        return modified_by;
    }

    public Date getModified_date() {
        return modified_date;
    }

    public String getPhone_number() {
        return phone_number;
    }

    /**
     * Returns a new single-entry list pairing id with alias, the same two values that
     * getFilterItemId and getFilterItemDisplayName give.
     */
    @Override
    public ArrayList<SelectResult> getSelectedValue() {
        ArrayList<SelectResult> selectedValues = new ArrayList<>();
        selectedValues.add(new SelectResult(getId(), getAlias()));
        return selectedValues;
    }

    public String getState() {
        return state;
    }

    public String getVillage_id() {
        return village_id;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setArea(BigDecimal area) {
        this.area = area;
    }

    public void setBuilding_id(String building_id) {
        this.building_id = building_id;
    }

    public void setCreate_by(String create_by) {
        this.create_by = create_by;
    }

    public void setCreate_date(Date create_date) {
        this.create_date = create_date;
    }

    public void setFloor_id(String floor_id) {
        this.floor_id = floor_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public void setModified_date(Date modified_date) {
        this.modified_date = modified_date;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setVillage_id(String village_id) {
        this.village_id = village_id;
    }

    @Override
    public String toString() {
        return "RoomBean{" +
                "id='" + id + '\'' +
                ", alias='" + alias + '\'' +
                ", state='" + state + '\'' +
                ", building_id='" + building_id + '\'' +
                ", floor_id='" + floor_id + '\'' +
                ", phone_number='" + phone_number + '\'' +
                ", village_id='" + village_id + '\'' +
                ", create_date=" + create_date +
                ", create_by='" + create_by + '\'' +
                ", modified_date=" + modified_date +
                ", modified_by='" + modified_by + '\'' +
                ", area=" + area +
                '}';
    }

    /**
     * Returns floor_id only. A room with a floor_id but no building_id still has a parent, while
     * one lacking floor_id has a null parent even if building_id is set.
     */
    @Override
    public String getParentId() {
        return floor_id;
    }
}
