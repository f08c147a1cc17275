/*
 * Deepest level of the location popup: it loads the rooms for whatever id the floor adapter has
 * selected and reports a pick as level 3.
 */
package app.main.common.view.filter.location

import app.filter.popup.PopupFilterAdapter
import com.belsanix.libcommon.view.filterview.locationItem.LocationItemBuilder

/**
 * Level 3 of the location filter: the rooms of the floor selected in the level above.
 */
class LocationFourthLevelListener(private val builder: LocationItemBuilder, private val parent: PopupFilterAdapter) :
    PopupFilterAdapter.PopupCallback {
    override fun getData() {
        // parent.selectedId is read at call time, so each load follows the latest floor choice.
        builder.addDisposable(builder.loader.loadRooms(parent.selectedId, LocationLevelCallback(builder, 3)))
    }

    override fun onItemSelected(select: Int) {
        builder.filterItem.dispatchSelection(3, select)
    }
}
