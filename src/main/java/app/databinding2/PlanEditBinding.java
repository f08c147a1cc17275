/*
 * Base binding for a work order edit layout: it stores two containers, an input field, a toolbar
 * and two labels, and exposes an EditViewModel as the bindable plan. bind wraps an existing tree
 * through ViewDataBinding.bind with the default component from BindingInflater and the
 * activity_work_order_edit layout id.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.workorder.edit.EditViewModel;

import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class PlanEditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView valueLabel;

    @Bindable
    public EditViewModel plan;

    /**
     * Each view argument goes into the matching final field, so the concrete binding must pass
     * them in exactly this order.
     */
    public PlanEditBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleLayout,
                           LinearLayout contentLayout, EditText inputField, Toolbar toolbar,
                           TextView nameLabel, TextView valueLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.toolbar = toolbar;
        this.nameLabel = nameLabel;
        this.valueLabel = valueLabel;
    }

    public static PlanEditBinding bind(@NonNull View v) {
        return (PlanEditBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, v, R.layout.activity_work_order_edit);
    }

    public abstract void setPlan(@Nullable EditViewModel plan);
}
