/*
 * Supplies the location filter with villages, buildings, floors and rooms by forwarding each
 * request to the village service in the ServiceLocator and returning its Disposable so the caller
 * can cancel the load. Villages are scoped to the logged-in user's village ids, while each lower
 * level is looked up by its parent's id.
 */
package com.belsanix.ft_enterprise.ui.locationtypetimefilter

import app.common.callback.Callback
import app.ui.filter.ServiceLocator
import com.belsanix.libcommon.bean.BuildingBean
import com.belsanix.libcommon.bean.FloorBean
import com.belsanix.libcommon.bean.RoomBean
import com.belsanix.libcommon.bean.VillageBean
import com.belsanix.libcommon.view.filterview.locationItem.LocationItemBuilder
import io.reactivex.disposables.Disposable
import app.common.util.LogUtil

class LocationTypeTimeLocationLoader(private val service: ServiceLocator) : LocationItemBuilder.LocationLoader {
    override fun loadBuildings(villageId: String?, callback: Callback<List<BuildingBean>>?): Disposable? {
        return service.villageService.getBuildings(villageId, callback)
    }

    override fun loadVillages(callback: Callback<List<VillageBean>>?): Disposable? {
        // Each of the login's vIds is cast to String and joined with commas into one parameter, so
        // ids a and b are sent as "a,b".
        return service.villageService.getVillages(service.loginService.loginEntity.vIds.joinToString(",") { it as String }, callback)
    }

    override fun loadRooms(floorId: String?, callback: Callback<List<RoomBean>>?): Disposable? {
        return service.villageService.getRooms(floorId, callback)
    }

    override fun loadFloors(buildingId: String, callback: Callback<List<FloorBean>>): Disposable? {
        LogUtil.verbose("LocationTypeTimeFilter", buildingId)
        return service.villageService.getFloors(buildingId, callback)
    }
}
