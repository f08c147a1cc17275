/*
 * Concrete binding for the leaderboard-list layout. It finds the root and three id-bearing views
 * and hands those three to the base class. The layout has no expressions, so a rebind only clears
 * the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.quavabex.R;

public class FilterListBindingImpl extends FilterListBinding {

    /**
     * Maps view ids to binding slots: toolbar 1, filter bar 2, list 3. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.filter_bar_view, 2);
        sViewsWithIds.put(R.id.filter_list, 3);
    }

    public FilterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills four slots: the root is found through its binding tag and the rest by id through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FilterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in its parameter order (list, toolbar, filter view),
        // not in slot order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[1]
            , (PopupFilterView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // A pass has nothing to compute or write, so it only clears the flag; hasPendingBindings
        // then reports false.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Setting 0x1 makes hasPendingBindings return true until the next, empty, pass.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This layout declares no variables, so no id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
