/*
 * Concrete binding for the work order detail screen. It shows the work order's schedule name,
 * state and used time, and three action texts whose content and visibility come from the view
 * model's three ObservableField<String> values; an empty or null text hides its action. Setters
 * and observable changes each OR one bit into mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits, recomputes only the groups whose mask bits are set and writes the
 * results. The three click listeners, built once in the constructor, are attached only on an
 * initial pass.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderBean;

import app.workorder.click.ActionClickListener;
import app.workorder.detail.WorkOrderDetailViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WorkOrderDetailBindingImpl2 extends WorkOrderDetailBinding3 implements ActionClickListener.ActionHandler {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 8 to 14 are found by id; slots 1 to 7 are the bound views found by tag, and slot 0 is
    // the root.
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.detail_header, 9);
    sViewsWithIds.put(R.id.detail_title, 10);
    sViewsWithIds.put(R.id.guide_line, 11);
    sViewsWithIds.put(R.id.task_img, 12);
    sViewsWithIds.put(R.id.tab_layout, 13);
    sViewsWithIds.put(R.id.view_pager, 14);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @Nullable
  public final View.OnClickListener secondActionListener;

  @Nullable
  public final View.OnClickListener thirdActionListener;

  @Nullable
  public final View.OnClickListener firstActionListener;

  public WorkOrderDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private WorkOrderDetailBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the number of observable slots: 0 secondField, 1 workOrder, 2 thirdField, 3 firstField,
    // matching the ids given to updateRegistration and the cases of onFieldChange.
    super(bindingComponent, root, 4
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[4]
        , (ConstraintLayout) bindings[9]
        , (Guideline) bindings[11]
        , (TabLayout) bindings[13]
        , (Toolbar) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (ViewPager2) bindings[14]
        );
    // The tags used to find the bound views are cleared once the views are assigned.
    this.firstAction.setTag(null);
    this.secondAction.setTag(null);
    this.thirdAction.setTag(null);
    this.thirdContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scheduleNameView.setTag(null);
    this.stateView.setTag(null);
    this.usedTimeView.setTag(null);
    setRootTag(root);
    // Each listener carries this binding and a fixed id: 1 for the first action, 2 for the second
    // and 3 for the third. They are created before the first pass so that executeBindings can
    // attach them.
    secondActionListener = new ActionClickListener(this, 2);
    thirdActionListener = new ActionClickListener(this, 3);
    firstActionListener = new ActionClickListener(this, 1);
    synchronized (this) {
      // Only the initial bit 0x20 is set; every section mask in executeBindings includes it, so
      // the first pass computes and writes everything.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public void setWorkOrder(@Nullable WorkOrderBean WorkOrder) {
    // Registering under slot 1 replaces any earlier registration in that slot, so later changes to
    // the new bean reach onChangeWorkOrder and changes to the old bean no longer do.
    updateRegistration(1, WorkOrder);
    this.workOrder = WorkOrder;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Id 30 matches the workOrder case of setVariable.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  // A field id of 0 means that every property of the observed object changed
  public final boolean onChangeViewModelFirstField(int fieldId) {
    // Returning true asks the base class to schedule a rebind; any other field id is ignored, so a
    // change reported for a single property triggers nothing.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Slot 0 is the second field; bit 0x1 makes only the secondAction group recompute.
   */
  public final boolean onChangeViewModelSecondField(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Bit 0x4 recomputes the third action and its container.
   */
  public final boolean onChangeViewModelThirdField(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * Bit 0x2 is shared with setWorkOrder, so a change inside the bean refreshes the same header
   * texts as replacing the bean.
   */
  public final boolean onChangeWorkOrder(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are snapshot and cleared under the lock; bits that a concurrent setter sets after
    // this point produce another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorkOrderBean workOrder = this.workOrder;
    WorkOrderDetailViewModel viewModel = this.viewModel;
    // 0x22 is the workOrder bit plus the initial bit.
    long workOrderDirtyFlags = dirtyFlags & 0x22L;
    java.lang.String workOrderStateName;
    java.lang.String workOrderUsedTimeString;
    java.lang.String workOrderScheduleName;
    int workOrderStateNameVisibility;

    if (workOrderDirtyFlags != 0) {
      if (workOrder != null) {
        // read workOrder.stateName
        workOrderStateName = workOrder.getStateName();
        // read workOrder.usedTimeString
        workOrderUsedTimeString = workOrder.getUsedTimeString();
        // read workOrder.scheduleName
        workOrderScheduleName = workOrder.getScheduleName();
      } else {
        workOrderScheduleName = null;
        workOrderStateName = null;
        workOrderUsedTimeString = null;
      }
      // Example: a bean whose stateName is "" or null sets stateView to GONE, and "Open" makes it
      // VISIBLE; with no bean at all every header text becomes null and stateView is hidden.
      boolean workOrderStateNameEmpty = TextUtils.isEmpty(workOrderStateName);
      if (workOrderDirtyFlags != 0) {
        // The empty and not-empty bits are ORed into the local copy only, recording which branch
        // was taken; mDirtyFlags is not changed here.
        dirtyFlags |= workOrderStateNameEmpty ? 0x800L : 0x400L;
      }
      workOrderStateNameVisibility = workOrderStateNameEmpty ? View.GONE : View.VISIBLE;
    } else {
      workOrderScheduleName = null;
      workOrderStateName = null;
      workOrderUsedTimeString = null;
      // When the group is not dirty these defaults are never written, because the same mask skips
      // the matching write block below.
      workOrderStateNameVisibility = View.VISIBLE;
    }

    java.lang.String viewModelSecondFieldGet;
    java.lang.String viewModelFirstFieldGet;
    java.lang.String viewModelThirdFieldGet;
    int viewModelThirdFieldVisibility;
    int viewModelSecondFieldVisibility;
    int viewModelFirstFieldVisibility;
    // 0x3d joins the three field bits, the viewModel bit and the initial bit; a call to
    // setWorkOrder alone (0x2) skips this whole section.
    if ((dirtyFlags & 0x3dL) != 0) {
      // 0x31 is secondField, viewModel and initial: a new view model re-reads all three fields,
      // while a change in secondField re-reads only this one.
      long secondFieldDirtyFlags = dirtyFlags & 0x31L;
      if (secondFieldDirtyFlags != 0) {
        ObservableField<String> viewModelSecondField;
        if (viewModel != null) {
          // read viewModel.secondField
          viewModelSecondField = viewModel.secondField;
        } else {
          viewModelSecondField = null;
        }
        // Registering again on each read keeps slot 0 bound to the current view model's field;
        // with a null view model it passes null, which drops the old registration.
        updateRegistration(0, viewModelSecondField);
        if (viewModelSecondField != null) {
          // read viewModel.secondField.get()
          viewModelSecondFieldGet = viewModelSecondField.get();
        } else {
          viewModelSecondFieldGet = null;
        }
        boolean viewModelSecondFieldGetEmpty = TextUtils.isEmpty(viewModelSecondFieldGet);
        if (secondFieldDirtyFlags != 0) {
          dirtyFlags |= viewModelSecondFieldGetEmpty ? 0x2000L : 0x1000L;
        }
        viewModelSecondFieldVisibility = viewModelSecondFieldGetEmpty ? View.GONE : View.VISIBLE;
      } else {
        viewModelSecondFieldGet = null;
        viewModelSecondFieldVisibility = View.VISIBLE;
      }
      // 0x34 is thirdField, viewModel and initial.
      long thirdFieldDirtyFlags = dirtyFlags & 0x34L;
      if (thirdFieldDirtyFlags != 0) {
        ObservableField<String> viewModelThirdField;
        if (viewModel != null) {
          // read viewModel.thirdField
          viewModelThirdField = viewModel.thirdField;
        } else {
          viewModelThirdField = null;
        }
        updateRegistration(2, viewModelThirdField);
        if (viewModelThirdField != null) {
          // read viewModel.thirdField.get()
          viewModelThirdFieldGet = viewModelThirdField.get();
        } else {
          viewModelThirdFieldGet = null;
        }
        boolean viewModelThirdFieldGetEmpty = TextUtils.isEmpty(viewModelThirdFieldGet);
        if (thirdFieldDirtyFlags != 0) {
          dirtyFlags |= viewModelThirdFieldGetEmpty ? 0x200L : 0x100L;
        }
        // Example: a thirdField holding null or "" gives GONE, which is applied below to both the
        // text and its container.
        viewModelThirdFieldVisibility = viewModelThirdFieldGetEmpty ? View.GONE : View.VISIBLE;
      } else {
        viewModelThirdFieldGet = null;
        viewModelThirdFieldVisibility = View.VISIBLE;
      }
      // 0x38 is firstField, viewModel and initial.
      long firstFieldDirtyFlags = dirtyFlags & 0x38L;
      if (firstFieldDirtyFlags != 0) {
        ObservableField<String> viewModelFirstField;
        if (viewModel != null) {
          // read viewModel.firstField
          viewModelFirstField = viewModel.firstField;
        } else {
          viewModelFirstField = null;
        }
        updateRegistration(3, viewModelFirstField);
        if (viewModelFirstField != null) {
          // read viewModel.firstField.get()
          viewModelFirstFieldGet = viewModelFirstField.get();
        } else {
          viewModelFirstFieldGet = null;
        }
        boolean viewModelFirstFieldGetEmpty = TextUtils.isEmpty(viewModelFirstFieldGet);
        if (firstFieldDirtyFlags != 0) {
          dirtyFlags |= viewModelFirstFieldGetEmpty ? 0x80L : 0x40L;
        }
        viewModelFirstFieldVisibility = viewModelFirstFieldGetEmpty ? View.GONE : View.VISIBLE;
      } else {
        viewModelFirstFieldVisibility = View.VISIBLE;
        viewModelFirstFieldGet = null;
      }
    } else {
      viewModelSecondFieldVisibility = View.VISIBLE;
      viewModelThirdFieldGet = null;
      viewModelThirdFieldVisibility = View.VISIBLE;
      viewModelFirstFieldVisibility = View.VISIBLE;
      viewModelFirstFieldGet = null;
      viewModelSecondFieldGet = null;
    }
    // Each write block uses the same mask as its compute block, so a view is touched only when its
    // value was recomputed.
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.firstAction, viewModelFirstFieldGet);
      this.firstAction.setVisibility(viewModelFirstFieldVisibility);
    }
    // The listeners are attached only when bit 0x20 is set, which means on the first pass and
    // after invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {
      this.firstAction.setOnClickListener(firstActionListener);
      this.secondAction.setOnClickListener(secondActionListener);
      this.thirdAction.setOnClickListener(thirdActionListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.secondAction, viewModelSecondFieldGet);
      this.secondAction.setVisibility(viewModelSecondFieldVisibility);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.thirdAction, viewModelThirdFieldGet);
      this.thirdAction.setVisibility(viewModelThirdFieldVisibility);
      // The container follows the third action's visibility, so an empty third text hides the
      // whole container.
      this.thirdContainer.setVisibility(viewModelThirdFieldVisibility);
    }
    // The schedule name and the used time are written even when null; only the state view's
    // visibility depends on emptiness.
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(this.scheduleNameView, workOrderScheduleName);
      TextViewBindingAdapter.setText(this.stateView, workOrderStateName);
      this.stateView.setVisibility(workOrderStateNameVisibility);
      TextViewBindingAdapter.setText(this.usedTimeView, workOrderUsedTimeString);
    }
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
    // The slot numbers are those passed to updateRegistration; an unknown slot returns false and
    // schedules nothing.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelSecondField(fieldId);
      case 1:
        return onChangeWorkOrder(fieldId);
      case 2:
        return onChangeViewModelThirdField(fieldId);
      case 3:
        return onChangeViewModelFirstField(fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable WorkOrderDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Unlike setWorkOrder, this registers nothing itself; the three fields are registered in
      // executeBindings when bit 0x10 makes them re-read.
      mDirtyFlags |= 0x10L;
    }
    // Id 27 matches the viewModel case of setVariable.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.secondField
      flag 1 (0x2L): workOrder
      flag 2 (0x4L): viewModel.thirdField
      flag 3 (0x8L): viewModel.firstField
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): initial binding
      flag 6 (0x40L): viewModel.firstField.get() not empty
      flag 7 (0x80L): viewModel.firstField.get() empty
      flag 8 (0x100L): viewModel.thirdField.get() not empty
      flag 9 (0x200L): viewModel.thirdField.get() empty
      flag 10 (0x400L): workOrder.stateName not empty
      flag 11 (0x800L): workOrder.stateName empty
      flag 12 (0x1000L): viewModel.secondField.get() not empty
      flag 13 (0x2000L): viewModel.secondField.get() empty
  flag mapping end*/

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resetting to the initial bit makes the next pass recompute every group and attach the
      // click listeners again.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, so a caller can tell that the variable was not taken; a value of
    // the wrong class throws ClassCastException on the cast.
    if (30 == variableId) { // "workOrder"
      setWorkOrder((WorkOrderBean) variable);
      return true;
    } else if (27 == variableId) { // "viewModel"
      setViewModel((WorkOrderDetailViewModel) variable);
      return true;
    }
    return false;
  }
}
