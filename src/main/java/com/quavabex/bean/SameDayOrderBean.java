/*
 * Exposes three int order counts through getters only; with no setters, the public fields are the
 * only way to write them.
 */
package com.quavabex.bean;

public class SameDayOrderBean {

        public int sameDayOrderCount;
        public int sameDayComplete;
        public int sameDayConduct;
        public int getSameDayComplete() {
            return sameDayComplete;
        }
        public int getSameDayConduct() {
            return sameDayConduct;
        }
        public int getSameDayOrderCount() {
            return sameDayOrderCount;
        }

}
