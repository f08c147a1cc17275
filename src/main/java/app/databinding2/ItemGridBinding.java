/*
 * Concrete binding for a three-entry grid layout in which each entry has an avatar image, a name
 * text and a count text, all found by id. It passes these nine views to its base class and binds
 * no data, so every pass only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavabex.R;

public class ItemGridBinding extends DeviceInfoBinding5 {

    /**
     * The first entry's avatar, name and count take slots 1, 2 and 3, the second entry's take 4 to
     * 6, and the third's take 7 to 9. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.avatar_1, 1);
        sViewsWithIds.put(R.id.name_1, 2);
        sViewsWithIds.put(R.id.count_1, 3);
        sViewsWithIds.put(R.id.avatar_2, 4);
        sViewsWithIds.put(R.id.name_2, 5);
        sViewsWithIds.put(R.id.count_2, 6);
        sViewsWithIds.put(R.id.avatar_3, 7);
        sViewsWithIds.put(R.id.name_3, 8);
        sViewsWithIds.put(R.id.count_3, 9);
    }

    public ItemGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills ten slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base constructor grouped by kind: the three avatars, then the three
        // count_ views, then the three name_ views. Any change to the slot table means re-checking
        // this order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // 0x1 is the only flag this binding uses; it makes the first requested pass run, and that
        // pass then clears it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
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
