/*
 * Keeps the multi-level location filter consistent after any pick, treating the filter item's
 * children as levels from top to bottom, where position 0 of each level is unlimited.
 */
package app.main.common.view.filter.location

import app.common.util.LogUtil
import app.filter.popup.FilterItem
import com.belsanix.libcommon.view.filterview.locationItem.LocationItemBuilder

/**
 * When one level changes, resets the deeper levels, reloads the next one and moves ancestors
 * still on "unlimited" to their first option.
 */
class LocationItemListener(private val builder: LocationItemBuilder) : FilterItem.SelectionListener {
    override fun onSelected(level: Int, pos: Int) {
        LogUtil.v("LocationItemBuilder", "index: $level, pos: $pos")
        val children = builder.filterItem.children
        for (i in level + 1 until children.size) {
            children[i].selectPosition(0, false)
        }
        if (level + 1 < children.size) {
            children[level + 1].requestData()
        }
        // Example: a pick on level 2 resets level 3 and reloads it; then a level 1 on position 0
        // moves to 1, and the walk stops at the first ancestor not on 0.
        for (i in level - 1 downTo 0) {
            if (children[i].selectedPos == 0) {
                children[i].selectPosition(1, false)
            } else {
                break
            }
        }
    }
}
