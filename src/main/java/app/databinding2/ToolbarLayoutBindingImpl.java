/*
 * Concrete binding that shows the ToolbarViewModel's observable title in detailText. setItem sets
 * bit 0x2, a change of the registered title sets 0x1, and invalidateAll sets 0x4. Any of these
 * makes executeBindings re-read item.title, re-register on it and set the text. A null item or
 * null title gives a null text.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.toolbar.ToolbarViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quavabex.R;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.web_container, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root is at index 0, detailText at 1, and the toolbar and web container at 2
        // and 3 as mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    // bindings holds the views of root, indexed as in the layout
    private ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the title observable registered in executeBindings.
        super(bindingComponent, root, 1
                , (Toolbar) bindings[2]
                , (TextView) bindings[1]
                , (FrameLayout) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the invalidation bit is set, which still passes the 0x7 test on the first pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNameChanged(fieldId);
        }
        return false;
    }

    public final boolean onNameChanged(int fieldId) {
        // fieldId 0 is the whole-object change the ObservableField reports when set.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a title change during the pass triggers
        // another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> item = null;
        // Despite the names, the local item holds the title observable, and
        // androidxDatabindingByNullableItemName holds the view model.
        ToolbarViewModel androidxDatabindingByNullableItemName = this.item;
        java.lang.String androidxDatabindingByNullableItemNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (androidxDatabindingByNullableItemName != null) {
                // read item.title
                item = androidxDatabindingByNullableItemName.title;
            }
            // Registers under local id 0. A null title drops the earlier registration, so an old
            // model's title stops triggering rebinds.
            updateRegistration(0, item);
            if (item != null) {
                // read item.title.get()
                androidxDatabindingByNullableItemNameGet = item.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits rewrites the text; there is no finer split.
            TextViewBindingAdapter.setText(this.detailText, androidxDatabindingByNullableItemNameGet);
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

    /**
     * Starts with every bit set until the constructor narrows it to 0x4.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setItem(@Nullable ToolbarViewModel Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Id 29 is the one setVariable accepts.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value that is not a ToolbarViewModel makes the cast throw
        // ClassCastException.
        if (29 == variableId) { // "web"
            setItem((ToolbarViewModel) variable);
            return true;
        }
        return false;
    }
}
