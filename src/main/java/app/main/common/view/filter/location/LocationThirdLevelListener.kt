/*
 * Loads its options using the id selected in the parent column's adapter, so that column needs a
 * selection first; the result reaches column 2 through LocationLevelCallback, and the builder
 * keeps the request's disposable.
 */
package app.main.common.view.filter.location

import app.filter.popup.PopupFilterAdapter
import com.belsanix.libcommon.view.filterview.locationItem.LocationItemBuilder

/**
 * Level 2 of the location filter: the floors of the building selected in the level above.
 */
class LocationThirdLevelListener(private val builder: LocationItemBuilder, private val parent: PopupFilterAdapter) :
    PopupFilterAdapter.PopupCallback {
    override fun getData() {
        builder.addDisposable(builder.loader.loadFloors(parent.selectedId, LocationLevelCallback(builder, 2)))
    }

    override fun onItemSelected(select: Int) {
        builder.filterItem.dispatchSelection(2, select)
    }
}
