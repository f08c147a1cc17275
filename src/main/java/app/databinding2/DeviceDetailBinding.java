/*
 * Declares the view handles and two bindable variables, an editing flag and a device record, for
 * the layout bound in bind; a concrete subclass supplies the setters and the code that moves
 * values into the views. Callers get an instance through bind, then pass it data through
 * setEditing and setDeviceInfo.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.DeviceInfoVOBean;

import core.binding.BindingInflater;

public abstract class DeviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final LinearLayout layoutHeader;
    @NonNull
    public final LinearLayout layoutName;
    @NonNull
    public final LinearLayout layoutModel;
    @NonNull
    public final LinearLayout layoutStatus;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final LinearLayout layoutAddress;
    @NonNull
    public final LinearLayout layoutRemark;
    @NonNull
    public final Toolbar toolbar;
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
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView valueText1;
    @NonNull
    public final TextView valueText2;
    @Bindable
    public Boolean editing;
    @Bindable
    public DeviceInfoVOBean.DataBean deviceInfo;

    /**
     * Each view argument goes to the field at the same position, not the field with the same name:
     * layoutBasic goes to layoutName, layoutView to layoutModel, linearLayout to layoutStatus,
     * layoutTop to layoutTime, statusText1 to statusText, timeText2 to timeText, valueText to
     * valueText1 and valueText1 to valueText2. A subclass must pass its views in this order.
     */
    public DeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton,
            LinearLayout layoutHeader, LinearLayout layoutBasic, LinearLayout layoutView, LinearLayout linearLayout,
            LinearLayout layoutTop, LinearLayout layoutMiddle, LinearLayout layoutBottom, Toolbar toolbar,
            TextView nameText, TextView modelText, TextView statusText1, TextView timeText2,
            TextView addressText, TextView remarkText, TextView valueText, TextView valueText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.layoutHeader = layoutHeader;
        this.layoutName = layoutBasic;
        this.layoutModel = layoutView;
        this.layoutStatus = linearLayout;
        this.layoutTime = layoutTop;
        this.layoutAddress = layoutMiddle;
        this.layoutRemark = layoutBottom;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.modelText = modelText;
        this.statusText = statusText1;
        this.timeText = timeText2;
        this.addressText = addressText;
        this.remarkText = remarkText;
        this.valueText1 = valueText;
        this.valueText2 = valueText1;
    }

    /**
     * Wraps an already inflated view, using the activity_device_newedit layout id and the shared
     * component from BindingInflater.
     */
    public static DeviceDetailBinding bind(@NonNull View view) {
        return (DeviceDetailBinding) ViewDataBinding.bind(BindingInflater.bindingComponent, view, R.layout.activity_device_newedit);
    }

    /**
     * Left abstract: the concrete subclass decides how a new value reaches the views.
     */
    public abstract void setEditing(@Nullable Boolean editing);

    public abstract void setDeviceInfo(@Nullable DeviceInfoVOBean.DataBean deviceInfo);
}
