/*
 * Abstract data-binding class for the fragment_main_work_order layout. It holds the
 * CircleProgressView found in that layout and a bindable SameDayViewModel, which a concrete
 * subclass applies to the view through setProgressModel.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.view.CircleProgressView;

import app.sameday.ui.SameDayViewModel;
import core.binding.BindingInflater;

public abstract class CircleProgressAltBinding extends ViewDataBinding {
    @NonNull
    public final CircleProgressView progressView;
    /**
     * Stays null until a subclass's setProgressModel assigns it.
     */
    @Bindable
    public SameDayViewModel progressModel;

    public CircleProgressAltBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleProgressView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
    }

    public abstract void setProgressModel(@Nullable app.sameday.ui.SameDayViewModel progressModel);

    /**
     * Binds through the shared default component. The cast throws ClassCastException if the
     * binding returned for this layout is of another type.
     */
    public static CircleProgressAltBinding bind(@NonNull View view) {
        return (CircleProgressAltBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.fragment_main_work_order);
    }

}
