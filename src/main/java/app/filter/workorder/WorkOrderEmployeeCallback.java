/*
 * Collects one village's employee list per request into builder.employeesByVillage, keyed by the
 * village given at construction. Only when the map holds as many entries as the shared village
 * list, and builder.lifecycleOwner is non-null, does it push the first village's employees to
 * child 0.
 */
package app.filter.workorder;

import com.belsanix.libcommon.bean.VillageBean;
import com.quavabex.AppModels;
import com.quavabex.view.filterview.workOrderEmployeeItem.WorkOrderEmployeeBuilder;

import app.common.callback.Callback;

import app.common.util.LogUtil;

import java.util.List;

public class WorkOrderEmployeeCallback implements Callback {
    public final WorkOrderEmployeeBuilder builder;
    public final VillageBean village;

    public WorkOrderEmployeeCallback(WorkOrderEmployeeBuilder builder, VillageBean village) {
        this.builder = builder;
        this.village = village;
    }

    @Override
    public void onFinish(Object data) {
        List employees = (List) data;
        LogUtil.v("WorkOrderEmployeeBuilder", village.getVillage_name()+": "+employees.toString());
        // A repeat answer for the same village replaces its entry without raising the count. An
        // error only logs, so one failed village keeps the push from happening.
        builder.employeesByVillage.put(village, employees);
        if (builder.employeesByVillage.size() == AppModels.Holder.instance.villages.size() &&
                builder.lifecycleOwner != null) {
            builder.filterItem.onDataPulled(0,
                    builder.employeesByVillage.get(AppModels.Holder.instance.villages.get(0)));
        }
    }

    @Override
    public void onError(int errCode) {
        LogUtil.v("WorkOrderEmployeeBuilder", village.getVillage_name()+": onError-"+errCode);
    }
}
