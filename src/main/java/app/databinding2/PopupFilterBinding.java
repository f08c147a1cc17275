/*
 * Concrete binding for a filter popup built on FilterBinding. It maps eight view slots, keeps a
 * Boolean that controls whether the container view is shown, and applies that value when the
 * bindings run. setFilterEnabled stores the value and sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings recomputes the visibility when either bit is present.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavabex.R;

public class PopupFilterBinding extends FilterBinding {

    /**
     * Slots 2 to 7 are found by id. Slot 0, the root, and slot 1 are located by their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.filter_view, 4);
        sViewsWithIds.put(R.id.action_back, 5);
        sViewsWithIds.put(R.id.toolbar_sub_title, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public PopupFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PopupFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FilterBinding's constructor order: slot 5 as an ImageView, slot 1 as a
        // LinearLayout, then the list, toolbar, two texts and the PopupFilterView from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.belsanix.libcommon.view.filterview.core.PopupFilterView) bindings[4]
            );
        this.container.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Only 0x2 is set, so the first pass runs and hides the container while mEnabled
                // is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFilterEnabled(@Nullable java.lang.Boolean FilterEnabled) {
        // Sets bit 0x1 and notifies property id 6, which is also the id setVariable accepts for
        // this value.
        this.mEnabled = FilterEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running at the same time
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean FilterEnabled = this.mEnabled;
        int FilterEnabledVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Boolean into false, so null and false both give GONE and
                // only true gives VISIBLE.
                boolean safeUnboxFilterEnabled = safeUnbox(FilterEnabled);
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxFilterEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the container is only shown while the filter is enabled
                FilterEnabledVisibility = ((safeUnboxFilterEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(FilterEnabledVisibility);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which passes the 0x3 check in executeBindings on
            // its own.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for id 6. A non-Boolean argument throws ClassCastException at the
        // cast.
        if (6 == variableId) { // "empty"
            setFilterEnabled((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }
}
