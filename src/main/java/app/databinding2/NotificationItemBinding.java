/*
 * Abstract base binding for one notification_item row, holding its icon and three TextViews as
 * fields set in constructor order; the concrete subclass implements setNotification, and bind
 * creates the binding through ViewDataBinding with BindingInflater's default component and casts
 * it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belsanix.lib_persistence.NotificationEntity;

import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class NotificationItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView messageText;
    @Bindable
    public NotificationEntity mNotification;

    /**
     * Views are matched by position, so titleText, timeText and messageText must arrive in this
     * order from the subclass.
     */
    public NotificationItemBinding(Object o, View root, int i, ImageView icon, TextView titleText, TextView timeText,
                                   TextView messageText) {
        super(o, root, i);
        this.icon = icon;
        this.titleText = titleText;
        this.timeText = timeText;
        this.messageText = messageText;
    }

    public static NotificationItemBinding bind(@NonNull View view) {
        return (NotificationItemBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.notification_item);
    }

    public abstract void setNotification(@Nullable NotificationEntity notification);
}
