/*
 * Concrete binding for the toolbar-and-list layout. setVisible stores a Boolean, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then shows the container when the value is true and
 * hides it otherwise. Bit 0x2 stands for a full refresh and is the bit the constructor and
 * invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavabex.R;

public class ListToolbarBindingImpl extends ListToolbarBinding {

    /**
     * Lists the views found by id, with their slots. Slot 1, the container, has no entry, so it is
     * found by its binding tag and has that tag cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.action_back, 4);
        sViewsWithIds.put(R.id.toolbar_sub_title, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public ListToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ListToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean visible = mVisible;
        // Starts at 0, which is View.VISIBLE, and switches to GONE only for a false or null value.
        int visibleViewVISIBLEViewGONE = 0;
        long visibleFlags = dirtyFlags & 0x3L;
        if (visibleFlags != 0L) {
            // safeUnbox turns null into false, so a null value hides the container. TRUE gives
            // VISIBLE; FALSE and null give GONE.
            boolean visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if (visibleFlags != 0L) {
                // Records the branch in the local copy only; the write below depends on bits 0x3.
                dirtyFlags |= visibleBoolean ? 0x8L : 0x4L;
            }
            if (!visibleBoolean) {
                visibleViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            this.container.setVisibility(visibleViewVISIBLEViewGONE);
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
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // OR keeps a pending full-refresh bit. Property id 6, the id setVariable accepts, is
            // then announced before the rebind.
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2, which still falls inside the 0x3 mask that gates the
            // visibility write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 == variableId) { // "empty"
            setVisible((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
