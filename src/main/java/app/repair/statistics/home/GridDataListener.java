/*
 * Carries the home fragment and its grid items for GridItemClickConsumer, which casts the
 * adapter's listener to this type.
 */
package app.repair.statistics.home;

import com.quavabex.ui.main.home.HomeFragment;

import java.util.List;

public class GridDataListener implements GridAdapter.GridSource {
    public final HomeFragment fragment;
    public final List items;

    public GridDataListener(HomeFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }
}
