/*
 * Holds one job entry: its id, a pcmId, a name and descriptive text, with plain getters and
 * setters over public fields and a toString listing all four. It has the same fields, in the same
 * order, as PersonnelJobBean.
 */
package com.quavabex.bean.personnel;

public class JobBean {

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
        // Strings are single-quoted, and a null value prints as 'null'.
        return "JobBean{" +
                "id='" + id + '\'' +
                ", pcmId='" + pcmId + '\'' +
                ", name='" + name + '\'' +
                ", descInfo='" + descInfo + '\'' +
                '}';
    }
}
