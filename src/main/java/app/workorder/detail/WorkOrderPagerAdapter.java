/*
 * Supplies the detail screen's ViewPager2 pages from the activity's tab list. The page count is
 * the number of tabs, and each position maps, by its tab type's ordinal, to a fragment instance
 * the activity already holds.
 */
package app.workorder.detail;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quavabex.ui.workorder.detail.WorkOrderDetailActivity;

public class WorkOrderPagerAdapter extends FragmentStateAdapter {
    public final WorkOrderDetailActivity activity;

    public WorkOrderPagerAdapter(
            WorkOrderDetailActivity activity,
            FragmentManager fm,
            Lifecycle lifecycle
    ) {
        super(fm, lifecycle);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.tabs.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Picks the page by the ordinal of the tab's type
        switch (activity.tabs.get(position).type.ordinal()) {
            // Ordinal 2 yields the info fragment and 3 the record fragment; the adapter returns
            // the activity's existing instances rather than creating new ones.
            case 2:
                return activity.infoFragment;
            case 3:
                return activity.recordFragment;
            default:
                return null;
        }
    }
}
