/*
 * Binds the views of the filterable list layout without any binding expressions. The constructor
 * maps four slots, keeps the root ConstraintLayout and passes the rest to the base class.
 * dirtyFlags only tracks whether a rebind was requested, and executeBindings simply clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.quavabex.R;

public class PopupFilterListBinding extends PopupFilterListBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdIndexes;

  static  {
    // The toolbar, filter view and recycler are found by id into slots 1 to 3; slot 0 is the root.
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.toolbar, 1);
    viewIdIndexes.put(R.id.filter_view, 2);
    viewIdIndexes.put(R.id.recycler, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public PopupFilterListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
  }

  // Takes the views looked up once from the layout.
  private PopupFilterListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 0 because nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0, (RecyclerView)bindings[3], (Toolbar)bindings[1], (PopupFilterView)bindings[2]);
    rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Bit 0x1 marks the single pending pass; invalidateAll sets the same bit.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // No views are bound to values, so a pass only clears the flag, and hasPendingBindings then
    // reports false.
    synchronized (this) {
      dirtyFlags = 0;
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

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }
}
