/*
 * Sits between a room request and its caller and fills the village manager's room map, keyed by
 * floorId, before the caller hears of the result.
 */
package app.binding

import app.common.callback.Callback
import com.belsanix.ft_village_management.VillageManager
import com.belsanix.libcommon.bean.RoomBean

/**
 * Caches the rooms of one floor in the village manager, then passes them on. An error is passed
 * on and nothing is cached.
 */
class RoomsCallback(
    private val manager: VillageManager,
    private val floorId: String,
    private val callback: Callback<List<RoomBean>>
) : Callback<List<RoomBean>> {
    override fun onFinish(result: List<RoomBean>?) {
        // A null result still reaches the caller but keeps any earlier entry for this floor.
        if (result != null) {
            manager.roomsByFloor[floorId] = result
        }
        callback.onFinish(result)
    }

    override fun onError(code: Int) {
        callback.onError(code)
    }
}
