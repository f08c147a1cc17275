/*
 * Loads its options using the id selected in the parent column's adapter, so that column needs a
 * selection first; the result reaches column 1 through LocationLevelCallback, and the builder
 * keeps the request's disposable.
 */
package app.main.common.view.filter.location

import app.filter.popup.PopupFilterAdapter
import com.belsanix.libcommon.view.filterview.locationItem.LocationItemBuilder

/**
 * Level 1 of the location filter: the buildings of the village selected in the level above.
 */
class LocationSecondLevelListener(private val builder: LocationItemBuilder, private val parent: PopupFilterAdapter) :
    PopupFilterAdapter.PopupCallback {
    override fun getData() {
        builder.addDisposable(builder.loader.loadBuildings(parent.selectedId, LocationLevelCallback(builder, 1)))
    }

    override fun onItemSelected(select: Int) {
        builder.filterItem.dispatchSelection(1, select)
    }
}
