/*
 * Labels each tab of a TabLayoutMediator from an int array indexed by tab position.
 */
package app.repair.details;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavabex.ui.repair.details.RepairDetailsActivity;

public class RepairDetailsTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int[] tabColors;

    public RepairDetailsTabConfigurator(RepairDetailsActivity activity, int[] tabColors) {
            this.tabColors = tabColors;
            }

            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
            // Tab.setText(int) treats the entry as a string resource id. The array needs at least
            // as many entries as there are pages.
            tab.setText(tabColors[position]);
            }
}
