/*
 * Opens NotificationActivity from the home fragment whenever the bound view emits a click; the
 * event value is ignored.
 */
package app.repair.statistics.home;

import android.content.Intent;

import com.quavabex.ui.main.home.HomeFragment;
import com.quavabex.ui.notification.NotificationActivity;

import io.reactivex.functions.Consumer;

public class NotificationClickConsumer implements Consumer {
    public final HomeFragment fragment;

    public NotificationClickConsumer(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object event) throws Exception {
        // Launched through the fragment, which needs it to be attached.
        fragment.startActivity(new Intent(fragment.getContext(), NotificationActivity.class));
    }
}
