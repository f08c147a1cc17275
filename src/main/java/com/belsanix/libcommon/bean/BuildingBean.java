/*
 * Holds one building record as public fields with matching accessors and exposes it through
 * FilterOption. The id is the filter item id, and building_name is both the display name and the
 * label of the single selection entry. getParentId returns village_id. With FloorBean, RoomBean
 * and VillageBean it forms a chain of parent ids: a room points to its floor_id, a floor to its
 * building_id, a building to its village_id, and a village to null.
 */
package com.belsanix.libcommon.bean;

import app.filter.popup.FilterOption;
import app.filter.popup.SelectResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class BuildingBean implements FilterOption {

    /**
     * The fields are public, so direct writes and the setters change the same state. The getters
     * add no checks or copies, so a null stays null.
     */
    public String id;
    public String state;
    public String building_name;
    public String created_by;
    public Date created_date;
    /**
     * Coordinates are kept as strings, and this class neither parses them nor checks their range.
     */
    public String latitude;
    public String longitude;
    public String modified_by;
    public Date modified_date;
    public String village_id;
    /**
     * BigDecimal holds the area as an exact decimal, unlike the string coordinates above.
     */
    public BigDecimal area;

    public BigDecimal getArea() {
        return area;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public String getCreated_by() {
        return created_by;
    }

    public Date getCreated_date() {
        return created_date;
    }

    @Override
    public String getFilterItemDisplayName() {
        return getBuilding_name();
    }


    @Override
    public String getFilterItemId() {
        return getId();
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getModified_by() {
        return modified_by;
    }

    public Date getModified_date() {
        return modified_date;
    }

    /**
     * Builds a fresh one-element list on every call, pairing id with building_name, so a caller
     * that changes the list leaves the bean untouched. With a null id or name the entry is still
     * added, built from those nulls.
     */
    @Override
    public ArrayList<SelectResult> getSelectedValue() {
        ArrayList<SelectResult> selected = new ArrayList<>();
        selected.add(new SelectResult(getId(), getBuilding_name()));
        return selected;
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

    public void setBuilding_name(String building_name) {
        this.building_name = building_name;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public void setCreated_date(Date created_date) {
        this.created_date = created_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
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
     * String fields are wrapped in single quotes while the dates and area are not, so a null name
     * prints as 'null' and a null date as null.
     */
    @Override
    public String toString() {
        return "BuildingBean{" +
                "id='" + id + '\'' +
                ", state='" + state + '\'' +
                ", building_name='" + building_name + '\'' +
                ", created_by='" + created_by + '\'' +
                ", created_date=" + created_date +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", modified_by='" + modified_by + '\'' +
                ", modified_date=" + modified_date +
                ", village_id='" + village_id + '\'' +
                ", area=" + area +
                '}';
    }


    /**
     * Uses village_id as the parent id. A building with no village_id has a null parent, the same
     * result VillageBean always gives.
     */
    @Override
    public String getParentId() {
        return village_id;
    }
}
