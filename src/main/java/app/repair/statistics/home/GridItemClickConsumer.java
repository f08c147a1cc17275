/*
 * Handles a throttled tap on a home grid cell. It does nothing unless the adapter's listener is
 * set, then looks up the cell's bean by the captured position. Two management titles route through
 * ARouter paths; otherwise a bean with a target class starts that activity.
 */
package app.repair.statistics.home;

import android.content.Intent;

import com.quavabex.R;
import com.quavabex.bean.BaseGridBean;

import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.functions.Consumer;

public class GridItemClickConsumer implements Consumer {
    public final GridAdapter gridAdapter;
    public final int position;

    public GridItemClickConsumer(GridAdapter gridAdapter, int position) {
        this.gridAdapter = gridAdapter;
        this.position = position;
    }

    @Override
    public void accept(Object event) throws Exception {
        GridAdapter.GridSource source = gridAdapter.listener;
        if (source != null) {
            // The listener must be a GridDataListener; any other GridSource implementation throws
            // ClassCastException here.
            GridDataListener listener = (GridDataListener) source;
            // Titles are string resource ids compared as ints, so the management routes win even
            // when getCls is also set.
            if (((BaseGridBean) listener.items.get(position)).getTitle() == R.string.title_management_personnel) {
                ARouter.getInstance().build("/people/management_activity").navigation();
            } else if (((BaseGridBean) listener.items.get(position)).getTitle() == R.string.title_management_enterprise) {
                ARouter.getInstance().build("/enterprise/management_activity").navigation();
            } else if (((BaseGridBean) listener.items.get(position)).getCls() != null) {
                Intent intent = new Intent(listener.fragment.getContext(), ((BaseGridBean) listener.items.get(position)).getCls());
                listener.fragment.getActivity().startActivity(intent);
            }
        }
    }
}
