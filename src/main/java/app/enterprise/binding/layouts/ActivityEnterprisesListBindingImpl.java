/*
 * Maps the activity_enterprises_list views into four slots and exposes them. With no variables or
 * expressions, the dirty flag only marks a pending pass. The constructor and invalidateAll set 0x1
 * and request a rebind, and executeBindings just clears it, after which hasPendingBindings reports
 * false.
 */
package app.enterprise.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.ft_enterprise.R;
import com.belsanix.libcommon.view.filterview.core.PopupFilterView;

public class ActivityEnterprisesListBindingImpl extends ActivityEnterprisesListBinding  {

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Slot 1 is the toolbar, 2 the filter view and 3 the RecyclerView; slot 0 is the root, giving
    // the four slots passed to mapBindings.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tool_bar, 1);
    VIEW_IDS.put(R.id.view_enterprise_filter, 2);
    VIEW_IDS.put(R.id.rv_container, 3);
  }

  public ActivityEnterprisesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  // bindings holds the layout's views by binding slot
  private ActivityEnterprisesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (Toolbar) bindings[1], (PopupFilterView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // There is nothing to write to views, so clearing the flag under the lock is the whole pass.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The local field count is 0, so no observable ever reports here.
   */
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

  /**
   * Always returns false, since no variable id belongs to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }
}
