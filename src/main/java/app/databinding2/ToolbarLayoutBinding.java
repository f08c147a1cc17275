/*
 * Abstract binding for the activity_web layout. It exposes the toolbar, a detail TextView and a
 * FrameLayout container, and holds a bindable ToolbarViewModel whose title
 * ToolbarLayoutBindingImpl shows in detailText.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarViewModel;
import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final FrameLayout container;
    /**
     * Stays null until setItem assigns it.
     */
    @Bindable
    public ToolbarViewModel item;

    public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView detailText, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.detailText = detailText;
        this.container = container;
    }

    public abstract void setItem(@Nullable ToolbarViewModel item);

    /**
     * Uses the shared default component and casts the binding returned for activity_web.
     */
    public static ToolbarLayoutBinding bind(@NonNull View view) {
        return (ToolbarLayoutBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.activity_web);
    }

}
