/*
 * Keeps a LocationLoader for the four-level location filter and hands back the FilterItem stored
 * in BaseBuilder. The loader's levels chain by parent id: villages come first, then the buildings
 * of a chosen village, the floors of a building, and the rooms of a floor. Each level answers
 * through its Callback.
 */
package com.belsanix.libcommon.view.filterview.locationItem;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.belsanix.libcommon.bean.BuildingBean;
import com.belsanix.libcommon.bean.FloorBean;
import com.belsanix.libcommon.bean.RoomBean;
import com.belsanix.libcommon.bean.VillageBean;
import com.belsanix.libcommon.view.filterview.core.BaseBuilder;

import java.util.List;

import app.filter.popup.FilterItem;

import app.common.callback.Callback;
import io.reactivex.disposables.Disposable;

/**
 * Builder of the four-level location filter item (village, building, floor, room); the data of
 * each level comes from the loader.
 */
public class LocationItemBuilder extends BaseBuilder {
    /**
     * Public and not final, so a caller may swap the loader after construction; buildFilterItem
     * never reads it.
     */
    public LocationLoader loader;

    public LocationItemBuilder(Context context, LifecycleOwner lifecycleOwner, LocationLoader loader) {
        super(context, lifecycleOwner);
        this.loader = loader;
    }

    /**
     * The filter item is assembled by the screen that uses this builder and stored in filterItem.
     */
    public FilterItem buildFilterItem() {
        return filterItem;
    }

    /**
     * Loads the options of each level; each call returns the request's Disposable, or null when
     * answered without one.
     */
    public interface LocationLoader {
        /**
         * The only level that takes no id; the ids of the villages it returns are what
         * loadBuildings needs next.
         */
        Disposable loadVillages(Callback<List<VillageBean>> callback);

        /**
         * Each lower level is keyed by an id taken from the level above, so the four calls must
         * run in order from villages down to rooms.
         */
        Disposable loadBuildings(String villageId, Callback<List<BuildingBean>> callback);

        Disposable loadFloors(String buildingId, Callback<List<FloorBean>> callback);

        Disposable loadRooms(String floorId, Callback<List<RoomBean>> callback);
    }
}
