/*
 * Backs a ViewPager2 with the activity's pages list. Both the count and each fragment are read
 * from that list on every call, so the list must hold its fragments before the pager asks for
 * them.
 */
package app.repair.details;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.quavabex.ui.repair.details.RepairDetailsActivity;

public class RepairDetailsPagerAdapter extends FragmentStateAdapter {
    public final RepairDetailsActivity activity;

    public RepairDetailsPagerAdapter(RepairDetailsActivity activity, FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager,lifecycle);
            this.activity = activity;
            }

            @Override
            public int getItemCount() {
            // Reads the list each time, so a change in its size shows up once the adapter is
            // notified.
            return activity.pages.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
            // Returns the fragment already stored at this position. The position stays within 0 to
            // size-1 because getItemCount bounds it.
            return activity.pages.get(position);
            }
}
