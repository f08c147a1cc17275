/*
 * Holds typed references to a submit button, a list container and a toolbar taken from an inflated
 * layout, and offers a static bind that wraps an existing view.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class ActionToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final Toolbar toolbar;

    public ActionToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
            LinearLayout listLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.listLayout = listLayout;
        this.toolbar = toolbar;
    }

    /**
     * Delegates to ViewDataBinding.bind with the shared component held by BindingInflater and the
     * activity_settings layout id. The cast throws ClassCastException unless the binding
     * registered for that layout is this type.
     */
    public static ActionToolbarBinding bind(@NonNull View view) {
        return (ActionToolbarBinding) ViewDataBinding.bind(BindingInflater.bindingComponent, view, R.layout.activity_settings);
    }
}
