/*
 * Holds one entry that can have a parent and children. It carries identity and display fields,
 * location ids for village, building, floor and room, a parent and director id, and an employee
 * count. It also carries view state: an isOpen flag and two direct child counts, whose sum
 * getChildCount returns. All fields are public with plain accessors, so a value set through a
 * field or through a setter is the same state.
 */
package com.quavabex.bean.personnel;

public class PersonnelPmc {

    public String id;
    public String name;
    public String abbreviation;
    public String logoUrl;
    public String villageId;
    public String buildingId;
    public String floorId;
    public String roomId;
    public String parentId;
    public String directorId;
    public String descInfo;
    /**
     * empCount is stored separately from directEmployeeCount and is not part of getChildCount.
     */
    public int empCount;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public String getDirectorId() {
        return directorId;
    }

    public int getEmpCount() {
        return empCount;
    }

    public String getFloorId() {
        return floorId;
    }

    public String getId() {
        return id;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public void setDirectorId(String directorId) {
        this.directorId = directorId;
    }

    public void setEmpCount(int empCount) {
        this.empCount = empCount;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    @Override
    public String toString() {
        // Includes isOpen and the two direct counts even though they are declared below this
        // method; their position in the class body does not affect access here.
        return "PersonnelPmc{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", abbreviation='" + abbreviation + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", villageId='" + villageId + '\'' +
                ", buildingId='" + buildingId + '\'' +
                ", floorId='" + floorId + '\'' +
                ", roomId='" + roomId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", directorId='" + directorId + '\'' +
                ", descInfo='" + descInfo + '\'' +
                ", empCount=" + empCount +
                ", isOpen=" + isOpen +
                ", directDepartmentCount=" + directDepartmentCount +
                ", directEmployeeCount=" + directEmployeeCount +
                '}';
    }

    /**
     * Because the accessors are isOpen() and setOpen(), bean introspection sees a boolean property
     * called open, not isOpen.
     */
    public boolean isOpen;//是否展开
    /**
     * Primitive ints that start at 0, so a newly built instance reports no children until they are
     * set.
     */
    public int directDepartmentCount;
    public int directEmployeeCount;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getDirectDepartmentCount() {
        return directDepartmentCount;
    }

    public void setDirectDepartmentCount(int directDepartmentCount) {
        this.directDepartmentCount = directDepartmentCount;
    }

    public int getDirectEmployeeCount() {
        return directEmployeeCount;
    }

    public void setDirectEmployeeCount(int directEmployeeCount) {
        this.directEmployeeCount = directEmployeeCount;
    }

    /**
     * @return 直属部门数与直属员工数之和
     */
    public int getChildCount() {
        // Plain int addition: 3 direct departments and 5 direct employees give 8. A sum past
        // Integer.MAX_VALUE wraps to a negative value.
        return directDepartmentCount + directEmployeeCount;
    }

}
