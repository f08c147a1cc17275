/*
 * Inflates one notification tab view and keeps references to its title, content and time text
 * views.
 */
package app.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quavabex.R;

import app.common.util.LogUtil;

public class NotificationTabItem {
    public View rootView;
    public TextView titleView;
    public TextView contentView;
    public TextView timeView;

    public NotificationTabItem(Context context) {
        // Inflating with a null parent means the root's layout_ attributes are not applied until
        // the caller adds rootView to a container.
        rootView = LayoutInflater.from(context).inflate(R.layout.notification_tab_item, null);
        LogUtil.v("NotificationTabItem", "init");
        titleView = rootView.findViewById(R.id.text);
        // contentView is bound to the unread_count view.
        contentView = rootView.findViewById(R.id.unread_count);
        timeView = rootView.findViewById(R.id.time);
    }
}
