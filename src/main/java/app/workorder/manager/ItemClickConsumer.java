/*
 * Click action for one grid cell. When a listener is set, it starts the activity class stored in
 * the listener's entry at the bound position. It does nothing when the listener or that class is
 * null.
 */
package app.workorder.manager;

import android.content.Intent;

import com.quavabex.bean.BaseGridBean;

import io.reactivex.functions.Consumer;

public class ItemClickConsumer implements Consumer {
    public final GridAdapter adapter;
    public final int position;

    public ItemClickConsumer(GridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (adapter.listener != null) {
            WorkOrderItemClickListener clickListener = (WorkOrderItemClickListener) adapter.listener;
            // The listener's list must hold a BaseGridBean at this position; otherwise get or the
            // cast throws.
            if (((BaseGridBean) clickListener.items.get(position)).getCls() != null) {
                final Intent i = new Intent(clickListener.activity, ((BaseGridBean) clickListener.items.get(position)).getCls());
                clickListener.activity.startActivity(i);
            }
        }
    }
}
