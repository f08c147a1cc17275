/*
 * Supplies the home ViewPager2 pages from the fragment's tabs list: the page count is the list
 * size, and each page is built fresh from its tab's type.
 */
package app.repair.statistics.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.maintenance.ui.MaintenanceFragment;
import app.sameday.ui.SameDayFragment;
import com.quavabex.ui.main.home.HomeFragment;

public class HomePagerAdapter extends FragmentStateAdapter {
    public final HomeFragment fragment;

    public HomePagerAdapter(HomeFragment fragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return fragment.tabs.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Dispatches on the enum ordinal: 0 builds SameDayFragment and 1 builds
        // MaintenanceFragment, so reordering the enum changes which page a tab shows.
        switch (fragment.tabs.get(position).type.ordinal()) {
            case 0:
                return new SameDayFragment();
            case 1:
                return new MaintenanceFragment();
        }
        // Any other ordinal fails fast with the offending position in the message.
        throw new IllegalArgumentException("position = " + position + " is illegal");
    }
}
