/*
 * Concrete binding for the fragment_notification layout, which has no variables. The constructor
 * finds the views, sets the dirty mask to the initial-binding bit and requests a rebind.
 * executeBindings only clears that mask because there is nothing to copy into the views, so
 * hasPendingBindings reports true only between construction or invalidateAll and the next
 * executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavabex.R;
import com.quavabex.view.EmptyView;

public class EmptyListBindingImpl extends EmptyListBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps view ids to slots of the bindings array that mapBindings fills; slot 0 is the root, so
    // the RecyclerView lands in slot 1 and the empty view in slot 2, the order the constructor
    // reads them.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.empty_view, 2);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  public EmptyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private EmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EmptyView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // The root's layout tag is cleared before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): initial binding
  flag mapping end*/

    @Override
    public void invalidateAll() {
        // Resetting to the initial bit alone is all a full refresh needs here, since
        // executeBindings has no values to recompute.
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
