/*
 * Opens WorkOrderListActivity from the home fragment on each click event, ignoring the event
 * value.
 */
package app.repair.statistics.home;

import android.content.Intent;

import com.quavabex.ui.main.home.HomeFragment;
import com.quavabex.ui.workorder.list.WorkOrderListActivity;

import io.reactivex.functions.Consumer;

public class WorkOrderListClickConsumer implements Consumer {
    public final HomeFragment fragment;

    public WorkOrderListClickConsumer(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void accept(Object event) throws Exception {
        // The intent carries no extras, so the list screen gets no filter from here.
        fragment.startActivity(new Intent(fragment.getContext(), WorkOrderListActivity.class));
    }
}
