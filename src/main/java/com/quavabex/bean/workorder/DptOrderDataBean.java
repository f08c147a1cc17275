/*
 * Holds the dpt work-order figures: an order count, a today-complete count, a not-complete count,
 * an average duration and an efficiency value. They are stored as plain fields with getters and
 * setters, and nothing here computes one figure from another.
 */
package com.quavabex.bean.workorder;

public class DptOrderDataBean {

    public int dptOrderCount;

    public int dptToDayComplete;

    public int dptNotComplete;

    public float avgDuration;

    /**
     * Efficiency is kept as text rather than a number, so it arrives already formatted and cannot
     * be summed or compared numerically here.
     */
    public String dptOrderEfficiency;


    public float getAvgDuration() {
        return avgDuration;
    }

    public int getDptNotComplete() {
        return dptNotComplete;
    }

    public int getDptOrderCount() {
        return dptOrderCount;
    }

    public String getDptOrderEfficiency() {
        return dptOrderEfficiency;
    }

    public int getDptToDayComplete() {
        return dptToDayComplete;
    }

    public void setAvgDuration(float avgDuration) {
        this.avgDuration = avgDuration;
    }

    public void setDptNotComplete(int dptNotComplete) {
        this.dptNotComplete = dptNotComplete;
    }

    public void setDptOrderCount(int dptOrderCount) {
        this.dptOrderCount = dptOrderCount;
    }

    public void setDptOrderEfficiency(String dptOrderEfficiency) {
        this.dptOrderEfficiency = dptOrderEfficiency;
    }

    public void setDptToDayComplete(int dptToDayComplete) {
        this.dptToDayComplete = dptToDayComplete;
    }
}
