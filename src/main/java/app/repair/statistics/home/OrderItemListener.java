/*
 * Holds the home fragment for WorkOrderClickConsumer, which casts the adapter's listener to this
 * type.
 */
package app.repair.statistics.home;

import com.quavabex.ui.main.home.HomeFragment;

public class OrderItemListener implements WorkOrderAdapter.OrderItemSource {
    public final HomeFragment fragment;

    public OrderItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
