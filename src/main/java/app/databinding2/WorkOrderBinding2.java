/*
 * Binds an observable WorkOrderBean to three TextViews: setWorkOrder registers the bean in the one
 * local field slot, so its property changes come back through onFieldChange, which
 * markDirtyForField turns into bits 1, 2 or 4, while bit 8 means a full rebind. executeBindings
 * then reads only the getters whose masks match the set bits and writes just those views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavabex.bean.workorder.WorkOrderBean;

public class WorkOrderBinding2 extends WorkOrderBinding {
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public WorkOrderBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    // Receives the views mapped once from the layout
    private WorkOrderBinding2(DataBindingComponent component, View view, Object[] os) {
        // Local field count 1 gives the single observed slot 0 that setWorkOrder and onFieldChange
        // use.
        super(component, view, 1, (TextView) os[2], (TextView) os[3], (TextView) os[1]);

        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Property id 0 marks all values changed (bit 1), and ids 20 and 19 set bits 2 and 4, which
     * executeBindings reads in masks 11 and 13; any other id returns false and leaves the flags as
     * they were.
     */
    public final boolean markDirtyForField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 20) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 19) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WorkOrderBean workOrder = this.workOrder;
        String statusName = null;
        String titleName = null;
        String processTypeName = null;
        // Each value has its own mask holding bit 1 and bit 8: for example a change with id 20
        // sets flags to 2, and since 2 & 11 is 2 while 2 & 13 and 2 & 9 are 0, only
        // getProcessTypeName is read and only statusText changes.
        if ((flags & 15L) != 0L) {
            String processTypeName2;
            if ((flags & 11L) != 0L && workOrder != null) {
                processTypeName2 = workOrder.getProcessTypeName();
            } else {
                processTypeName2 = null;
            }
            String statusName2 = null;
            if ((flags & 13L) != 0L && workOrder != null) {
                statusName2 = workOrder.getPriorityName();
            }
            titleName = null;
            if ((flags & 9L) != 0L && workOrder != null) {
                titleName = workOrder.getOrderTitle();
            }
            processTypeName = processTypeName2;
            statusName = statusName2;
        }
        // The views get values other than their names suggest: titleText shows the priority name,
        // dateText the order title and statusText the process type name.
        if ((flags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, statusName);
        }
        if ((flags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, titleName);
        }
        if ((flags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, processTypeName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int index) {
        // Only local field 0, the work order, is registered, so changes from any other slot are
        // rejected.
        if (fieldId != 0) {
            return false;
        }
        WorkOrderBean bean = (WorkOrderBean) value;
        return markDirtyForField(index);
    }

    @Override
    public void setWorkOrder(@Nullable WorkOrderBean workOrder) {
        // updateRegistration moves the change listener from the previous bean to this one before
        // it is stored; bit 1 then refreshes all three views, and id 30 matches setVariable.
        updateRegistration(0, workOrder);
        this.workOrder = workOrder;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (30 == variableId) { // "workOrder"
            setWorkOrder((WorkOrderBean) variable);
            return true;
        }
        return false;
    }
}
