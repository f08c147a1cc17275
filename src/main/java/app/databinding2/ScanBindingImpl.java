/*
 * Holds the views of a layout with a toolbar, a container, an image, a text input and a button,
 * and binds no data. mapBindings fills six slots: the superclass gets slots 1 to 5, and this class
 * keeps the root ConstraintLayout from slot 0. The constructor and invalidateAll set bit 1 only to
 * mark a pending pass, and executeBindings just clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsanix.libnetwork.R;

public class ScanBindingImpl extends ToolbarOnlyBinding {

    /**
     * Maps view ids to slots 1 to 5; the count of 6 given to mapBindings must exceed the largest
     * slot, 5.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Replaced by 1 in the constructor; any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.comment_image, 3);
        viewIdMap.put(R.id.comment_input, 4);
        viewIdMap.put(R.id.comment_submit, 5);
    }

    public ScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // The layout's views are mapped once and handed over as an array
    private ScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[4],
                (ImageView) bindings[3], (LinearLayout) bindings[2],
                (Button) bindings[5], (Toolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag the layout used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks a pending pass, which stays reported until executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No expressions are bound, so clearing the bits under the lock is the whole pass.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * 0 local fields were passed to the superclass, so nothing is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
