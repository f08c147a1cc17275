package app.workorder.manager;

import com.quavabex.bean.workorder.WorkOrderBean;

import app.common.base.BaseViewModel;

import j.p.p_2;

import java.util.List;

/**
 * [WorkOrderManagerViewModel] 工单管理页面的数据。
 */
public class WorkOrderManagerViewModel extends BaseViewModel {
    public p_2<List<WorkOrderBean>> workOrders;
    /**
     * 各状态数量。
     */
    public WorkOrderDetailFields statusCounts;
    /**
     * Integer counterpart filled by IntegerValueConsumer. statusCounts.pendingCount holds the text
     * form.
     */
    public p_2<Integer> pendingCount;

    /**
     * All holders are created up front, so the callbacks can write to them without null checks.
     */
    public WorkOrderManagerViewModel() {
        workOrders = new p_2<>();
        statusCounts = new WorkOrderDetailFields();
        pendingCount = new p_2<>();
    }
}
