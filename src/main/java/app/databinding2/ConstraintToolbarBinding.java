/*
 * Binds a toolbar layout that declares no variables, so nothing is ever copied into its views. The
 * static map gives three view ids the slots 1 to 3, the public constructor has
 * ViewDataBinding.mapBindings fill a four-slot array, and the private constructor hands slots 1 to
 * 3 to the superclass and keeps slot 0 as the root. The constructor and invalidateAll set the
 * dirty bit, executeBindings only clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavabex.R;

public class ConstraintToolbarBinding extends ActionToolbarBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Nonzero means a rebind is pending; the constructor replaces the starting -1 with 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.list_layout, 2);
        sparseIntArray.put(R.id.logout_button, 3);
    }

    public ConstraintToolbarBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The count 4 covers the root at slot 0 plus the three slots listed in viewIndexMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout, indexed as in viewIndexMap
    private ConstraintToolbarBinding(DataBindingComponent component, View view, Object[] os) {
        // Local field count 0: this binding observes no objects, which is why onFieldChange always
        // returns false.
        super(component, view, 0, (Button) os[3], (LinearLayout) os[2], (Toolbar) os[1]);
        rootLayout = (ConstraintLayout) os[0];
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
