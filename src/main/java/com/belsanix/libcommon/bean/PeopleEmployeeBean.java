/*
 * Plain data holder for one employee. The public fields can be read and written directly or
 * through the getter/setter pairs, and both paths change the same state. The same object is also
 * handed to a filter popup as a selectable option. The popup gets its id and label from two of
 * these fields and reads back a one-element SelectResult list built from them. It never names a
 * parent option.
 */
package com.belsanix.libcommon.bean;

import app.filter.popup.FilterOption;
import app.filter.popup.SelectResult;

import java.util.ArrayList;

/**
 * Employee record that also implements FilterOption. The three overrides at the end use id as the key and
 * realName as the label.
 */
public class PeopleEmployeeBean implements FilterOption {

    /**
     * Used as the filter key: getFilterItemId returns it, and it is the first value of every
     * SelectResult this bean builds.
     */
    public String id;
    /**
     * Used as the filter label and as the second value of every SelectResult.
     */
    public String realName;
    public String empNo;
    public String pcmId;
    public String departmentId;
    public String postId;
    public String jobId;
    public String portraitUrl;
    public String email;
    /**
     * Age and sex are boxed and stay null when unset. Birthday is a plain String, kept in whatever
     * format the setter was given.
     */
    public Integer age;
    public Integer sex;
    public String phone;
    public String birthday;
    public String idNo;

    /**
     * Returns the boxed value; unboxing it into an int while age was never set throws
     * NullPointerException.
     */
    public Integer getAge() {
        return age;
    }

    /**
     * Returned exactly as it was set; no parsing or checking happens here or in setBirthday.
     */
    public String getBirthday() {
        return birthday;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getEmail() {
        return email;
    }

    public String getEmpNo() {
        return empNo;
    }

    public String getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getJobId() {
        return jobId;
    }

    public String getPcmId() {
        return pcmId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public String getPostId() {
        return postId;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Also boxed: null until setSex is called with a value, so callers must check it before
     * unboxing.
     */
    public Integer getSex() {
        return sex;
    }

    /**
     * Accepts null, which clears the age back to unset.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setPcmId(String pcmId) {
        this.pcmId = pcmId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        // Prints every field in full, phone, email and idNo included.
        return "PeopleEmployeeBean{" +
                "id='" + id + '\'' +
                ", realName='" + realName + '\'' +
                ", empNo='" + empNo + '\'' +
                ", pcmId='" + pcmId + '\'' +
                ", departmentId='" + departmentId + '\'' +
                ", postId='" + postId + '\'' +
                ", jobId='" + jobId + '\'' +
                ", portraitUrl='" + portraitUrl + '\'' +
                ", email='" + email + '\'' +
                ", age=" + age +
                ", sex=" + sex +
                ", phone='" + phone + '\'' +
                ", birthday='" + birthday + '\'' +
                ", idNo='" + idNo + '\'' +
                '}';
    }

    /**
     * Returns id unchanged, so a null id gives a null item id.
     */
    @Override
    public String getFilterItemId() {
        return getId();
    }

    /**
     * Returns realName unchanged; null when the name was never set.
     */
    @Override
    public String getFilterItemDisplayName() {
        return getRealName();
    }

    /**
     * Builds a new one-element list from id and realName on each call. Changes to the returned
     * list never reach this bean.
     */
    @Override
    public ArrayList<SelectResult> getSelectedValue() {
        ArrayList<SelectResult> data = new ArrayList<>();
        // The pair is passed as id, then realName, the same order KeyValueBean uses for key, then
        // value, so both kinds of option produce results laid out alike.
        data.add(new SelectResult(getId(), getRealName()));
        return data;
    }

    /**
     * Always null: this bean never points at a parent option, whatever its departmentId or other
     * ids hold.
     */
    @Override
    public String getParentId() {
        return null;
    }
}
