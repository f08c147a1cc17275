/*
 * Opens the detail screen for one work order when its row is clicked, passing the order's id as a
 * sticky EventBus event.
 */
package app.workorder.list;

import android.content.Intent;

import com.quavabex.bean.workorder.WorkOrderBean;
import com.quavabex.ui.workorder.detail.WorkOrderDetailActivity;

import io.reactivex.functions.Consumer;

public class WorkOrderOpenListener implements Consumer {

    public final WorkOrderListAdapter adapter;

    public final WorkOrderBean bean;

    public WorkOrderOpenListener(WorkOrderListAdapter adapter, WorkOrderBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void accept(Object o) throws Exception {

        // The id is posted sticky before the activity starts, so the detail screen still receives
        // it when it subscribes later.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(bean.getId());
        Intent intent = new Intent(adapter.activity, WorkOrderDetailActivity.class);
        adapter.activity.startActivity(intent);
    }
}
