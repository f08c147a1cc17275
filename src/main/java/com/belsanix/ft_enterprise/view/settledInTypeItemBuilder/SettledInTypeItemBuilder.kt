/*
 * Holds the three fixed settled-in types for a filter, each pairing a string id "1", "2" or "3"
 * with its label, kept in that order.
 */
package com.belsanix.ft_enterprise.view.settledInTypeItemBuilder

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.belsanix.ft_enterprise.bean.SettledInTypeBean
import com.belsanix.libcommon.view.filterview.core.BaseBuilder

class SettledInTypeItemBuilder(context: Context, owner: LifecycleOwner) : BaseBuilder(context, owner) {
    val types = mutableListOf<SettledInTypeBean>()

    init {
        types.add(SettledInTypeBean("1", "租客"))
        types.add(SettledInTypeBean("2", "购买"))
        types.add(SettledInTypeBean("3", "转租"))
    }
}
