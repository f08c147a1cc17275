/*
 * Wraps one settling type and its label as a top-level filter popup option, since getParentId
 * returns null.
 */
package com.belsanix.ft_enterprise.bean

import app.filter.popup.FilterOption
import app.filter.popup.SelectResult

import java.util.ArrayList

class SettledInTypeBean(var type:String,var name:String):FilterOption{
    override fun getFilterItemId():String {
         return type
    }

    override fun getFilterItemDisplayName(): String {
        return name
    }

    override fun getParentId(): String? {
        return null
    }

    override fun getSelectedValue(): ArrayList<SelectResult> {
        val list = ArrayList<SelectResult>()
        // Unlike the time range, this selection gives one result that pairs the type code with its
        // display name.
        list.add(SelectResult(type, name))
        return list
    }

    override fun toString(): String {
        return "SettledInTypeBean(type='$type', name='$name')"
    }


}
