/*
 * Holds one page of device maintenance groups. A status code, a message and paging counts sit
 * beside a list of DataBean entries, each describing one scheduled maintenance group for a device,
 * with its cycle, timing, priority, state and maintainer. Every field is public with a matching
 * getter and setter that pass the value through unchanged. Nothing here derives one field from
 * another; schedule dates, states and names are only stored as given.
 */
package com.quavabex.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so the counts start at 0 and message and data start at null.
 */
public class DeviceMaintenanceGroupVO {

    public int code;
    public int current;
    public String message;
    public int total;
    public int pages;
    /**
     * Null until set. getData returns this same list and setData stores the caller's list without
     * copying, so the wrapper and the caller share one list.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCurrent() {
        return current;
    }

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
     * Implements Serializable although its enclosing wrapper does not, so a single group entry can
     * be serialized on its own. All of its fields are primitives, Strings or Dates.
     */
    public static class DataBean implements Serializable {

        public String standardSpecification;
        public String parkId;
        /**
         * maintenanceCycleType and maintenanceCycle are two independent ints with no range check.
         * This class never combines them with lastTime to compute nextTime.
         */
        public int maintenanceCycleType;
        public String deviceMaintenanceGroupName;
        public String deviceName;
        public int maintenanceCycle;
        /**
         * A plain int with no limit on its value; 0 is both the default and a value a setter can
         * store.
         */
        public int cancel;
        public Date createTime;
        public int priority;
        /**
         * lastTime and nextTime are set separately and no order between them is enforced, so
         * nextTime may come before lastTime or either may be null.
         */
        public Date lastTime;
        public long deviceId;
        public String maintenanceStateName;
        public String description;
        public String deviceTypeName;
        public int deviceTypeId;
        public Date updatedTime;
        /**
         * An int with no unit stated in this class, defaulting to 0 when unset.
         */
        public int estimatedTime;
        public String maintainer;
        public Date nextTime;
        /**
         * The group's identifier as a long; a record built without calling the setter reports 0.
         */
        public long deviceMaintenanceGroupId;
        /**
         * The numeric state and maintenanceStateName are independent fields, so changing one never
         * updates the other.
         */
        public int maintenanceState;
        /**
         * maintenanceStart and maintenanceEnd are separate Date references with no check that
         * start precedes end.
         */
        public Date maintenanceEnd;
        public Date maintenanceStart;

        public String getStandardSpecification() {
            return standardSpecification;
        }

        public String getParkId() {
            return parkId;
        }

        public int getMaintenanceCycleType() {
            return maintenanceCycleType;
        }

        public String getDeviceMaintenanceGroupName() {
            return deviceMaintenanceGroupName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getMaintenanceCycle() {
            return maintenanceCycle;
        }

        public int getCancel() {
            return cancel;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public int getPriority() {
            return priority;
        }

        public Date getLastTime() {
            return lastTime;
        }

        public long getDeviceId() {
            return deviceId;
        }

        public String getMaintenanceStateName() {
            return maintenanceStateName;
        }

        public String getDescription() {
            return description;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public int getDeviceTypeId() {
            return deviceTypeId;
        }

        public Date getUpdatedTime() {
            return updatedTime;
        }

        public int getEstimatedTime() {
            return estimatedTime;
        }

        public String getMaintainer() {
            return maintainer;
        }

        /**
         * Returns the stored Date itself, so mutating the result alters this entry's schedule.
         */
        public Date getNextTime() {
            return nextTime;
        }

        public long getDeviceMaintenanceGroupId() {
            return deviceMaintenanceGroupId;
        }

        public int getMaintenanceState() {
            return maintenanceState;
        }

        public Date getMaintenanceEnd() {
            return maintenanceEnd;
        }

        public Date getMaintenanceStart() {
            return maintenanceStart;
        }

        public void setStandardSpecification(String standardSpecification) {
            this.standardSpecification = standardSpecification;
        }

        public void setParkId(String parkId) {
            this.parkId = parkId;
        }

        public void setMaintenanceCycleType(int maintenanceCycleType) {
            this.maintenanceCycleType = maintenanceCycleType;
        }

        public void setDeviceMaintenanceGroupName(String deviceMaintenanceGroupName) {
            this.deviceMaintenanceGroupName = deviceMaintenanceGroupName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setMaintenanceCycle(int maintenanceCycle) {
            this.maintenanceCycle = maintenanceCycle;
        }

        public void setCancel(int cancel) {
            this.cancel = cancel;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setLastTime(Date lastTime) {
            this.lastTime = lastTime;
        }

        public void setDeviceId(long deviceId) {
            this.deviceId = deviceId;
        }

        public void setMaintenanceStateName(String maintenanceStateName) {
            this.maintenanceStateName = maintenanceStateName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public void setDeviceTypeId(int deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public void setUpdatedTime(Date updatedTime) {
            this.updatedTime = updatedTime;
        }

        public void setEstimatedTime(int estimatedTime) {
            this.estimatedTime = estimatedTime;
        }

        public void setMaintainer(String maintainer) {
            this.maintainer = maintainer;
        }

        /**
         * Stores the reference as given, including null, without comparing it to lastTime.
         */
        public void setNextTime(Date nextTime) {
            this.nextTime = nextTime;
        }

        public void setDeviceMaintenanceGroupId(long deviceMaintenanceGroupId) {
            this.deviceMaintenanceGroupId = deviceMaintenanceGroupId;
        }

        public void setMaintenanceState(int maintenanceState) {
            this.maintenanceState = maintenanceState;
        }

        public void setMaintenanceEnd(Date maintenanceEnd) {
            this.maintenanceEnd = maintenanceEnd;
        }

        public void setMaintenanceStart(Date maintenanceStart) {
            this.maintenanceStart = maintenanceStart;
        }
    }
}
