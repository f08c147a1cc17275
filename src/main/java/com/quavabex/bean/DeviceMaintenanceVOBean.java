/*
 * Holds device maintenance work records in two response shapes: a paged list with code, message
 * and paging counts, and a single-record form carrying only a code and one DataBean. Each DataBean
 * carries one maintenance job's schedule, state, cancel, confirm and feedback details, work times
 * and payment value. All fields are public and mirrored by getters and setters that store and
 * return values unchanged. No method links one field to another, so related values such as a state
 * code and its name must be kept in step by whoever sets them.
 */
package com.quavabex.bean;

import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so counts start at 0 and message and data start at null.
 */
public class DeviceMaintenanceVOBean {

    public int code;
    public int current;
    public String message;
    public int total;
    public int pages;
    /**
     * Null until set. The getter returns this same list and the setter keeps the caller's list by
     * reference.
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
     * Unlike the DataBean types in DeviceInfoVOBean and DeviceMaintenanceGroupVO, this one does
     * not implement Serializable, so Java serialization of a single record throws
     * NotSerializableException.
     */
    public static class DataBean {

        /**
         * nowState is an int kept apart from maintenanceState and maintenanceStateName; nothing
         * here relates the two states.
         */
        public int nowState;
        public String standardSpecification;
        public String parkId;
        public int maintenanceCycleType;
        public String deviceMaintenanceName;
        public String deviceName;
        public int maintenanceCycle;
        public int feedbackTypeId;
        /**
         * The cancel details span three fields: cancel and cancelType are ints and cancelDesc is
         * text. Each is set on its own.
         */
        public int cancel;
        public String cancelDesc;
        public int cancelType;
        /**
         * confirm is a String while confirmType is an int, so the confirm fields take different
         * types from the matching cancel fields.
         */
        public String confirm;
        public String confirmDesc;
        public int confirmType;
        public Date createTime;
        public int priority;
        /**
         * workStart and workEnd form a pair separate from maintenanceStart and maintenanceEnd.
         * Neither pair enforces an order or non-null values.
         */
        public Date workEnd;
        public Date lastTime;
        public long deviceId;
        public String maintenanceStateName;
        public String description;
        public String deviceTypeName;
        public Date updatedTime;
        public int estimatedTime;
        public String maintainer;
        public Date workStart;
        public Date nextTime;
        /**
         * A plain int with no unit or range given here; an unset value reads as 0.
         */
        public int pay;
        /**
         * Has the same name and type as the group id in DeviceMaintenanceGroupVO.DataBean, but
         * nothing in this class checks or links the two values.
         */
        public long deviceMaintenanceGroupId;
        /**
         * The long identifier of this single maintenance record, distinct from
         * deviceMaintenanceGroupId above.
         */
        public long deviceMaintenanceId;
        public int maintenanceState;
        public String feedbackDesc;
        public String feedbackName;
        /**
         * Here the numeric type field is named deviceType, where the other beans use deviceTypeId.
         * It sits beside deviceTypeName without being tied to it.
         */
        public int deviceType;
        public Date maintenanceEnd;
        public Date maintenanceStart;


        public int getNowState() {
            return nowState;
        }

        public String getStandardSpecification() {
            return standardSpecification;
        }

        public String getParkId() {
            return parkId;
        }

        public int getMaintenanceCycleType() {
            return maintenanceCycleType;
        }

