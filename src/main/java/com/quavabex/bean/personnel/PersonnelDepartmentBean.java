/*
 * Holds one department: its id, pcmId, parent id, name, description, a deleted marker, a director
 * id and an employee count. The fields are public and mirrored by getters and setters that do no
 * checking, and toString lists them all.
 */
package com.quavabex.bean.personnel;

public class PersonnelDepartmentBean {

    /**
     * Primitive long, so it reads 0 rather than null when never set, unlike the boxed deleted
     * field.
     */
    public long empCount;
    public String id;
    public String pcmId;
    public String parentId;
    public String name;
    public String descInfo;
    /**
     * Integer here, while EnterpriseDetailBean stores its deleted value as a Float; null means not
     * set.
     */
    public Integer deleted;
    public String directorId;

    public Integer getDeleted() {
        return deleted;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public String getDirectorId() {
        return directorId;
    }

    public long getEmpCount() {
        return empCount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPcmId() {
        return pcmId;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public void setDirectorId(String directorId) {
        this.directorId = directorId;
    }

    public void setEmpCount(long empCount) {
        this.empCount = empCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPcmId(String pcmId) {
        this.pcmId = pcmId;
    }

    @Override
    public String toString() {
        // empCount is printed last even though it is declared first.
        return "PersonnelDepartmentBean{" +
                "id='" + id + '\'' +
                ", pcmId='" + pcmId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", name='" + name + '\'' +
                ", descInfo='" + descInfo + '\'' +
                ", deleted=" + deleted +
                ", directorId='" + directorId + '\'' +
                ", empCount=" + empCount +
                '}';
    }
}
