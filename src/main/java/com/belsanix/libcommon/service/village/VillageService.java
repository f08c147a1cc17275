/*
 * Declares a routable provider for lists of villages, buildings, floors and rooms. Each method
 * takes one id string, delivers a bean list through a callback, and returns a Disposable that can
 * cancel the pending load.
 */
package com.belsanix.libcommon.service.village;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.belsanix.libcommon.bean.BuildingBean;
import com.belsanix.libcommon.bean.FloorBean;
import com.belsanix.libcommon.bean.RoomBean;
import com.belsanix.libcommon.bean.VillageBean;

import app.common.callback.Callback;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface VillageService extends IProvider {

    Disposable getVillages(String id, Callback<List<VillageBean>> callback);

    Disposable getBuildings(String id, Callback<List<BuildingBean>> callback);

    Disposable getFloors(String id, Callback<List<FloorBean>> callback);

    Disposable getRooms(String id, Callback<List<RoomBean>> callback);

}
