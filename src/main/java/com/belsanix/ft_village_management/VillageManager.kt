/*
 * Holds one process-wide set of location lists that callers read and fill directly, with no
 * locking of their own. The lazily built singleton registers itself with MemoryCacheManager when
 * it is created, so a global memory clear empties every list and map together.
 */
package com.belsanix.ft_village_management

import app.cache.memory.Clearable
import app.cache.memory.MemoryCacheManager
import com.belsanix.libcommon.bean.BuildingBean
import com.belsanix.libcommon.bean.FloorBean
import com.belsanix.libcommon.bean.RoomBean
import com.belsanix.libcommon.bean.VillageBean

/**
 * In-memory cache of villages, buildings, floors and rooms, keyed by parent id.
 */
class VillageManager private constructor(): Clearable {
    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {VillageManager()}

        public fun getInstance(): VillageManager {
            return instance
        }
    }

    val villages = mutableListOf<VillageBean>()
    /**
     * A key that maps to an empty list still reads as loaded to callers that test only for null.
     */
    val buildingsByVillage = HashMap<String, List<BuildingBean>>()
    val floorsByBuilding = HashMap<String, List<FloorBean>>()
    val roomsByFloor = HashMap<String, List<RoomBean>>()

    init {
        MemoryCacheManager.getInstance().add(this)
    }

    override fun clear() {
        villages.clear()
        buildingsByVillage.clear()
        floorsByBuilding.clear()
        roomsByFloor.clear()
    }

}
