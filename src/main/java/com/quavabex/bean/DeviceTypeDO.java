/*
 * Holds a list of device types with a status code and message. Each DataBean pairs an int id with
 * a name and also implements FilterOption, so the same object can serve as an entry in a popup
 * filter. The filter methods read the stored fields: the id becomes its decimal string, the name
 * is the display text, and a one-element list of SelectResult reports the choice.
 */
package com.quavabex.bean;

import app.filter.popup.FilterOption;
import app.filter.popup.SelectResult;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeDO {

    public int code;
    public List<DataBean> data;
    public String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The plain fields and getters serve ordinary reads, while the overridden methods below
     * present the same id and name through the FilterOption interface.
     */
    public static class DataBean implements FilterOption {

        public int deviceTypeId;
        public String deviceTypeName;

        public int getDeviceTypeId() {
            return deviceTypeId;
        }

        /**
         * Converts the id with String.valueOf, so 7 becomes "7" and a negative id keeps its minus
         * sign. getFilterItemId yields the same string.
         */
        public String getDeviceTypeIdToString() {
            return String.valueOf(deviceTypeId);
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeId(int deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        @Override
        public String getFilterItemDisplayName() {
            // Returns the name as stored, so a null name gives a null display name.
            return getDeviceTypeName();
        }

        @Override
        public String getFilterItemId() {
            return String.valueOf(getDeviceTypeId());
        }

        @Override
        public String getParentId() {
            // Always returns null, so every device type reports no parent option.
            return null;
        }

        @Override
        public ArrayList<SelectResult> getSelectedValue() {

            // Builds a new list on each call holding one SelectResult made from the id string and
            // the name. For id 7 named "Pump" that is one entry with "7" and "Pump", and changing
            // the returned list never affects this bean.
            ArrayList<SelectResult> arrayList = new ArrayList<>();
            arrayList.add(new SelectResult(getDeviceTypeIdToString(), getDeviceTypeName()));
            return arrayList;
        }
    }
}
