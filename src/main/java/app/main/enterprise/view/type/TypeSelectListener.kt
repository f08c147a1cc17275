/*
 * Data and selections go to the FilterItem passed in rather than one read from the builder; both
 * use column 0, and the options need no request.
 */
package app.main.enterprise.view.type

import app.filter.popup.FilterItem
import app.filter.popup.PopupFilterAdapter
import com.belsanix.ft_enterprise.view.settledInTypeItemBuilder.SettledInTypeItemBuilder

/**
 * The settling-type column: its options are the builder's fixed types.
 */
class TypeSelectListener(private val builder: SettledInTypeItemBuilder, private val item: FilterItem) :
    PopupFilterAdapter.PopupCallback {
    override fun getData() {
        item.onDataPulled(0, builder.types)
    }

    override fun onItemSelected(select: Int) {
        item.dispatchSelection(0, select)
    }
}
