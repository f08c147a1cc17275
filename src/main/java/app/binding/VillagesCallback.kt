/*
 * Wraps a village-list callback so that the manager's villages list matches the latest non-null
 * result before the caller is told.
 */
package app.binding

import app.common.callback.Callback
import com.belsanix.ft_village_management.VillageManager
import com.belsanix.libcommon.bean.VillageBean

/**
 * Replaces the village manager's cached villages with the result, then passes it on. An error is
 * passed on and the cache is left as it was.
 */
class VillagesCallback(
    private val manager: VillageManager,
    private val callback: Callback<List<VillageBean>>
) : Callback<List<VillageBean>> {
    override fun onFinish(result: List<VillageBean>?) {
        if (result != null) {
            // The list is cleared first, so it holds exactly this result and no villages from
            // before; a null result keeps the old list.
            manager.villages.clear()
            manager.villages.addAll(result)
        }
        callback.onFinish(result)
    }

    override fun onError(code: Int) {
        callback.onError(code)
    }
}
