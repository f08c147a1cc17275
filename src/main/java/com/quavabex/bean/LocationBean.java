/*
 * Holds one location as a chain of village, building, floor and room, each level with an id and
 * most with a name, plus an alias, and turns the names into a slash-separated path; it is
 * Serializable, so instances can go through Java serialization.
 */
package com.quavabex.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {
    public String villageId;
    public String villageName;
    public String buildingId;
    public String buildingName;
    public String floorId;
    public String floorName;
    public String roomId;
    /**
     * Used by getDisplayName as the last path segment; roomId and the id fields never appear in
     * that path.
     */
    public String alias;

    public String getAlias() {
        return alias;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    /**
     * Walks the levels in order and stops at the first null name, so later levels are dropped even
     * if set: village "A", building "B", floor null and alias "R1" gives "A/B", a null village
     * gives "", and all four set gives "A/B/F/R1".
     */
    public String getDisplayName() {
        if (villageName == null) return "";
        if (buildingName == null) return villageName;
        if (floorName == null) return villageName + '/' + buildingName;
        if (alias == null)
            return villageName + '/' + buildingName + '/' + floorName;
        return villageName + '/' + buildingName + '/' + floorName + '/' + alias;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }


}
