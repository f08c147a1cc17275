/*
 * First level of the location popup: getData loads the villages into level 0 and registers the
 * request with the builder, and a pick is dispatched to the filter item as level 0.
 */
package app.main.common.view.filter.location

import app.filter.popup.PopupFilterAdapter
import com.belsanix.libcommon.view.filterview.locationItem.LocationItemBuilder

/**
 * Level 0 of the location filter: the villages.
 */
class LocationFirstLevelListener(private val builder: LocationItemBuilder) : PopupFilterAdapter.PopupCallback {
    override fun getData() {
        builder.addDisposable(builder.loader.loadVillages(LocationLevelCallback(builder, 0)))
    }

    override fun onItemSelected(select: Int) {
        builder.filterItem.dispatchSelection(0, select)
    }
}
