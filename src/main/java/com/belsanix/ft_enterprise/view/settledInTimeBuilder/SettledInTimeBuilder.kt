/*
 * Builds a fixed list of settled-in time ranges for a filter, each holding a start date, an end
 * date and a label, computed from the day the builder is created.
 */
package com.belsanix.ft_enterprise.view.settledInTimeBuilder

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.belsanix.ft_enterprise.bean.SettledInTimeBean
import com.belsanix.libcommon.view.filterview.core.BaseBuilder
import org.joda.time.LocalDate

class SettledInTimeBuilder(context: Context, owner: LifecycleOwner) : BaseBuilder(context, owner) {

    /**
     * Six entries in this order; the first four end today, the last two are bands ending in the
     * past.
     */
    val settledInTimes = mutableListOf<SettledInTimeBean>()

    /**
     * Joda pattern, so each date prints as four-digit year, two-digit month and two-digit day
     * joined by dashes.
     */
    private val dateFormat = "yyyy-MM-dd"

    init {
        // Evaluated once at construction; if today is D, the 3~5年 entry runs from D minus 5 years
        // to D minus 3 years.
        val date = LocalDate()
        // 6个月内
        settledInTimes.add(SettledInTimeBean(date.minusMonths(6).toString(dateFormat), date.toString(dateFormat), "半年内"))
        // 1年内
        settledInTimes.add(SettledInTimeBean(date.minusYears(1).toString(dateFormat), date.toString(dateFormat), "1年内"))
        // 2年内
        settledInTimes.add(SettledInTimeBean(date.minusYears(2).toString(dateFormat), date.toString(dateFormat), "2年内"))
        // 3年内
        settledInTimes.add(SettledInTimeBean(date.minusYears(3).toString(dateFormat), date.toString(dateFormat), "3年内"))
        // 3~5年
        settledInTimes.add(SettledInTimeBean(date.minusYears(5).toString(dateFormat), date.minusYears(3).toString(dateFormat), "3~5年"))
        // 5~10年
        settledInTimes.add(SettledInTimeBean(date.minusYears(10).toString(dateFormat), date.minusYears(5).toString(dateFormat), "5~10年"))
    }
}
