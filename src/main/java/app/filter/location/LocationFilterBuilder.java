/*
 * Builds a four-level cascading location filter: one FilterItem holding village, building, floor
 * and room adapters. Each adapter's getData callback reads the id selected one level up. It then
 * serves a cached list for that id from the matching map, or starts a request whose
 * BuildingCallback, FloorCallback or RoomCallback feeds the same level. Every selection goes
 * through filter.dispatchSelection to the selection listener, which resets deeper levels, asks the
 * next level for data and adjusts upper levels. buildFilter must run before any callback fires,
 * since they all reach the filter field it sets.
 */
package app.filter.location;

import android.content.Context;

import com.belsanix.libcommon.bean.BuildingBean;
import com.belsanix.libcommon.bean.FloorBean;
import com.belsanix.libcommon.bean.RoomBean;
import com.belsanix.libnetwork.R;
import com.quavabex.AppModels;

import app.api.ApiImpl;
import app.filter.popup.FilterItem;
import app.filter.popup.PopupFilterAdapter;

import androidx.lifecycle.LifecycleOwner;
import app.common.util.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationFilterBuilder {
    public Context context;
    /**
     * Village data and the results of every callback class are delivered only while this is
     * non-null.
     */
    public LifecycleOwner lifecycle;
    public Map<String, List<BuildingBean>> buildingsByKey = new HashMap<>(); //key是小区id
    public Map<String, List<FloorBean>> floorsByKey = new HashMap<>();       //key是楼栋id
    public Map<String, List<RoomBean>> roomsByKey = new HashMap<>();         //key是楼层id
    public FilterItem filter;    //外围筛选项
    public io.reactivex.disposables.CompositeDisposable disposables;  //管理请求订阅

    public LocationFilterBuilder(Context context, LifecycleOwner owner) {
        this.context = context;
        lifecycle = owner;
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * 构建地点筛选项
     */
    public FilterItem buildFilter() {
        // The same position string serves as both arguments. The order of the four addChild calls
        // fixes the child indexes 0 village, 1 building, 2 floor, 3 room that every onDataPulled
        // and dispatchSelection call below relies on.
        filter = new FilterItem(context.getResources().getString(R.string.filter_position),
                context.getResources().getString(R.string.filter_position));
        final PopupFilterAdapter villageAdapter = new PopupFilterAdapter(context);
        filter.addChild(villageAdapter);
        final PopupFilterAdapter buildingAdapter = new PopupFilterAdapter(context);
        filter.addChild(buildingAdapter);
        final PopupFilterAdapter floorAdapter = new PopupFilterAdapter(context);
        filter.addChild(floorAdapter);
        final PopupFilterAdapter roomAdapter = new PopupFilterAdapter(context);
        filter.addChild(roomAdapter);
        villageAdapter.callback = new PopupFilterAdapter.PopupCallback() {
            @Override
            public void getData() {
                if (lifecycle == null) {
                    return;
                }
                // Villages come from the shared app model rather than from a request, so this
                // level never touches disposables.
                filter.onDataPulled(0, AppModels.Holder.instance.villages);
            }

            @Override
            public void onItemSelected(int position) {
                filter.dispatchSelection(0, position);
            }
        };
        buildingAdapter.callback = new PopupFilterAdapter.PopupCallback() {
            @Override
            public void getData() {
                String villageId = villageAdapter.getSelectedId();
                // Clearing disposes any request still pending from any level, so only the latest
                // getData request can deliver. The floor and room levels do the same.
                disposables.clear();
                // A non-null cached list for the village id is pushed at once; an id with no entry
                // falls through to a network request.
                if (buildingsByKey.get(villageId) != null) {
                    filter.onDataPulled(1, buildingsByKey.get(villageId));
                } else {
                    disposables.add(ApiImpl.getInstance().subscribe(
                            ApiImpl.getInstance().getApiService().getBuildings(villageId),
                            new BuildingCallback(LocationFilterBuilder.this)));
                }
            }

            @Override
            public void onItemSelected(int position) {
                filter.dispatchSelection(1, position);
            }
        };
        floorAdapter.callback = new PopupFilterAdapter.PopupCallback() {
            @Override
            public void getData() {
                String buildingId = buildingAdapter.getSelectedId();
                disposables.clear();
                if (floorsByKey.get(buildingId) != null) {
                    filter.onDataPulled(2, floorsByKey.get(buildingId));
                } else {
                    disposables.add(ApiImpl.getInstance().subscribe(
                            ApiImpl.getInstance().getApiService().getFloors(buildingId),
                            new FloorCallback(LocationFilterBuilder.this)));
                }
            }

            @Override
            public void onItemSelected(int position) {
                filter.dispatchSelection(2, position);
            }
        };
        roomAdapter.callback = new PopupFilterAdapter.PopupCallback() {
            @Override
            public void getData() {
                String floorId = floorAdapter.getSelectedId();
                disposables.clear();
                if (roomsByKey.get(floorId) != null) {
                    filter.onDataPulled(3, roomsByKey.get(floorId));
                } else {
                    disposables.add(ApiImpl.getInstance().subscribe(
                            ApiImpl.getInstance().getApiService().getRooms(floorId),
                            new RoomCallback(LocationFilterBuilder.this)));
                }
            }

            @Override
            public void onItemSelected(int position) {
                filter.dispatchSelection(3, position);
            }
        };
        filter.listener = new FilterItem.SelectionListener() {
            @Override
            public void onSelected(int childIndex, int which) {
                LogUtil.v("LocationItemBuilder", "index: "+childIndex+", pos: "+which);
                // 更新选中的子项
                for (int i = childIndex + 1; i < filter.children.size(); i++) {
                    // Every level below the changed one goes back to position 0, because its
                    // earlier choice was made under a different parent.
                    filter.children.get(i).selectPosition(0, false);
                }
                if (childIndex + 1 < filter.children.size()) {
                    // Only the level directly below is asked for data, and its getData reads the
                    // new selection from the adapter that just changed. Selecting a room, index 3,
                    // requests nothing.
                    filter.children.get(childIndex + 1).requestData();  //获取下级数据
                }
                // Walking upward, each parent still at position 0 moves to position 1, and the
                // walk stops at the first parent already past 0. Example: choosing a floor (index
                // 2) while building and village are both at 0 sets building to 1, then village to
                // 1.
                for (int i = childIndex - 1; i >= 0; i--) {
                    // 更新上级标题
                    if (filter.children.get(i).selectedPos == 0) {
                        filter.children.get(i).selectPosition(1, false);
                    } else {
                        break;
                    }
                }
            }
        };
        return filter;
    }
}
