/*
 * Column 0 takes its options straight from the list the builder already holds, with no request,
 * and reports each picked row back as column 0's selection.
 */
package app.main.enterprise.view.time

import app.filter.popup.PopupFilterAdapter
import com.belsanix.ft_enterprise.view.settledInTimeBuilder.SettledInTimeBuilder

/**
 * The settled-in time column: its options are the builder's date ranges.
 */
class TimeSelectListener(private val builder: SettledInTimeBuilder) : PopupFilterAdapter.PopupCallback {
    override fun getData() {
        builder.filterItem.onDataPulled(0, builder.settledInTimes)
    }

    override fun onItemSelected(select: Int) {
        builder.filterItem.dispatchSelection(0, select)
    }
}
