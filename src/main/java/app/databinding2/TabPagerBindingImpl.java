/*
 * Concrete binding for a layout with no bound data. It locates the toolbar, tab layout and pager
 * by id and keeps the LinearLayout root, and its binding pass only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavabex.R;

public class TabPagerBindingImpl extends TabPagerBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tab_layout, 2);
        viewsWithIds.put(R.id.view_pager, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public TabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root is at index 0, then the toolbar, tab layout and pager at indices 1 to
        // 3, as mapped in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    // bindings holds the views of root, indexed as in the layout
    private TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (Toolbar) bindings[1]
                , (ViewPager2) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The single bit 0x1 only keeps hasPendingBindings true until the first pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to copy into views, so the pass just clears the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to the same single bit the constructor uses, which makes
            // hasPendingBindings report true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
