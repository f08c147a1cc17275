/*
 * Carries the manager activity and the list of grid entries that ItemClickConsumer reads when a
 * grid cell is tapped; it adds no methods of its own.
 */
package app.workorder.manager;

import com.quavabex.ui.workorder.manager.WorkOrderManagerActivity;

import java.util.List;

public class WorkOrderItemClickListener implements GridAdapter.GridItemClickListener {
    public final WorkOrderManagerActivity activity;
    public final List items;

    public WorkOrderItemClickListener(WorkOrderManagerActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
}
