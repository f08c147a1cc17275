/*
 * Binds a text and a selected flag onto one picker row: the text goes into the label, and the flag
 * sets the label colour and whether the icon shows. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * reapplies only the views whose inputs changed. setVariable routes the two variable ids to these
 * setters.
 */
package app.picker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsanix.ft_people_management.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PeoplePickerItemBindingImpl extends PeoplePickerItemBinding  {

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PeoplePickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so the three slots come from view tags; as the casts below show,
        // slot 1 is the label and slot 2 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private PeoplePickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // mark everything dirty and schedule the first binding pass
        synchronized(this) {
                // Bit 2 marks a full rebind. It falls inside both the 0x6 and 0x5 masks, so the
                // first pass sets colour, visibility and text.
                mDirtyFlags = 0x4L;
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
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // there; otherwise a change could be lost between that read and clear.
            mDirtyFlags |= 0x1L;
        }
        // binding variable id of the text
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // binding variable id of the selected flag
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
        java.lang.Boolean selected = mSelected;


        boolean isSelected = false;
        int labelColor = 0;
        int iconVisibility = 0;

        // Mask 0x6 means "selected changed or full rebind". Example: setSelected(true) alone
        // leaves flags at 0x2, so this block gives accent colour and a visible icon, while 0x2 &
        // 0x5 is 0 and the text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null flag into false, so an unset selection is drawn as
                // unselected.
                isSelected = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // selected: accent text and visible icon; otherwise black text and hidden icon
                labelColor = ViewDataBinding.getColorFromResource(label, isSelected ? R.color.colorAccent : R.color.black);

                iconVisibility = isSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.icon.setVisibility(iconVisibility);
            this.label.setTextColor(labelColor);
        }
        // Mask 0x5 means "text changed or full rebind". setText alone leaves 0x1, which skips the
        // colour and icon block above.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.label, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): selected
        flag 2 (0x4L): full rebind requested
        flag 3 (0x8L): selected is false
        flag 4 (0x10L): selected is true
        flag 5 (0x20L): selected is false
        flag 6 (0x40L): selected is true
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 16 and 23 match those the setters pass to notifyPropertyChanged. A value of another
        // type fails the cast with ClassCastException, and an unknown id returns false.
        if (16 == variableId) { // "name"
            setText((String) variable);
            return true;
        } else if (23 == variableId) { // "selected"
            setSelected((Boolean) variable);
            return true;
        }
        return false;
    }
}
