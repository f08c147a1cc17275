/*
 * Concrete binding for the tabbed pager layout, which has no variables. The constructor finds nine
 * views by id, hands them to the parent in its parameter order, sets the initial-binding bit and
 * requests a rebind. executeBindings only clears the dirty mask, so the only pending state is that
 * single bit, which invalidateAll sets again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belsanix.libnetwork.R;
import com.google.android.material.tabs.TabLayout;

public class TabbedPagerBindingImpl extends TabbedPagerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to a slot of the bindings array; slot 0 is kept for the root, which is why the
    // numbering starts at 1.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.tab_cancel, 5);
    sViewsWithIds.put(R.id.btn_one, 6);
    sViewsWithIds.put(R.id.footer_top_line, 7);
    sViewsWithIds.put(R.id.btn_two, 8);
    sViewsWithIds.put(R.id.btn_three, 9);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public TabbedPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus the nine ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private TabbedPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the real class of the view in the inflated layout, or construction
    // fails with ClassCastException.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (Button) bindings[8]
        , (Button) bindings[9]
        , (ViewPager2) bindings[4]
        , (LinearLayout) bindings[5]
        , (TabLayout) bindings[3]
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[7]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Bit 0x2 is the only flag this class sets; executeBindings clears it.
      mDirtyFlags = 0x2L;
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
      flag 1 (0x2L): initial binding
  flag mapping end*/

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }
}
