/*
 * Declares a work order list row with title, date and status text views and a bindable
 * WorkOrderBean. A concrete subclass implements setWorkOrder, and bind wraps a view inflated from
 * main_list_message.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderBean;

import core.binding.BindingInflater;

public abstract class WorkOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    /**
     * Null until a subclass setter assigns it.
     */
    @Bindable
    public WorkOrderBean workOrder;

    /**
     * The second text argument, named valueText, is stored as dateText.
     */
    public WorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
            TextView valueText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dateText = valueText;
        this.statusText = statusText;
    }
    public abstract void setWorkOrder(@Nullable WorkOrderBean workOrder);

    public static WorkOrderBinding bind(@NonNull View view) {
        return (WorkOrderBinding) ViewDataBinding.bind(BindingInflater.bindingComponent, view, R.layout.main_list_message);
    }
}
