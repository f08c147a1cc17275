/*
 * Carries an int code, a message and a DataEntity of repair figures, with a getter and setter for
 * each field and no logic beyond storing values.
 */
package com.quavabex.bean;

public class RepairStatisticsBean {
    public int code;
    public String message;
    public DataEntity data;
    public void setCode(int code) {
        this.code = code;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setData(DataEntity data) {
        this.data = data;
    }
    public int getCode() {
        return code;
    }
    public String getMessage() {
        return message;
    }
    public DataEntity getData() {
        return data;
    }

    /**
     * Non-static inner class, so each DataEntity is bound to an enclosing RepairStatisticsBean and
     * is created with outer.new DataEntity(); code that builds it through reflection must pass
     * that outer instance to the constructor.
     */
    public class DataEntity {
        /**
         * Int figures default to 0 when never set, so a missing value and a zero look the same.
         */
        public int count;
        public int plan;
        public int over;
        public int timeout;
        public int average;
        public int expend;
        /**
         * Kept as a String unlike the other figures, so it is stored and returned as text with no
         * numeric parsing or range check here.
         */
        public String pay;
        public void setCount(int count) {
            this.count = count;
        }
        public void setPlan(int plan) {
            this.plan = plan;
        }
        public void setOver(int over) {
            this.over = over;
        }
        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }
        public void setAverage(int average) {
            this.average = average;
        }
        public void setExpend(int expend) {
            this.expend = expend;
        }
        public void setPay(String pay) {
            this.pay = pay;
        }
        public int getCount() {
            return count;
        }
        public int getPlan() {
            return plan;
        }
        public int getOver() {
            return over;
        }
        public int getTimeout() {
            return timeout;
        }
        public int getAverage() {
            return average;
        }
        public int getExpend() {
            return expend;
        }
        public String getPay() {
            return pay;
        }
    }

}
