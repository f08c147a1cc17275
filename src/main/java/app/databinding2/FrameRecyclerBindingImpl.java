/*
 * Concrete binding for a layout whose FrameLayout root holds one RecyclerView with the id
 * record_list. The constructor collects both views with mapBindings (slot 0 the root, slot 1 the
 * list), hands the list to RecyclerBinding and schedules a first pass. With no variables and no
 * observed fields, that pass and every later one only clear the dirty flag.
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

public class FrameRecyclerBindingImpl extends RecyclerBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.record_list, 1);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public FrameRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 2 covers the root and the single id entry, so any slot added to
    // sViewsWithIds needs this count raised to match.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FrameRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
    );
    this.rootLayout = (FrameLayout) bindings[0];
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
  /**
   * Replaced by 0x1 in the constructor; hasPendingBindings treats any nonzero value as a pass
   * still to run.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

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
