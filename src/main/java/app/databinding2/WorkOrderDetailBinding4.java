/*
 * Binds a work-order bean, a subtitle string and a village name into seven TextViews of a detail
 * layout. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and refreshes only the views whose inputs
 * changed. Bits 1, 2 and 4 track the three variables, bits 8 and 16 track two property changes
 * reported by the observed bean, and bit 32 means refresh everything.
 */
package app.databinding2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavabex.bean.workorder.WorkOrderBean;

public class WorkOrderDetailBinding4 extends WorkOrderInfoBinding {
    /**
     * Starts at -1, but the constructor resets it to 32, the rebind-everything bit, before the
     * first binding pass.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public WorkOrderDetailBinding4(@Nullable DataBindingComponent c, @NonNull View root) {
        // mapBindings collects the layout's 8 mapped views into an array, and indices 0 to 7 are
        // then cast to the root layout and the seven TextViews.
        this(c, root, ViewDataBinding.mapBindings(c, root, 8, null, null));
    }

    private WorkOrderDetailBinding4(@Nullable DataBindingComponent c, @NonNull View root, Object[] bindings) {
        // Passes 1 as the observable-slot count; that single slot, index 0, is the one setBean
        // registers the bean in.
        super(c, root, 1, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNoText.setTag(null);
        this.statusText.setTag(null);
        this.typeText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.ownerText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only slot 0, the bean, is observed. The third argument is passed on to updateDirtyFlag as a
     * property id, where 0 means all properties.
     */
    @Override
    public boolean onFieldChange(int index, Object obj, int dirtyFlags) {
        if (index != 0) {
            return false;
        }
        return updateDirtyFlag(dirtyFlags);
    }

    @Override
    public void setBean(@Nullable WorkOrderBean bean) {
        // updateRegistration moves the observer from the old bean to the new one, so property
        // changes on a bean that has been replaced no longer trigger rebinds.
        updateRegistration(0, bean);
        this.bean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String str) {
        this.subtitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setVillageName(@Nullable String str) {
        this.villageName = str;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Maps a bean property id to a dirty bit. Id 0 sets bit 1 and refreshes every bean-derived
     * view, id 20 sets bit 8 so only ownerText refreshes, and id 19 sets bit 16 so only statusText
     * refreshes. Any other id returns false and changes nothing.
     */
    public final boolean updateDirtyFlag(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (localFieldId == 20) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (localFieldId != 19) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // marks the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WorkOrderBean bean = this.bean;
        String subtitle = this.subtitle;
        String villageName = this.villageName;
        String priorityName;
        String processTypeName;
        String orderSummary;
        String orderTitle;
        String scheduleName;
        // 57 is 32|16|8|1, so bean values are read only when the bean or one of its tracked
        // properties changed. A null bean yields null text in every bean-derived view.
        if ((57L & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) == 0 || bean == null) {
                priorityName = null;
            } else {
                priorityName = bean.getPriorityName();
            }
            if ((dirtyFlags & 41) == 0 || bean == null) {
                processTypeName = null;
            } else {
                processTypeName = bean.getProcessTypeName();
            }
            if ((dirtyFlags & 33) == 0 || bean == null) {
                orderSummary = null;
                orderTitle = null;
                scheduleName = null;
            } else {
                orderSummary = bean.getOrderSummary();
                orderTitle = bean.getOrderTitle();
                scheduleName = bean.getScheduleName();
            }
        } else {
            orderSummary = null;
            priorityName = null;
            orderTitle = null;
            scheduleName = null;
            processTypeName = null;
        }
        int descriptionVisibility;
        // 34 is 32|2, so the subtitle is re-evaluated only when it changed or all views are
        // invalidated. For example, setSubtitle("") on clean flags leaves them at 2,
        // TextUtils.isEmpty returns true and timeText gets visibility 8, View.GONE.
        if ((34 & dirtyFlags) != 0) {
            boolean isEmpty = TextUtils.isEmpty(subtitle);
            dirtyFlags |= isEmpty ? 128 : 64;
            // hide the subtitle view when there is no text
            descriptionVisibility = isEmpty ? 8 : 0;
        } else {
            descriptionVisibility = 0;
        }
        // Each view group uses its own mask: 33 for the three summary fields, 49 for priority, 41
        // for process type, 34 for the subtitle and 36 for the village name. Every mask includes
        // 32, so invalidateAll refreshes them all.
        if ((33 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoText, orderSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, scheduleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, orderTitle);
        }
        if ((dirtyFlags & 49) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, priorityName);
        }
        if ((dirtyFlags & 34) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, subtitle);
            this.timeText.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 41) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerText, processTypeName);
        }
        if ((dirtyFlags & 36) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, villageName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 30, 24 and 28 match the notifyPropertyChanged ids used by the setters. An unknown id
        // returns false and stores nothing.
        if (30 == variableId) { // "workOrder"
            setBean((WorkOrderBean) variable);
            return true;
        } else if (24 == variableId) { // "state"
            setSubtitle((String) variable);
            return true;
        } else if (28 == variableId) { // "villageName"
            setVillageName((String) variable);
            return true;
        }
        return false;
    }
}
