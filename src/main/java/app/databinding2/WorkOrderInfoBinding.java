/*
 * Declares the binding for a work-order list item. It holds seven text views supplied once through
 * the constructor and three bindable inputs: the order bean, a village name and a subtitle. Each
 * input has an abstract setter, which a concrete subclass implements to refresh the views.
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

public abstract class WorkOrderInfoBinding extends ViewDataBinding {
    @Bindable
    public String villageName;
    @Bindable
    public String subtitle;
    @Bindable
    public WorkOrderBean bean;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView ownerText;
    @NonNull
    public final TextView contentText;

    /**
     * Stores each text view as passed; this class does no lookup of its own.
     */
    public WorkOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView orderNoText
        , TextView statusText
        , TextView typeText
        , TextView timeText
        , TextView addressText
        , TextView ownerText
        , TextView contentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderNoText = orderNoText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.ownerText = ownerText;
        this.contentText = contentText;
    }

    /**
     * Attaches to an already inflated view of the list-item layout. The cast relies on the library
     * returning a binding of this type for that layout.
     */
    public static WorkOrderInfoBinding bind(@NonNull View view) {
        return (WorkOrderInfoBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.work_order_list_item);
    }

    public abstract void setBean(@Nullable WorkOrderBean bean);

    public abstract void setVillageName(@Nullable String villageName);

    public abstract void setSubtitle(@Nullable String subtitle);
}
