/*
 * Describes one time-range filter choice, made of a start string, an end string and a label, and
 * presents it as a FilterItem. It has no id: getFilterItemId returns null, and both selected
 * values carry null in their first slot.
 */
package com.quavabex.bean.village;

import f.i.i.e.a.FilterItem;
import f.i.i.e.a.SelectedValue;

import java.util.ArrayList;

public class SettledInTimeBean implements FilterItem {



    public String startTime;
    public String endTime;
    public String displayName;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance is
     * created with all three values supplied, though any of them may be null.
     */
    public SettledInTimeBean(String startTime,String endTime,String displayName){
           this.startTime=startTime;
           this.endTime=endTime;
           this.displayName=displayName;
    }



    public String getDisplayName() {
        return displayName;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getFilterItemDisplayName() {
        return getDisplayName();
    }

    @Override
    public String getFilterItemId() {
        return null;
    }

    /**
     * Returns two entries, start time first and end time second. Because both first arguments are
     * null, list position is the only thing that tells them apart.
     */
    @Override
    public ArrayList<SelectedValue> getSelectedValue() {
        ArrayList<SelectedValue> selectedValues = new ArrayList<>();
        selectedValues.add(new SelectedValue(null,getStartTime()));
        selectedValues.add(new SelectedValue(null,getEndTime()));
        return selectedValues;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "SettledInTimeBean{" +
                "startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", displayName='" + displayName + '\'' +
                '}';
    }
}
