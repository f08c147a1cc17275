/*
 * Abstract data-binding class for the fragment_main_equipment layout. It holds the
 * CircleProgressView from that layout and a bindable MaintenanceViewModel, which
 * CircleProgressBindingImpl feeds into the view through setProgressModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.view.CircleProgressView;

import app.maintenance.ui.MaintenanceViewModel;
import core.binding.BindingInflater;

public abstract class CircleProgressBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgressView progressView;
    /**
     * Stays null until setProgressModel assigns it.
     */
    @Bindable
    public MaintenanceViewModel progressModel;

    public CircleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
    }

    public abstract void setProgressModel(@Nullable app.maintenance.ui.MaintenanceViewModel progressModel);

    /**
     * Binds through the shared default component. The cast throws ClassCastException if the
     * binding returned for this layout is of another type.
     */
    public static CircleProgressBinding bind(@NonNull View view) {
        return (CircleProgressBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.fragment_main_equipment);
    }

}
