/*
 * Drives one row of a work order's record list. The constructor maps the row's views and schedules
 * a first pass. setRecord stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the item's isTop and isBottom to set the visibility of the top and
 * bottom dividers. Bit 0x2, set by the constructor and invalidateAll, causes the same update
 * without a new record.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavabex.bean.workorder.WorkOrderDetailRecordItem;
import com.quavabex.R;

public class WorkOrderDetailRecordItemBinding extends WorkOrderDetailRecordBaseBinding {

    /**
     * Resource ids of views with no binding expression, mapped to slots 3–7 of the eight-slot
     * array filled by mapBindings. Slots 0–2 are found through their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.record_dot, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.record_site, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.content, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public WorkOrderDetailRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private WorkOrderDetailRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must follow the base constructor's parameter order. A wrong index passes the
        // wrong view to a base field, or throws ClassCastException when the view type differs.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears mapping tags after the views are located, then links the root back to this
        // binding.
        this.bottomDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topDivider.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Starting at 0x2 makes the first pass set both dividers even if setRecord is
                // never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. The lock guards against setRecord running
        // concurrently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    public void setRecord(@Nullable WorkOrderDetailRecordItem record) {
        this.record = record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 14 matches the id setVariable accepts for this record.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags atomically, so a record set during this pass triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkOrderDetailRecordItem record = this.record;
        int bottomVisibility = 0;
        long changedFlags = dirtyFlags & 0x3L;
        int topVisibility;

        if (changedFlags != 0) {
                boolean bottom;
                boolean top;
                if (record != null) {
                    bottom = record.isBottom();
                    top = record.isTop();
                } else {
                    // A null record counts as neither top nor bottom, so both dividers end up
                    // VISIBLE.
                    top = false;
                    bottom = false;
                }

                // Branch bits 0x4–0x20 exist only in the local copy. The view update below tests
                // just 0x3.
                if (changedFlags != 0) {
                    if(bottom) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(top) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // The bottom row hides its divider with INVISIBLE, which keeps its space, while
                // the top row uses GONE. Example: a top row that is not the bottom gives a GONE
                // top divider and a VISIBLE bottom divider.
                bottomVisibility = bottom ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                topVisibility = top ? android.view.View.GONE : android.view.View.VISIBLE;
        } else {
                // This default is never applied, because the update below is guarded by the same
                // bits.
                topVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.bottomDivider.setVisibility(bottomVisibility);
            this.topDivider.setVisibility(topVisibility);
        }
    }
    /**
     * The all-ones initializer is overwritten with 0x2 by the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in, which is enough because 0x2 alone causes a
            // full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 14 is handled; any other id returns false to signal it was not consumed.
        if (14 == variableId) { // "item"
            setRecord((WorkOrderDetailRecordItem) variable);
            return true;
        }
        return false;
    }
}
