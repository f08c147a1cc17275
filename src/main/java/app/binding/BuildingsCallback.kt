/*
 * Sits between a building request and its caller and fills the village manager's building map,
 * keyed by villageId, before the caller hears of the result.
 */
package app.binding

import app.common.callback.Callback
import com.belsanix.ft_village_management.VillageManager
import com.belsanix.libcommon.bean.BuildingBean

/**
 * Caches the buildings of one village in the village manager, then passes them on. An error is passed
 * on and nothing is cached.
 */
class BuildingsCallback(
    private val manager: VillageManager,
    private val villageId: String,
    private val callback: Callback<List<BuildingBean>>
) : Callback<List<BuildingBean>> {
    override fun onFinish(result: List<BuildingBean>?) {
        // A null result still reaches the caller but keeps any earlier entry for this village.
        if (result != null) {
            manager.buildingsByVillage[villageId] = result
        }
        callback.onFinish(result)
    }

    override fun onError(code: Int) {
        callback.onError(code)
    }
}
