/*
 * Concrete binding for fragment_camerax_basic that locates its five child views by id and declares
 * no variables. The public constructor maps the views into a six-slot array, with slot 0 as the
 * root FrameLayout. The private constructor casts each slot to its field type, clears the root tag
 * and schedules the first pass. executeBindings has nothing to apply beyond resetting the dirty
 * flag.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsanix.lib_camera.R;

public class FragmentCameraxBasicBindingImpl extends FragmentCameraxBasicBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must line up with the casts in the private constructor. For example,
        // preview_view in slot 1 becomes previewView, and record_view in slot 4 becomes
        // recordView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 1);
        sViewsWithIds.put(R.id.capture_tips, 2);
        sViewsWithIds.put(R.id.control, 3);
        sViewsWithIds.put(R.id.record_view, 4);
        sViewsWithIds.put(R.id.switch_camera, 5);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentCameraxBasicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentCameraxBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes tips, control, preview, record and switch in that order, so
        // the indices run 2, 3, 1, 4, 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.belsanix.lib_camera.camera2.view.AutoFitTextureView) bindings[1]
            , (com.belsanix.lib_camera.view.RecordView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mark everything dirty and schedule the first binding pass
        synchronized(this) {
                // Only bit 0 is kept, overwriting the all-ones initial value; hasPendingBindings
                // then stays true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind requested
    flag mapping end*/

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
