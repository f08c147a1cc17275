/*
 * Adapts a settling-time range to the filter popup's FilterOption contract. The start time serves
 * as the item ID and the display name as the label. The selection expands into two results, start
 * first and then end.
 */
package com.belsanix.ft_enterprise.bean

import app.filter.popup.FilterOption
import app.filter.popup.SelectResult

import java.util.ArrayList

class SettledInTimeBean(val startTime: String, val endTime: String, val displayName: String) :
    FilterOption {
    override fun getFilterItemId(): String {
        return startTime
    }

    override fun getFilterItemDisplayName(): String {
        return displayName
    }

    override fun getParentId(): String? {
        return null
    }

    override fun getSelectedValue(): ArrayList<SelectResult> {
        val list = ArrayList<SelectResult>()
        // Each SelectResult here gets the same string for both arguments.
        list.add(SelectResult(startTime, startTime))
        list.add(SelectResult(endTime, endTime))
        return list
    }

    override fun toString(): String {
        return "SettledInTimeBean(startTime='$startTime', endTime='$endTime', displayName='$displayName')"
    }
}
