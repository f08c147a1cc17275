/*
 * Fixed filter option made from a key and a display value. The filter reads the key as the
 * option's id and the value as its label, and receives both back as a one-element SelectResult
 * list built fresh on each call.
 */
package com.quavabex.bean;

import app.filter.popup.FilterOption;
import app.filter.popup.SelectResult;

import java.util.ArrayList;

/**
 * A fixed filter option: the key is what the filter submits, the value what it shows.
 */
public class KeyValueBean implements FilterOption {
    public String key;
    public String value;

    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getFilterItemDisplayName() {
        return value;
    }

    @Override
    public String getFilterItemId() {
        return key;
    }

    @Override
    public String getParentId() {
        // Always null: these options never sit under another option.
        return null;
    }

    @Override
    public ArrayList<SelectResult> getSelectedValue() {
        ArrayList<SelectResult> result = new ArrayList<>();
        // The order is key, then value, the same order PeopleEmployeeBean uses for id, then
        // realName.
        result.add(new SelectResult(key, value));
        return result;
    }

    @Override
    public String toString() {
        return "KeyValueBean{key='" + key + "', value='" + value + "'}";
    }
}
