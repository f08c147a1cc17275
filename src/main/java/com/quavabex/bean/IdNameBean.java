/*
 * Holds a name together with an identifier in three forms (int, long and String). The four fields
 * are set and read independently, so nothing keeps the id forms in step with each other.
 */
package com.quavabex.bean;

public class IdNameBean {

    /**
     * The three id fields start at 0, 0 and null. Setting one of them leaves the other two
     * unchanged.
     */
    public int idInt;
    public long idLong;
    public String idString;
    public String name;

    public int getIdInt() {
        return idInt;
    }

    public long getIdLong() {
        return idLong;
    }

    public String getIdString() {
        return idString;
    }

    public String getName() {
        return name;
    }

    public void setIdInt(int idInt) {
        this.idInt = idInt;
    }

    public void setIdLong(long idLong) {
        this.idLong = idLong;
    }

    public void setIdString(String idString) {
        this.idString = idString;
    }

    public void setName(String name) {
        this.name = name;
    }
}
