/*
 * Binds a splash layout that declares no variables: splash_image gets slot 1, mapBindings fills a
 * two-slot array, the ImageView in slot 1 goes to ImageBinding, which does not keep it, and slot 0
 * is kept as the root. The constructor and invalidateAll set the dirty bit, and executeBindings
 * only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavabex.R;

public class SplashImageBinding extends ImageBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.splash_image, 1);
    }

    public SplashImageBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The count 2 covers the root at slot 0 and the image at slot 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout, indexed as in viewIndexMap
    private SplashImageBinding(DataBindingComponent component, View view, Object[] os) {
        super(component, view, 0, (ImageView) os[1]);

        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting bit 1 after the -1 above keeps hasPendingBindings true until the first
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // With no variables there is nothing to write, so clearing the flags is the whole pass.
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
        // Nothing is observed, since the constructor passes a local field count of 0, so every
        // field change is ignored.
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
