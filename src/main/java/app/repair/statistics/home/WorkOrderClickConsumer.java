/*
 * Opens the work order detail screen for a tapped row, and does nothing until the adapter's
 * listener is set. The order id is posted as a sticky EventBus event before the activity starts. A
 * sticky event stays available, so a subscriber that registers later still receives it.
 */
package app.repair.statistics.home;

import android.content.Intent;

import com.quavabex.bean.workorder.WorkOrderBean;
import com.quavabex.ui.workorder.detail.WorkOrderDetailActivity;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

public class WorkOrderClickConsumer implements Consumer {
    public final int position;
    public final WorkOrderAdapter orderAdapter;
    public final WorkOrderBean bean;

    public WorkOrderClickConsumer(WorkOrderAdapter orderAdapter, int position, WorkOrderBean bean) {
        this.orderAdapter = orderAdapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void accept(Object event) throws Exception {
        WorkOrderAdapter.OrderItemSource source = orderAdapter.listener;
        if (source != null) {
            WorkOrderBean workOrderBean = bean;
            // The listener must be an OrderItemListener, whose fragment launches the detail
            // screen.
            OrderItemListener listener = (OrderItemListener) source;
            EventBus.getDefault().postSticky(workOrderBean.getId());
            Intent intent = new Intent(listener.fragment.getContext(),
                            WorkOrderDetailActivity.class);//关联下一个activity
            listener.fragment.startActivity(intent);//启动
        }
    }
}
