/*
 * Sits between a floor request and its caller and fills the village manager's floor map, keyed by
 * buildingId, before the caller hears of the result.
 */
package app.binding

import app.common.callback.Callback
import com.belsanix.ft_village_management.VillageManager
import com.belsanix.libcommon.bean.FloorBean

/**
 * Caches the floors of one building in the village manager, then passes them on. An error is passed
 * on and nothing is cached.
 */
class FloorsCallback(
    private val manager: VillageManager,
    private val buildingId: String,
    private val callback: Callback<List<FloorBean>>
) : Callback<List<FloorBean>> {
    override fun onFinish(result: List<FloorBean>?) {
        // A null result still reaches the caller but keeps any earlier entry for this building.
        if (result != null) {
            manager.floorsByBuilding[buildingId] = result
        }
        callback.onFinish(result)
    }

    override fun onError(code: Int) {
        callback.onError(code)
    }
}
