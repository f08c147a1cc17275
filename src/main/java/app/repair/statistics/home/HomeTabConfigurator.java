/*
 * Labels each TabLayout tab from the fragment's tabs list at the same position, so titles follow
 * the order HomePagerAdapter uses for pages.
 */
package app.repair.statistics.home;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavabex.ui.main.home.HomeFragment;

public class HomeTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final HomeFragment fragment;

    public HomeTabConfigurator(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(fragment.tabs.get(position).titleRes);
    }
}
