/*
 * Pairs a type code with a display name as a FilterItem. The type serves as the item id and as the
 * first value of the single selection entry, and the name serves as the label.
 */
package com.quavabex.bean.village;

import f.i.i.e.a.FilterItem;
import f.i.i.e.a.SelectedValue;

import java.util.ArrayList;

public class SettledInTypeBean implements FilterItem {

    public String type;
    public String name;

    public SettledInTypeBean(String type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getFilterItemDisplayName() {
        return getName();
    }


    @Override
    public String getFilterItemId() {
        return getType();
    }


    public String getName() {
        return name;
    }


    /**
     * Builds a fresh one-entry list on each call, holding type then name.
     */
    @Override
    public ArrayList<SelectedValue> getSelectedValue() {
        ArrayList<SelectedValue> selectedValues = new ArrayList<>();
        selectedValues.add(new SelectedValue(getType(), getName()));
        return selectedValues;
    }


    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Unlike the other beans, neither value is quoted here, so a null and the text "null" print
     * alike.
     */
    @Override
    public String toString() {
        return "SettledInTypeBean{" +
                "type=" + type +
                ", name=" + name +
                '}';
    }
}
