/*
 * Holds one page of device records. The outer object carries a status code, a message and paging
 * counts (current, total, pages) beside a list of DataBean entries, each describing one device by
 * location, keeper, versions, dates, type and status. Every field is public and also reached
 * through a plain getter and setter pair, so both paths read and write the same state. No method
 * checks, copies or converts a value, so whatever is stored comes back unchanged.
 */
package com.quavabex.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * With no constructor declared, a new instance starts with every int at 0 and message and data at
 * null until something sets them.
 */
public class DeviceInfoVOBean {

    public int code;
    public int current;
    public String message;
    public int total;
    public int pages;
    /**
     * Stays null until set, so a caller must tell a null list apart from an empty page before
     * iterating.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCurrent() {
        return current;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this object too.
     */
    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * Keeps the caller's list by reference with no copy; later edits to that list show up here,
     * and passing null leaves data null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Implements Serializable while the outer class does not, so one device record can go through
     * Java serialization on its own but the page wrapper cannot. Every field is a primitive, a
     * String or a Date, all of which are serializable.
     */
    public static class DataBean implements Serializable {

        public int adviseCycle;
        public String addressRoom;
        public String addressBuilding;
        public String addressFloor;
        public String keeper;
        public String company;
        public String hardwareVersion;
        public String softwareVersion;
        /**
         * Held as a long, so only the numeric value survives: leading zeros, spaces or a plus sign
         * have no place in it, and an unset phone reads as 0.
         */
        public long phone;
        /**
         * Each Date field here is a mutable object that the getters hand back and the setters
         * store without copying. Calling setTime on a returned Date therefore changes this record
         * as well.
         */
        public Date warrantyPeriod;
        public Date installedTime;
        public String otherDescription;
        public String parkId;
        public Date updatedTime;
        /**
         * The type name and deviceTypeId are separate fields. Nothing in this class keeps them
         * consistent, so setting one leaves the other as it was.
         */
        public String deviceTypeName;
        public int deviceGroupId;
        public String model;
        public String mac;
        public String maintenanceTypeName;
        public String propertyNumber;
        public String brand;
        public Date createTime;
        /**
         * Stored apart from the numeric deviceStatus. A change to one does not update the other.
         */
        public String deviceStatusName;
        public Date productTime;
        public String deviceName;
        public int deviceStatus;
        public int deviceTypeId;
        /**
         * deviceId is a long while pointId is a String, so the two identifiers cannot be compared
         * or swapped without a conversion.
         */
        public long deviceId;
        public String pointId;
        public String pointName;

        public int getAdviseCycle() {
            return adviseCycle;
        }

        public String getAddressRoom() {
            return addressRoom;
        }

        public String getAddressBuilding() {
            return addressBuilding;
        }

        public String getAddressFloor() {
            return addressFloor;
        }

        public String getKeeper() {
            return keeper;
        }

        public String getCompany() {
            return company;
        }

        public String getHardwareVersion() {
            return hardwareVersion;
        }

        public String getSoftwareVersion() {
            return softwareVersion;
        }

        public long getPhone() {
            return phone;
        }

        /**
         * Returns the stored Date instance, or null if none was set; there is no defensive copy.
         */
        public Date getWarrantyPeriod() {
            return warrantyPeriod;
        }

        public Date getInstalledTime() {
            return installedTime;
        }

        public String getOtherDescription() {
            return otherDescription;
        }

        public String getParkId() {
            return parkId;
        }

        public Date getUpdatedTime() {
            return updatedTime;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public int getDeviceGroupId() {
            return deviceGroupId;
        }

        public String getModel() {
            return model;
        }

        public String getMac() {
            return mac;
        }

        public String getMaintenanceTypeName() {
            return maintenanceTypeName;
        }

        public String getPropertyNumber() {
            return propertyNumber;
        }

        public String getBrand() {
            return brand;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public String getDeviceStatusName() {
            return deviceStatusName;
        }

        public Date getProductTime() {
            return productTime;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getDeviceStatus() {
            return deviceStatus;
        }

        public int getDeviceTypeId() {
            return deviceTypeId;
        }

        public long getDeviceId() {
            return deviceId;
        }

        public String getPointId() {
            return pointId;
        }

        public String getPointName() {
            return pointName;
        }

        public void setAdviseCycle(int adviseCycle) {
            this.adviseCycle = adviseCycle;
        }

        public void setAddressRoom(String addressRoom) {
            this.addressRoom = addressRoom;
        }

        public void setAddressBuilding(String addressBuilding) {
            this.addressBuilding = addressBuilding;
        }

        public void setAddressFloor(String addressFloor) {
            this.addressFloor = addressFloor;
        }

        public void setKeeper(String keeper) {
            this.keeper = keeper;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setHardwareVersion(String hardwareVersion) {
            this.hardwareVersion = hardwareVersion;
        }

        public void setSoftwareVersion(String softwareVersion) {
            this.softwareVersion = softwareVersion;
        }

        public void setPhone(long phone) {
            this.phone = phone;
        }

        /**
         * Stores the given reference as is, including null, with no range or ordering check
         * against installedTime or productTime.
         */
        public void setWarrantyPeriod(Date warrantyPeriod) {
            this.warrantyPeriod = warrantyPeriod;
        }

        public void setInstalledTime(Date installedTime) {
            this.installedTime = installedTime;
        }

        public void setOtherDescription(String otherDescription) {
            this.otherDescription = otherDescription;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public void setUpdatedTime(Date updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public void setDeviceGroupId(int deviceGroupId) {
            this.deviceGroupId = deviceGroupId;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setMaintenanceTypeName(String maintenanceTypeName) {
            this.maintenanceTypeName = maintenanceTypeName;
        }

        public void setPropertyNumber(String propertyNumber) {
            this.propertyNumber = propertyNumber;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public void setDeviceStatusName(String deviceStatusName) {
            this.deviceStatusName = deviceStatusName;
        }

        public void setProductTime(Date productTime) {
            this.productTime = productTime;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        /**
         * Writes only the numeric status; deviceStatusName keeps its old text until
         * setDeviceStatusName is also called.
         */
        public void setDeviceStatus(int deviceStatus) {
            this.deviceStatus = deviceStatus;
        }

        public void setDeviceTypeId(int deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        /**
         * Any long is accepted, including 0 and negative values, and 0 is also what an unset
         * record reports.
         */
        public void setDeviceId(long deviceId) {
            this.deviceId = deviceId;
        }

        public void setPointId(String pointId) {
            this.pointId = pointId;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }
    }
}
