/*
 * Concrete binding for the grid cell. The constructor looks up the views, clears their tags and
 * schedules a first pass. setItem stores a bean and marks it dirty, and executeBindings then
 * copies the bean's title resource into the title view. Bit 0x1 marks a changed item and 0x2 a
 * full invalidation, and both are cleared together when the bindings run.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavabex.R;

public class GridItemBinding extends GridItemBaseBinding {

    /**
     * Slot 2 is the icon, found by id; mapBindings fills slots 0 and 1 from view tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public GridItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, indices 0 to 2: root layout, title and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private GridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Only the invalidate bit is set, so the first pass writes the title even before any item
        // is given.
        synchronized(this) {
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
    public void setItem(@Nullable com.quavabex.bean.BaseGridBean Item) {
        // Bit 0x1 makes the next executeBindings pass rewrite the title, and
        // notifyPropertyChanged(3) alerts observers of variable id 3.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets
        // them again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavabex.bean.BaseGridBean Item = this.mItem;
        int ItemTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // title is a string resource id
                    ItemTitle = Item.getTitle();
                }
        }
        // Worked case: a null item or a title id of 0 leaves ItemTitle at 0, and the text is
        // cleared. Any other id goes to setText(int), which loads that string resource.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ItemTitle != 0) {
                this.title.setText(ItemTitle);
            } else {
                this.title.setText(null);
            }
        }
    }
    /**
     * Starts as all ones, but the constructor body runs after this initializer and replaces the
     * value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) { // "data"
            setItem((com.quavabex.bean.BaseGridBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
