package app.workorder.list;

import com.quavabex.bean.workorder.WorkOrderBean;

import j.p.p_2;
import j.p.w;

import java.util.List;

public class WorkOrderListViewModel extends w {

    /**
     * Holds the latest work order list. It becomes null after a failed load.
     */
    public p_2<List<WorkOrderBean>> workOrders = new p_2<>();
}
