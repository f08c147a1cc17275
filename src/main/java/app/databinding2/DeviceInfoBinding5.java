/*
 * Holds typed references to three image views and six text views of a layout and offers a static
 * bind that wraps an existing view tree. The constructor only stores the views it is handed. bind
 * goes through ViewDataBinding.bind with the default component from BindingInflater and the
 * work_order_leadboard_header layout id, then casts the result to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class DeviceInfoBinding5 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelSix;

    /**
     * Views arrive in the order the concrete binding lists them, and each is kept in a final field
     * so callers reach it without a lookup.
     */
    public DeviceInfoBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatImageView iconOne, AppCompatImageView iconTwo,
                              AppCompatImageView iconThree, TextView labelOne, TextView labelTwo,
                              TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    public static DeviceInfoBinding5 bind(@NonNull View v) {
        return (DeviceInfoBinding5) ViewDataBinding.bind(BindingInflater.defaultComponent, v, R.layout.work_order_leadboard_header);
    }
}
