/*
 * Generic over the option type, so each level's loader can report its own FilterOption list; the
 * level number picks which column of the builder's filter item receives the data.
 */
package app.main.common.view.filter.location

import app.common.callback.Callback
import app.filter.popup.FilterOption
import com.belsanix.libcommon.view.filterview.locationItem.LocationItemBuilder

/**
 * Hands a loaded level to the builder's filter item; an error clears that level and the deeper
 * ones.
 */
class LocationLevelCallback<T : FilterOption>(private val builder: LocationItemBuilder, private val level: Int) :
    Callback<List<T>> {
    override fun onFinish(data: List<T>?) {
        builder.filterItem.onDataPulled(level, data)
    }

    override fun onError(code: Int) {
        builder.filterItem.onDataPulled(level, null)
    }
}
