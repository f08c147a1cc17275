/*
 * Holds one full enterprise record. It has audit fields for who created and last updated it and
 * when. It also has identity and display fields such as name, abbreviation, pinyin and logo, plus
 * numeric grade, level and type values. Every field is public and also reachable through a getter
 * and setter pair with no checks, so both paths read and write the same state. toString renders
 * all fields for logging.
 */
package com.quavabex.bean.enterprise;

import java.util.Date;

public class EnterpriseDetailBean {
    public String createdBy;
    public Date createdDate;
    public String updatedBy;
    public Date updatedDate;
    public String id;
    /**
     * Boxed Float, so it is null when the value is absent, and unboxing it into a float in that
     * case throws a NullPointerException.
     */
    public Float deleted;
    public String name;
    public String abbreviation;
    public String pinyin;
    public String logoUrl;
    public String parentId;
    public String descInfo;
    /**
     * Grade, level and type are boxed too, so they stay null rather than zero until something sets
     * them.
     */
    public Float grade;
    public Integer level;
    public Integer type;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it also changes this
     * bean's state. The same holds for getUpdatedDate and both date setters.
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    public Float getDeleted() {
        return deleted;
    }

    public String getDescInfo() {
        return descInfo;
    }

    public Float getGrade() {
        return grade;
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

    public String getParentId() {
        return parentId;
    }

    public String getPinyin() {
        return pinyin;
    }

    public Integer getType() {
        return type;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeleted(Float deleted) {
        this.deleted = deleted;
    }

    public void setDescInfo(String descInfo) {
        this.descInfo = descInfo;
    }

    public void setGrade(Float grade) {
        this.grade = grade;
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

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and null prints as the text null. A null name
        // therefore shows as name='null', which looks the same as a name holding the word null.
        return "EnterpriseDetailBean{" +
                "createdBy='" + createdBy + '\'' +
                ", createdDate=" + createdDate +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedDate=" + updatedDate +
                ", id='" + id + '\'' +
                ", deleted=" + deleted +
                ", name='" + name + '\'' +
                ", abbreviation='" + abbreviation + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", parentId='" + parentId + '\'' +
                ", descInfo='" + descInfo + '\'' +
                ", grade=" + grade +
                ", level=" + level +
                ", type=" + type +
                '}';
    }
}
