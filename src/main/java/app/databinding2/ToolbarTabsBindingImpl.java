/*
 * Switches a tabbed list screen between two views from one boxed flag. When checked is true the
 * button row is shown and the list hidden; otherwise the list is shown and the buttons hidden.
 * setChecked stores the flag, sets bit 0x1 and requests a rebind, and executeBindings applies the
 * two visibilities. Bit 0x2 is the full invalidation set by the constructor and by invalidateAll.
 * The flag is a plain value, so nothing is observed and onFieldChange never reports a change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavabex.R;

public class ToolbarTabsBindingImpl extends ToolbarTabsBinding  {

    /**
     * Fills slots 3 to 11 of the 12-slot bindings array by view id. Slot 0 is the root, and slots
     * 1 and 2 are the button row and the list, which are not in this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.tab_layout_list, 5);
        sViewsWithIds.put(R.id.action_back, 6);
        sViewsWithIds.put(R.id.toolbar_sub_title, 7);
        sViewsWithIds.put(R.id.tab_cancel, 8);
        sViewsWithIds.put(R.id.btn_one, 9);
        sViewsWithIds.put(R.id.btn_two, 10);
        sViewsWithIds.put(R.id.btn_three, 11);
    }

    public ToolbarTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // map the layout's views once and hand them to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ToolbarTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ToolbarTabsBinding's parameter order. There are 0 observed fields
        // because checked is not observable.
        super(bindingComponent, root, 0,(Button) bindings[9]
        ,(Button) bindings[10]
        ,(Button) bindings[11]
        ,(ImageView) bindings[6]
        ,(LinearLayout) bindings[8]
        ,(LinearLayout) bindings[1]
        ,(RecyclerView) bindings[2]
        ,(TabLayout) bindings[5]
        ,(Toolbar) bindings[3]
        ,(TextView) bindings[7]
        ,(TextView) bindings[4]
        );
        this.layoutButtons.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The first pass runs with checked still null, so it shows the list and hides the
            // buttons.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 6, the id that setVariable routes to this setter.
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
        // The locked swap to zero means a setChecked call that lands mid-pass triggers one more
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewVISIBLEViewGONEChecked = 0;
        java.lang.Boolean checked = mChecked;
        boolean checkedUnboxed = false;
        int viewGONEViewVISIBLEChecked2 = 0;

        // Mask 0x3 is checked changed or full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Checked.booleanValue()
            checkedUnboxed = safeUnbox(checked);
            // Bits 0x8/0x20 or 0x4/0x10 on the local copy mark which branch the two derived values
            // took.
            if((dirtyFlags & 0x3L) != 0) {
                if(checkedUnboxed) {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                }
            }
                // read Checked.booleanValue() ? View.VISIBLE : View.GONE
                viewGONEViewVISIBLEChecked2 = ((checkedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Checked.booleanValue() ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONEChecked = ((checkedUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two values are always opposite, so exactly one of layoutButtons and recyclerList is
        // visible after each pass that gets here. Example: checked true gives VISIBLE buttons and
        // a GONE list; false or null gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
        this.layoutButtons.setVisibility(viewGONEViewVISIBLEChecked2);
                this.recyclerList.setVisibility(viewVISIBLEViewGONEChecked);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so both visibilities are rewritten from the current
            // flag.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false. A value that is not a Boolean fails the cast with
        // ClassCastException; null is accepted and reads as false.
        if (6 == variableId) { // "empty"
            setChecked((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }
}
