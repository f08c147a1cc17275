/*
 * Wraps an int code and a message around a DataBean of maintenance counters, each field public and
 * also exposed through a plain getter and setter. Nothing here reads or changes more than one
 * field at a time, so the code, message and counters are only as consistent as the code that fills
 * them.
 */
package com.quavabex.bean;

public class MaintenanceStatusVOBean {

    /**
     * Primitive int, so an instance whose code was never set reads as 0.
     */
    public int code;
    public String message;
    /**
     * Reference field, so it stays null until setData is called or the field is assigned, and
     * callers must check it before reading counters.
     */
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own with new
     * MaintenanceStatusVOBean.DataBean(), without an enclosing instance.
     */
    public static class DataBean {

        /**
         * Every counter in this class is a primitive int, so any counter that is never set reads
         * as 0 and cannot be told apart from a real zero.
         */
        public int maintenance;
        public int finish;
        public int pause;
        public int maintained;
        public int acceptance;
        public int maintenanceTimeout;
        public int earlyWarning;
        public int expiryNumber;
        /**
         * No method relates the counters to each other, for example making maintainedDeviceNumber
         * stay at or below maintenanceAllDeviceNumber or making the parts add up to deviceTotal;
         * each value is stored exactly as given.
         */
        public int deviceTotal;
        public int scrap;
        public int maintenanceAllDeviceNumber;
        public int maintainedDeviceNumber;
        public int maintaining;

        public int getMaintenance() {
            return maintenance;
        }

        public int getFinish() {
            return finish;
        }

        public int getPause() {
            return pause;
        }

        public int getMaintained() {
            return maintained;
        }

        public int getAcceptance() {
            return acceptance;
        }

        public int getMaintenanceTimeout() {
            return maintenanceTimeout;
        }

        public int getEarlyWarning() {
            return earlyWarning;
        }

        public int getExpiryNumber() {
            return expiryNumber;
        }

        public int getDeviceTotal() {
            return deviceTotal;
        }

        public int getScrap() {
            return scrap;
        }

        public int getMaintenanceAllDeviceNumber() {
            return maintenanceAllDeviceNumber;
        }

        public int getMaintainedDeviceNumber() {
            return maintainedDeviceNumber;
        }

        public int getMaintaining() {
            return maintaining;
        }

        public void setMaintenance(int maintenance) {
            this.maintenance = maintenance;
        }

        public void setFinish(int finish) {
            this.finish = finish;
        }

        public void setPause(int pause) {
            this.pause = pause;
        }

        public void setMaintained(int maintained) {
            this.maintained = maintained;
        }

        public void setAcceptance(int acceptance) {
            this.acceptance = acceptance;
        }

        public void setMaintenanceTimeout(int maintenanceTimeout) {
            this.maintenanceTimeout = maintenanceTimeout;
        }

        public void setEarlyWarning(int earlyWarning) {
            this.earlyWarning = earlyWarning;
        }

        public void setExpiryNumber(int expiryNumber) {
            this.expiryNumber = expiryNumber;
        }

        public void setDeviceTotal(int deviceTotal) {
            this.deviceTotal = deviceTotal;
        }

        public void setScrap(int scrap) {
            this.scrap = scrap;
        }

        public void setMaintenanceAllDeviceNumber(int maintenanceAllDeviceNumber) {
            this.maintenanceAllDeviceNumber = maintenanceAllDeviceNumber;
        }

        public void setMaintainedDeviceNumber(int maintainedDeviceNumber) {
            this.maintainedDeviceNumber = maintainedDeviceNumber;
        }

        public void setMaintaining(int maintaining) {
            this.maintaining = maintaining;
        }
    }
}
