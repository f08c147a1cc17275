/*
 * Binds a pick list item. setText and setSelected each store their value, set a dirty bit and
 * request a rebind. executeBindings then writes the title text, the title color and the icon
 * visibility from those values. Neither input is observed, so only these setters, setVariable and
 * invalidateAll trigger updates. The bits are 0x1 for text, 0x2 for selected and 0x4 for full
 * invalidation.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsanix.libnetwork.R;
import com.joanzapata.iconify.widget.IconTextView;

public class IconTextBindingImpl extends IconTextBinding  {

    @NonNull
    public final LinearLayout container;

    public IconTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // map the layout's views once and hand them to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * With a null id map, none of the 3 slots is found by view id. Slot 0 is the container, slot 1
     * the title and slot 2 the icon.
     */
    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,(IconTextView) bindings[2]
        ,(TextView) bindings[1]
        );
        this.iconView.setTag(null);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Starting at 0x4 makes the first pass write all values, with text and selected both
            // still null.
            mDirtyFlags = 0x4L;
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
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 16, the same id that setVariable maps to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 23, which matches the selected id in setVariable.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        int viewGONEViewVISIBLESelected = 0;
        java.lang.Boolean selected = mSelected;
        int selectedTextColor = 0;

        // Mask 0x6 means selected changed or everything is invalid. A change to the text alone
        // (0x1) skips the color and visibility work.
        if ((dirtyFlags & 0x6L) != 0) {
            // read Selected.booleanValue()
            boolean selectedUnboxed = safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x10/0x40 and 0x8/0x20 note the branch taken for the two derived values, on
                // the local copy only.
                if(selectedUnboxed) {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                }
            }
                // accent color when selected, black otherwise
                selectedTextColor = getColorFromResource(this.titleView, (selectedUnboxed) ? (R.color.colorAccent) : (R.color.black));
                // read Selected.booleanValue() ? View.VISIBLE : View.GONE
                viewGONEViewVISIBLESelected = ((selectedUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: selected true gives a visible icon and the accent color; false or null hides
        // the icon and uses black.
        if ((dirtyFlags & 0x6L) != 0) {
        this.iconView.setVisibility(viewGONEViewVISIBLESelected);
                this.titleView.setTextColor(selectedTextColor);
        }
        // Mask 0x5 rewrites the title when the text changed or on full invalidation. A change to
        // selected alone leaves the title text untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags rather than OR-ing them. Bit 0x4 is inside both masks, so every value
            // is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Wrong types fail the cast with ClassCastException. Unknown ids return false, so a caller
        // can tell that the variable is not part of this layout.
        if (16 == variableId) { // "name"
            setText((java.lang.String) variable);
        } else if (23 == variableId) { // "selected"
            setSelected((java.lang.Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