        public String getDeviceMaintenanceName() {
            return deviceMaintenanceName;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public int getMaintenanceCycle() {
            return maintenanceCycle;
        }

        public int getFeedbackTypeId() {
            return feedbackTypeId;
        }

        public int getCancel() {
            return cancel;
        }

        public String getCancelDesc() {
            return cancelDesc;
        }

        public int getCancelType() {
            return cancelType;
        }

        public String getConfirm() {
            return confirm;
        }

        public String getConfirmDesc() {
            return confirmDesc;
        }

        public int getConfirmType() {
            return confirmType;
        }

        public Date getCreateTime() {
            return createTime;
        }

        public int getPriority() {
            return priority;
        }

        /**
         * Returns the stored Date, or null if unset, with no copy, so changes to the result affect
         * this record.
         */
        public Date getWorkEnd() {
            return workEnd;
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

        public Date getUpdatedTime() {
            return updatedTime;
        }

        public int getEstimatedTime() {
            return estimatedTime;
        }

        public String getMaintainer() {
            return maintainer;
        }

        public Date getWorkStart() {
            return workStart;
        }

        public Date getNextTime() {
            return nextTime;
        }

        public int getPay() {
            return pay;
        }

        public long getDeviceMaintenanceGroupId() {
            return deviceMaintenanceGroupId;
        }

        public long getDeviceMaintenanceId() {
            return deviceMaintenanceId;
        }

        public int getMaintenanceState() {
            return maintenanceState;
        }

        public String getFeedbackDesc() {
            return feedbackDesc;
        }

        public String getFeedbackName() {
            return feedbackName;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public Date getMaintenanceEnd() {
            return maintenanceEnd;
        }

        public Date getMaintenanceStart() {
            return maintenanceStart;
        }

        public void setNowState(int nowState) {
            this.nowState = nowState;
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

        public void setDeviceMaintenanceName(String deviceMaintenanceName) {
            this.deviceMaintenanceName = deviceMaintenanceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setMaintenanceCycle(int maintenanceCycle) {
            this.maintenanceCycle = maintenanceCycle;
        }

        public void setFeedbackTypeId(int feedbackTypeId) {
            this.feedbackTypeId = feedbackTypeId;
        }

        public void setCancel(int cancel) {
            this.cancel = cancel;
        }

        public void setCancelDesc(String cancelDesc) {
            this.cancelDesc = cancelDesc;
        }

        public void setCancelType(int cancelType) {
            this.cancelType = cancelType;
        }

        public void setConfirm(String confirm) {
            this.confirm = confirm;
        }

        public void setConfirmDesc(String confirmDesc) {
            this.confirmDesc = confirmDesc;
        }

        public void setConfirmType(int confirmType) {
            this.confirmType = confirmType;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setWorkEnd(Date workEnd) {
            this.workEnd = workEnd;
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
         * Stores the reference as given, with no comparison against workEnd.
         */
        public void setWorkStart(Date workStart) {
            this.workStart = workStart;
        }

        public void setNextTime(Date nextTime) {
            this.nextTime = nextTime;
        }

        public void setPay(int pay) {
            this.pay = pay;
        }

        public void setDeviceMaintenanceGroupId(long deviceMaintenanceGroupId) {
            this.deviceMaintenanceGroupId = deviceMaintenanceGroupId;
        }

        public void setDeviceMaintenanceId(long deviceMaintenanceId) {
            this.deviceMaintenanceId = deviceMaintenanceId;
        }

        public void setMaintenanceState(int maintenanceState) {
            this.maintenanceState = maintenanceState;
        }

        public void setFeedbackDesc(String feedbackDesc) {
            this.feedbackDesc = feedbackDesc;
        }

        public void setFeedbackName(String feedbackName) {
            this.feedbackName = feedbackName;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public void setMaintenanceEnd(Date maintenanceEnd) {
            this.maintenanceEnd = maintenanceEnd;
        }

        public void setMaintenanceStart(Date maintenanceStart) {
            this.maintenanceStart = maintenanceStart;
        }
    }

    /**
     * Response wrapper holding a single maintenance record.
     */
    public static class OneDataBean {

        public int code;
        /**
         * Null until setData runs. There are no message or paging fields here, so only code
         * travels with the record.
         */
        public DataBean data;

        public int getCode() {
            return code;
        }

        /**
         * Returns the same DataBean instance this wrapper holds, so edits to the result change the
         * wrapped record.
         */
        public DataBean getData() {
            return data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

    }
}
