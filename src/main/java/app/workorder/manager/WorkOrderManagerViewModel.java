/*
 * Holds the state of the work order manager screen: the work order list, the per-status count
 * fields filled by the count callbacks, and a pending count LiveData.
 */
package app.workorder.manager;

import com.quavabex.bean.workorder.WorkOrderBean;

import app.common.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * [WorkOrderManagerViewModel] 工单管理页面的数据。
 */
public class WorkOrderManagerViewModel extends BaseViewModel {
    public MutableLiveData<List<WorkOrderBean>> workOrders;
    /**
     * 各状态数量。
     */
    public WorkOrderDetailFields statusCounts;
    public WorkOrderDetailFields statusSummary;
    public MutableLiveData<Integer> pendingCount;

    public WorkOrderManagerViewModel() {
        workOrders = new MutableLiveData<>();
        statusCounts = new WorkOrderDetailFields();
        // statusSummary is the same object as statusCounts, so a write through either name shows
        // through the other.
        statusSummary = statusCounts;
        pendingCount = new MutableLiveData<>();
    }
}
