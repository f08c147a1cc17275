/*
 * Declares the views of the device management screen and a bindable
 * MaintenanceStatusVOBean.DataBean. The views are a toolbar, two lists, four row containers and
 * several text views. MaintenanceStatusBinding implements setBean and turns the bean's counts into
 * text and row visibility. bind wraps a view inflated from activity_device_management.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavabex.R;
import com.quavabex.bean.MaintenanceStatusVOBean;

import core.binding.BindingInflater;

public abstract class MaintenanceStatusBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutMiddle;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutExtra;
    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecond;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText1;
    @NonNull
    public final TextView valueText2;
    @NonNull
    public final TextView valueText3;
    @NonNull
    public final TextView valueText4;
    /**
     * Holds the last bean passed to setBean. The subclass shows a null bean as all counts zero.
     */
    @Bindable
    public MaintenanceStatusVOBean.DataBean mBean;

    /**
     * The fields titleText and valueText1 to valueText4 take the arguments with exactly those
     * names, not the ones at matching positions. In MaintenanceStatusBinding they therefore
     * receive bindings slots 9, 10, 11, 12 and 8. The seven containers, lists and toolbar map one
     * for one.
     */
    public MaintenanceStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutTop,
            LinearLayout layoutMiddle, LinearLayout layoutBottom, LinearLayout layoutExtra,
            RecyclerView recyclerFirst, RecyclerView recyclerSecond, Toolbar toolbar, TextView titleText1,
            TextView titleText, TextView valueText, TextView valueText1, TextView titleText4, TextView valueText2,
            TextView titleText8, TextView valueText3, TextView titleText9, TextView titleText10,
            TextView titleText11, TextView valueText4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutExtra = layoutExtra;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
    }
    public abstract void setBean(@Nullable MaintenanceStatusVOBean.DataBean bean);

    public static MaintenanceStatusBaseBinding bind(@NonNull View view) {
        return (MaintenanceStatusBaseBinding) ViewDataBinding.bind(BindingInflater.bindingComponent, view, R.layout.activity_device_management);
    }
}
