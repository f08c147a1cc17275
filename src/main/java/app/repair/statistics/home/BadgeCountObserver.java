/*
 * Reflects an unread count on the home fragment's badge, hiding it at zero and capping the shown
 * text.
 */
package app.repair.statistics.home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.quavabex.ui.main.home.HomeFragment;

public class BadgeCountObserver implements Observer<Integer> {
    public final HomeFragment fragment;

    public BadgeCountObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer count) {
        // INVISIBLE rather than GONE keeps the badge's layout space at zero.
        fragment.badgeView.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
        // Counts of 100 or more show "99": 150 displays 99, while 42 displays 42.
        fragment.badgeView.setText(count < 100 ? String.valueOf(count) : "99");
    }
}
