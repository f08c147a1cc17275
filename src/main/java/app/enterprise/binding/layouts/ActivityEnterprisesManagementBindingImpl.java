/*
 * Shows three counters from EnterpriseStatsViewModel as text and keeps them live by observing each
 * ObservableLong. Dirty bits are 0x1 total, 0x2 online, 0x4 offline, 0x8 view model replaced, and
 * 0x10 invalidate-all. onFieldChange routes observer callbacks from registration slots 0–2 to the
 * matching bit. executeBindings recomputes only the counters whose mask meets the pending bits,
 * and it re-registers each observable it reads, so replacing the view model moves the listeners.
 */
package app.enterprise.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.ft_enterprise.R;

import app.enterprise.binding.ui.viewmodel.EnterpriseStatsViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityEnterprisesManagementBindingImpl extends ActivityEnterprisesManagementBinding  {

  @NonNull
  public final ConstraintLayout mainInfosLayout;

  /**
   * The constructor and invalidateAll set this to 0x10. Every read and write is done under
   * synchronized(this).
   */
  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tool_bar, 4);
    VIEW_IDS.put(R.id.rv_message_container, 5);
    VIEW_IDS.put(R.id.cl_main_infos, 6);
    VIEW_IDS.put(R.id.gl_main_infos_left, 7);
    VIEW_IDS.put(R.id.gl_main_infos_right, 8);
    VIEW_IDS.put(R.id.tv_angle, 9);
    VIEW_IDS.put(R.id.function_container, 10);
    VIEW_IDS.put(R.id.gl_fun_mid, 11);
    VIEW_IDS.put(R.id.iv_1, 12);
    VIEW_IDS.put(R.id.tv_1, 13);
    VIEW_IDS.put(R.id.iv_2, 14);
    VIEW_IDS.put(R.id.tv_2, 15);
  }

  public ActivityEnterprisesManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: 0 is the root, 1–3 the bound text views, and 4–15 the id-mapped views listed
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
  }

  // bindings holds the layout's views by binding slot
  private ActivityEnterprisesManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 reserves registration slots 0, 1 and 2 for total, online and
    // offline.
    super(bindingComponent, root, 3, (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[10],
        (Guideline) bindings[11], (Guideline) bindings[7], (Guideline) bindings[8], (ImageView) bindings[12],
        (ImageView) bindings[14], (RecyclerView) bindings[5], (Toolbar) bindings[4], (TextView) bindings[13],
        (TextView) bindings[15], (AppCompatImageView) bindings[9], (TextView) bindings[2],
        (TextView) bindings[1], (TextView) bindings[3]);
    this.mainInfosLayout = (ConstraintLayout) bindings[0];
    // The root is kept separately as mainInfosLayout. It and the three bound text views drop their
    // binding tags, and setRootTag links the binding to root.
    this.mainInfosLayout.setTag(null);
    this.typeText.setTag(null);
    this.villageText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Acts only on field id 0, which an ObservableLong reports when its value changes. Any other id
   * returns false and marks nothing.
   */
  public final boolean onChangeStatsOnline(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeStatsOffline(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeStatsTotal(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String vmOnlineGetStringConcat = null;
    EnterpriseStatsViewModel vm = viewModel;
    java.lang.String vmTotalGetStringConcat = null;
    java.lang.String vmOfflineGetStringConcat = null;
    ObservableLong vmOffline = null;
    ObservableLong vmOnline = null;
    ObservableLong vmTotal = null;
    java.lang.Long vmTotalGet = 0L;
    java.lang.Long vmOfflineGet = 0L;
    java.lang.Long vmOnlineGet = 0L;

    // Each mask combines a counter's own bit with 0x8 and 0x10: 0x19 for total, 0x1a for online,
    // 0x1c for offline. Example: statsOnline.set fires slot 1, which sets 0x2. 0x2 & 0x1a is
    // nonzero, but 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the online text is rebuilt.
    if((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {

        if (vm != null) {
          // read vm.statsTotal
          vmTotal = vm.statsTotal;
        }
        // Registers vm.statsTotal in slot 0, or drops the old registration when it is null, so
        // later set() calls come back through onFieldChange.
        updateRegistration(0, vmTotal);

        // With no view model or observable, the value stays 0L, so the text shows "0" instead of
        // being cleared.
        if (vmTotal != null) {
          // read vm.statsTotal.get()
          vmTotalGet = vmTotal.get();
        }

        // read (vm.statsTotal.get()) + ("")
        vmTotalGetStringConcat = (vmTotalGet) + ("");
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (vm != null) {
          // read vm.statsOnline
          vmOnline = vm.statsOnline;
        }
        updateRegistration(1, vmOnline);

        if (vmOnline != null) {
          // read vm.statsOnline.get()
          vmOnlineGet = vmOnline.get();
        }

        // read (vm.statsOnline.get()) + ("")
        vmOnlineGetStringConcat = (vmOnlineGet) + ("");
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (vm != null) {
          // read vm.statsOffline
          vmOffline = vm.statsOffline;
        }
        updateRegistration(2, vmOffline);

        if (vmOffline != null) {
          // read vm.statsOffline.get()
          vmOfflineGet = vmOffline.get();
        }

        // read (vm.statsOffline.get()) + ("")
        vmOfflineGetStringConcat = (vmOfflineGet) + ("");
      }
    }
    // Writes use the same masks: the offline count goes to typeText, the total to villageText and
    // the online count to nameText.
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.typeText, vmOfflineGetStringConcat);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.villageText, vmTotalGetStringConcat);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.nameText, vmOnlineGetStringConcat);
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
   * Replacing the model sets 0x8, which falls in all three masks, so every counter is re-read and
   * re-registered against the new model.
   */
  @Override
  public void setViewModel(@Nullable EnterpriseStatsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    // BR id of the bound variable
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  /**
   * Local field ids 0, 1 and 2 are the slots passed to updateRegistration; an unknown id returns
   * false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStatsTotal(fieldId);
      case 1 :
        return onChangeStatsOnline(fieldId);
      case 2 :
        return onChangeStatsOffline(fieldId);
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Only variable id 3, "viewModel" in BrIdLookup, is accepted; other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (3 == variableId) { // "viewModel"
      setViewModel((EnterpriseStatsViewModel) variable);
      return true;
    }
    return false;
  }
}
