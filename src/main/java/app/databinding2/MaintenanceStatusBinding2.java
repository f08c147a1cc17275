/*
 * Abstract base binding for the activity_device_statistic layout: the concrete subclass passes
 * every view of the layout in a fixed order, and this class keeps only a progress view, the
 * toolbar and seven of the nineteen TextViews as fields. The subclass implements
 * setMaintenanceStatus, and bind looks the binding up through ViewDataBinding with
 * BindingInflater's default component.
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

import com.quavabex.R;
import com.quavabex.bean.MaintenanceStatusVOBean;
import com.quavabex.view.CircleProgressView;

import core.binding.BindingInflater;

public abstract class MaintenanceStatusBinding2 extends ViewDataBinding {

    @NonNull
    public final CircleProgressView progressView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView remarkText;

    @Bindable
    public MaintenanceStatusVOBean.DataBean mMaintenanceStatus;

    /**
     * Parameters are matched by position only, so the subclass must keep this order; for example
     * the seventh view argument, label, becomes statusLabel, while progressView2, both layouts,
     * the trailing view and the unnamed TextViews are dropped.
     */
    public MaintenanceStatusBinding2(Object o, View root, int i, CircleProgressView progressView,
                                     CircleProgressView progressView2, LinearLayout layout, LinearLayout layout2, Toolbar toolbar,
                                     TextView textView, TextView label, TextView textView3, TextView percentText, TextView textView5,
                                     TextView dateText, TextView textView7, TextView countText, TextView textView9, TextView nameText,
                                     TextView textView11, TextView valueText, TextView textView13, TextView textView14, TextView textView15,
                                     TextView textView16, TextView textView17, TextView textView18, TextView remarkText, View view) {
        super(o, root, i);
        this.progressView = progressView;
        this.toolbar = toolbar;
        this.statusLabel = label;
        this.percentText = percentText;
        this.dateText = dateText;
        this.countText = countText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.remarkText = remarkText;
    }

    public static MaintenanceStatusBinding2 bind(@NonNull View view) {
        // The cast holds only when the binding registered for activity_device_statistic extends
        // this class.
        return (MaintenanceStatusBinding2) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.activity_device_statistic);
    }

    public abstract void setMaintenanceStatus(@Nullable MaintenanceStatusVOBean.DataBean maintenanceStatus);
}
