/*
 * Exposes the five text views of a device row and a bindable device record. A concrete subclass
 * implements setDeviceInfo to fill the views, and bind wraps a row view inflated from the
 * device_item layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.DeviceInfoVOBean;

import core.binding.BindingInflater;

public abstract class DeviceInfoBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView addressText;
    @Bindable
    public DeviceInfoVOBean.DataBean deviceInfo;

    /**
     * Arguments map to fields by both name and position, so a subclass must pass the name, model,
     * status, time and address views in that order.
     */
    public DeviceInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText,
            TextView modelText, TextView statusText, TextView timeText, TextView addressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.modelText = modelText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.addressText = addressText;
    }
    public abstract void setDeviceInfo(@Nullable DeviceInfoVOBean.DataBean deviceInfo);

    /**
     * The cast throws ClassCastException if the view was bound to a different binding class.
     */
    public static DeviceInfoBinding3 bind(@NonNull View view) {
        return (DeviceInfoBinding3) ViewDataBinding.bind(BindingInflater.bindingComponent, view, R.layout.device_item);
    }
}
