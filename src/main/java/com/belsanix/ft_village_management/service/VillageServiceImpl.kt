/*
 * Serves village, building, floor and room lists from the VillageManager cache and goes to the
 * network only on a cache miss. Each getter either answers from memory right away and returns
 * null, or starts a request and returns its Disposable. The matching callback types are handed the
 * manager, and for child lists the parent id as well. Villages are subscribed directly, with work
 * on the io scheduler and delivery on the main thread; the other three lists go through
 * ProcessResult.process. Two calls made before the first response arrives both miss the cache, and
 * each starts its own request.
 */
package com.belsanix.ft_village_management.service

import android.content.Context
import app.binding.BuildingsCallback
import app.binding.FloorsCallback
import app.binding.RoomsCallback
import app.binding.VillagesCallback
import app.binding.net.OnErrorConsumer
import app.binding.net.OnNextConsumer
import app.common.callback.Callback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belsanix.ft_village_management.VillageManager
import com.belsanix.ft_village_management.net.VillageApi
import com.belsanix.libcommon.bean.BuildingBean
import com.belsanix.libcommon.bean.FloorBean
import com.belsanix.libcommon.bean.RoomBean
import com.belsanix.libcommon.bean.VillageBean
import com.belsanix.libcommon.service.login.LoginService
import com.belsanix.libcommon.service.village.VillageService
import app.common.util.LogUtil
import com.belsanix.libnetwork.retrofit.ProcessResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

@Route(path = "/village/village_service")
class VillageServiceImpl: VillageService {

    init {
        ARouter.getInstance().inject(this)
        val loginService = ARouter.getInstance().build("/login/login_service").navigation() as LoginService
    }

    override fun init(context: Context?) {

    }

    override fun getVillages(id: String, callback: Callback<List<VillageBean>>): Disposable? {
        val manager = VillageManager.getInstance()
        // An empty village list counts as not loaded, so a fetch that returned no villages is
        // repeated on every call.
        if (manager.villages.isNotEmpty()) {
            callback.onFinish(manager.villages)
            return null
        }
        val villagesCallback = VillagesCallback(manager, callback)
        // The completion action and the subscribe consumer do nothing; results and errors reach
        // villagesCallback only through the two wrapping consumers.
        return VillageApi
            .getInstance()
            .getApiService()
            .getVillages(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                OnNextConsumer(villagesCallback),
                OnErrorConsumer(villagesCallback),
                Action { },
                Consumer { }
            )
    }

    override fun getBuildings(villageId: String, callback: Callback<List<BuildingBean>>): Disposable? {
        val manager = VillageManager.getInstance()
        LogUtil.v("VillageManager", "getBuildingList: $villageId")
        // Unlike villages, a stored empty building list is a hit here, because only a missing key
        // triggers a fetch.
        if (manager.buildingsByVillage[villageId] != null) {
            LogUtil.v("VillageManager", "already pull: $villageId")
            callback.onFinish(manager.buildingsByVillage[villageId])
            return null
        }
        // BuildingsCallback receives villageId along with the manager and the caller's callback;
        // the Disposable from process is returned so the caller can cancel the request.
        return ProcessResult.process(
            VillageApi
                .getInstance()
                .getApiService()
                .getBuildings(villageId),
            BuildingsCallback(manager, villageId, callback)
        )
    }

    override fun getFloors(buildingId: String, callback: Callback<List<FloorBean>>): Disposable? {
        val manager = VillageManager.getInstance()
        LogUtil.v("VillageManager", "getFloorList: $buildingId")
        // Same rule as for buildings: any stored list for this id, even an empty one, skips the
        // request.
        if (manager.floorsByBuilding[buildingId] != null) {
            LogUtil.v("VillageManager", "already pull: $buildingId")
            callback.onFinish(manager.floorsByBuilding[buildingId])
            return null
        }
        return ProcessResult.process(
            VillageApi
                .getInstance()
                .getApiService()
                .getFloors(buildingId),
            FloorsCallback(manager, buildingId, callback)
        )
    }

    override fun getRooms(floorId: String, callback: Callback<List<RoomBean>>): Disposable? {
        val manager = VillageManager.getInstance()
        // Rooms follow the same null-only miss rule, but without logging.
        if (manager.roomsByFloor[floorId] != null) {
            callback.onFinish(manager.roomsByFloor[floorId])
            return null
        }
        return ProcessResult.process(
            VillageApi
                .getInstance()
                .getApiService()
                .getRooms(floorId),
            RoomsCallback(manager, floorId, callback)
        )
    }
}
