/*
 * Declares a binding for an acceptance form layout. It holds the form's input, icon, container,
 * submit button, toolbar and title views, plus a bindable AcceptanceViewModel. A subclass maps the
 * views and passes them in constructor order, and setModel is left for that subclass to implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.workorder.acceptance.AcceptanceViewModel;

public abstract class EditFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText input;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;

    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , ImageView image
        , LinearLayout layout
        , LinearLayout linearLayout
        , Button button
        , Toolbar toolbar
        , TextView textView) {
        // The subclass must pass the views in exactly this parameter order, because each field is
        // filled from the argument at its position.
        super(_bindingComponent, _root, _localFieldCount);
        this.input = editText;
        this.icon = image;
        this.container = linearLayout;
        this.submitButton = button;
        this.toolbar = toolbar;
        this.titleView = textView;
    }

    public static EditFormBinding bind(@NonNull View view) {
        // Attaches to an already inflated view with the default component. The cast only succeeds
        // when the binding registered for that layout id is an EditFormBinding.
        return (EditFormBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, 2131492899);
    }

    @Bindable
    public AcceptanceViewModel model;

    public abstract void setModel(@Nullable AcceptanceViewModel model);
}
