/*
 * Builds the assignee filter entry, whose popup lists employees grouped by village. Construction
 * runs ARouter injection and looks up a PeopleService by route path. When the popup asks for data,
 * cached results in employeesByVillage are used if there is one entry per known village. Otherwise
 * it sends one getEmployees request per village, each with a WorkOrderEmployeeCallback bound to
 * this builder and that village. Each request's return value goes into the inherited disposables
 * collection.
 */
package com.quavabex.view.filterview.workOrderEmployeeItem;

import android.content.Context;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.belsanix.libcommon.bean.VillageBean;
import com.belsanix.libcommon.service.people.PeopleService;
import com.belsanix.libcommon.view.filterview.core.BaseBuilder;
import com.quavabex.AppModels;

import app.filter.popup.FilterItem;
import app.filter.popup.PopupFilterAdapter;
import app.filter.workorder.WorkOrderEmployeeCallback;

import com.alibaba.android.arouter.launcher.ARouter;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;

public class WorkOrderEmployeeBuilder extends BaseBuilder {


    /**
     * Keyed by VillageBean, so lookups depend on that type's equals and hashCode. This class only
     * reads the map; the callbacks created in getData receive the builder and their village.
     */
    public HashMap<VillageBean, List<PeopleEmployeeBean>> employeesByVillage = new HashMap<>();

    public PeopleService peopleService;

    public WorkOrderEmployeeBuilder(Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);

        ARouter.getInstance().inject(this);

        //init peopleService
        peopleService = (PeopleService) ARouter.getInstance().build("/people/employee_service").navigation();
    }

    public FilterItem buildFilterItem() {
        filterItem = new FilterItem("受理人", "受理人");

        PopupFilterAdapter adapter = new PopupFilterAdapter(context);
        filterItem.addChild(adapter);
        adapter.callback = new PopupFilterAdapter.PopupCallback() {
            // Selecting an entry does nothing in this callback.
            @Override
            public void onItemSelected(int position) {

            }

            @Override
            public void getData() {
                // Cached data counts as complete only when the map size equals the village count.
                // Only the first village's list is then passed on. With no villages both sizes are
                // 0, and nothing is passed on.
                if (employeesByVillage.size() == AppModels.Holder.INSTANCE.villages.size()) {
                    if (lifecycleOwner != null && !AppModels.Holder.INSTANCE.villages.isEmpty()) {
                        // A null lifecycleOwner skips delivery even when the cache is complete.
                        // Index 0 is passed together with the first village's list.
                        filterItem.onDataPulled(0, employeesByVillage.get(AppModels.Holder.INSTANCE.villages.get(0)));
                    }
                } else {
                    List<VillageBean> villages = AppModels.Holder.INSTANCE.villages;
                    // Every village is requested, including ones already cached, each time getData
                    // runs while the counts differ.
                    for (VillageBean v : villages) {
                        disposables.add(peopleService.getEmployees(v.getId(), new WorkOrderEmployeeCallback(WorkOrderEmployeeBuilder.this, v)));
                    }
                }

            }
        };
        return filterItem;
    }
}
