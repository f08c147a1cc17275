/*
 * Holds one job entry with an id, a pcmId, a name and descriptive text, exposed both as public
 * fields and through plain getters and setters. Its shape matches JobBean field for field, but the
 * two are separate types and are not assignable to each other.
 */
package com.quavabex.bean.personnel;

public class PersonnelJobBean {

    public String id;
    public String pcmId;
    public String name;
    public String descInfo;

    public String getDescInfo() {
        return descInfo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPcmId() {
        return pcmId;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPcmId(String pcmId) {
        this.pcmId = pcmId;
    }

    @Override
    public String toString() {
        return "PersonnelJobBean{" +
                "id='" + id + '\'' +
                ", pcmId='" + pcmId + '\'' +
                ", name='" + name + '\'' +
                ", descInfo='" + descInfo + '\'' +
                '}';
    }
}
