/*
 * Applies a filter popup submission to the work-order list. It stores the chosen type and employee
 * on the activity, then requests the matching work orders, and WorkOrderListCallback publishes the
 * result to the view model.
 */
package app.workorder.list;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.quavabex.AppModels;
import com.quavabex.ui.workorder.list.WorkOrderListActivity;

import app.api.ApiImpl;
import app.filter.popup.SelectResult;

import app.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderListFilterCallback implements PopupFilterView.OnSubmitListener {

    public final WorkOrderListActivity activity;

    public WorkOrderListFilterCallback(WorkOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(List<ArrayList<ArrayList<SelectResult>>> results) {
        LogUtil.v("WorkOrderListActivity", results.toString());

        // Group 0 holds the type choice; an empty selection stores null for the type.
        if (!results.get(0).get(0).isEmpty()) {
            activity.filterType = results.get(0).get(0).get(0).key;
        } else {
            activity.filterType = null;
        }

        // Only group mode reads an employee from group 1; otherwise the list is limited to the
        // logged-in employee's id.
        if (AppModels.Holder.INSTANCE.isGroupMode()) {
            if (!results.get(1).get(0).isEmpty()) {
                activity.employeeId = results.get(1).get(0).get(0).key;
            } else {
                activity.employeeId = null;
            }
        } else {
            activity.employeeId = AppModels.Holder.INSTANCE.getLoginEntity().getEmpId();
        }

        WorkOrderListViewModel viewModel = activity.viewModel;
        ApiImpl api = ApiImpl.getInstance();
        // This request reads the activity fields just set, so they must be assigned before this
        // call.
        api.subscribe(api.getApiService().getWorkOrders(activity.filterType, activity.employeeId, null),
                new WorkOrderListCallback(viewModel));
    }
}
