/*
 * Holds the summary of one enterprise for a list, including its village id and name and a group
 * tag derived from the first letter of its pinyin. It is Serializable, so instances can be passed
 * through Java serialization. The lazily filled groupTag field is serialized with whatever value
 * it holds at that moment.
 */
package com.quavabex.bean.enterprise;

import android.text.TextUtils;

import java.io.Serializable;

public class EnterpriseListItemBean implements Serializable {
    public String id;
    public String name;
    public String abbreviation;
    public String pinyin;
    public String logoUrl;
    public Float grade;
    public Integer level;
    public Integer type;
    public String villageId;
    public String groupTag;
    public String villageName;

    public String getAbbreviation() {
        return abbreviation;
    }

    public Float getGrade() {
        return grade;
    }

    public String getGroupTag() {
        // Derives the tag on first use when none is stored. For example, pinyin "zhang" gives "z",
        // which is upper-cased to "Z". The result is written back to the field, so later calls and
        // toString see it. A tag set through setGroupTag is kept as it is.
        if (TextUtils.isEmpty(groupTag) && !TextUtils.isEmpty(pinyin)) {
            groupTag = pinyin.substring(0, 1);
            groupTag = groupTag.toUpperCase();
        }
        // Only a null tag falls back to "A". An empty tag with empty pinyin is returned as the
        // empty string.
        return groupTag == null ? "A" : groupTag;
    }

    public String getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public Integer getType() {
        return type;
    }

    public String getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setGrade(Float grade) {
        this.grade = grade;
    }

    public void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    @Override
    public String toString() {
        return "EnterpriseListItemBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", abbreviation='" + abbreviation + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", grade=" + grade +
                ", level=" + level +
                ", type=" + type +
                ", villageId='" + villageId + '\'' +
                ", groupTag='" + groupTag + '\'' +
                ", villageName='" + villageName + '\'' +
                '}';
    }
    /**
     * Returns a fixed label, the same for every item; the type field is not read.
     */
    public String getTypeName(){
        return "购买";
    }

    /**
     * Likewise fixed at "A", whatever the level field holds.
     */
    public String getLevelName() {
        return "A";
    }
}
