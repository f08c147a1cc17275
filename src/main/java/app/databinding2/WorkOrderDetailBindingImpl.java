/*
 * Copies nine observable strings from the view model's statusCounts object into nine text views
 * and keeps them current. setDetail or setVariable stores the model and raises bit 0x200. Each
 * ObservableField is registered under its own local id 0 to 8, so a change to one calls
 * onFieldChange, which raises only that field's bit, from 0x1 up to 0x100. executeBindings
 * snapshots and clears the flags, re-reads and re-registers just the fields whose bits are set,
 * and writes the matching views. Bit 0x400, set by the constructor or invalidateAll, forces every
 * view to be written.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.workorder.manager.WorkOrderDetailFields;
import app.workorder.manager.WorkOrderManagerViewModel;
import com.quavabex.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WorkOrderDetailBindingImpl extends WorkOrderDetailBinding2 {

  /**
   * Views found by id go to slots 10 to 16. Slots 1 to 9 hold the text views the layout marks for
   * binding and slot 0 holds the root, giving the 17 slots requested from mapBindings.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.layout_unread, 11);
    sViewsWithIds.put(R.id.iv_close, 12);
    sViewsWithIds.put(R.id.message, 13);
    sViewsWithIds.put(R.id.grid_recycler, 14);
    sViewsWithIds.put(R.id.layout_info, 15);
    sViewsWithIds.put(R.id.work_order_list_rv, 16);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public WorkOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private WorkOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 9 reserves one observer slot per ObservableField read in
    // executeBindings (ids 0 to 8). The casts take slots in the order of the superclass
    // parameters, so reordering either side puts views in the wrong fields or fails a cast.
    super(bindingComponent, root, 9
        , (RecyclerView) bindings[14]
        , (ImageView) bindings[12]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[15]
        , (TextView) bindings[1]
        , (Toolbar) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[16]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the binding tags on the root and the nine bound text views; setRootTag then ties the
    // root view to this binding.
    this.rootLayout.setTag(null);
    this.numberView.setTag(null);
    this.priorityView.setTag(null);
    this.coNameView.setTag(null);
    this.createdNameView.setTag(null);
    this.dateView.setTag(null);
    this.employeeView.setTag(null);
    this.processTypeView.setTag(null);
    this.useTimeView.setTag(null);
    this.orderTitleView.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // 0x400 is the invalidate-all bit. Every mask tested in executeBindings includes it, so the
      // first pass writes all nine views.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit counts, including a field bit set by onFieldChange whose pass has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setDetail(@Nullable WorkOrderManagerViewModel Detail) {
    // Replacing the model raises 0x200, which all nine masks include, because every field has to
    // be re-read from the new statusCounts. The model itself is not registered, so swapping out
    // detail.statusCounts later goes unnoticed until setDetail or invalidateAll runs again.
    this.mDetail = Detail;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    // Uses the same id that setVariable accepts for this model, so listeners on the binding see
    // the change.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, so case n handles the field registered
    // as n: 0 number, 1 processType, 2 createdName, 3 useTime, 4 date, 5 priority, 6 orderTitle, 7
    // employee, 8 coName. Returning true makes the library request a rebind.
    switch (localFieldId) {
      case 0:
        return onChangeDetailStatusCounts0(fieldId);
      case 1:
        return onChangeDetailStatusCounts1(fieldId);
      case 2:
        return onChangeDetailStatusCounts2(fieldId);
      case 3:
        return onChangeDetailStatusCounts3(fieldId);
      case 4:
        return onChangeDetailStatusCounts4(fieldId);
      case 5:
        return onChangeDetailStatusCounts5(fieldId);
      case 6:
        return onChangeDetailStatusCounts6(fieldId);
      case 7:
        return onChangeDetailStatusCounts7(fieldId);
      case 8:
        return onChangeDetailStatusCounts8(fieldId);
    }
    // An id outside 0 to 8 has no registration here, so it is ignored.
    return false;
  }

  /**
   * Only fieldId 0 marks the number bit 0x1; any other fieldId from this field is ignored and
   * returns false. The eight methods below follow the same rule, each with the next bit up.
   */
  public final boolean onChangeDetailStatusCounts0(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * processType, registered as 1; its bit 0x2 is tested by the 0x602 mask.
   */
  public final boolean onChangeDetailStatusCounts1(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * createdName, registered as 2; its bit 0x4 is tested by the 0x604 mask.
   */
  public final boolean onChangeDetailStatusCounts2(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * useTime, registered as 3; its bit 0x8 is tested by the 0x608 mask.
   */
  public final boolean onChangeDetailStatusCounts3(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * date, registered as 4; its bit 0x10 is tested by the 0x610 mask.
   */
  public final boolean onChangeDetailStatusCounts4(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * priority, registered as 5; its bit 0x20 is tested by the 0x620 mask.
   */
  public final boolean onChangeDetailStatusCounts5(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * orderTitle, registered as 6; its bit 0x40 is tested by the 0x640 mask.
   */
  public final boolean onChangeDetailStatusCounts6(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * employee, registered as 7; its bit 0x80 is tested by the 0x680 mask.
   */
  public final boolean onChangeDetailStatusCounts7(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * coName, registered as 8; its bit 0x100 is tested by the 0x700 mask.
   */
  public final boolean onChangeDetailStatusCounts8(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears mDirtyFlags inside the lock. A change that arrives while the views are
    // being written then sets fresh bits and causes another pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String detailStatusCountsEmployeeGet = null;
    String detailStatusCountsOrderTitleGetJavaLangStringDetailStatusCountsOrderTitleGet = null;
    ObservableField<String> detailStatusCountsDate = null;
    ObservableField<String> detailStatusCountsNumber = null;
    ObservableField<String> detailStatusCountsPriority = null;
    String detailStatusCountsDateGet = null;
    ObservableField<String> detailStatusCountsOrderTitle = null;
    String detailStatusCountsUseTimeGet = null;
    WorkOrderManagerViewModel detail = this.mDetail;
    String detailStatusCountsPriorityGet = null;
    ObservableField<String> detailStatusCountsUseTime = null;
    String detailStatusCountsNumberGet = null;
    WorkOrderDetailFields detailStatusCounts = null;
    String detailStatusCountsProcessTypeGet = null;
    String detailStatusCountsCreatedNameGet = null;
    ObservableField<String> detailStatusCountsCoName = null;
    ObservableField<String> detailStatusCountsEmployee = null;
    ObservableField<String> detailStatusCountsProcessType = null;
    String detailStatusCountsCoNameGet = null;
    ObservableField<String> detailStatusCountsCreatedName = null;

    // 0x7ff covers the nine field bits, the model bit and the invalidate bit; if none of them is
    // set, the pass writes nothing.
    if ((dirtyFlags & 0x7ffL) != 0) {

      // With a null model, statusCounts stays null, every field read below is skipped, and the
      // written texts end up null.
      if (detail != null) {
        // read detail.statusCounts
        detailStatusCounts = detail.statusCounts;
      }

      // Each block tests the model and invalidate bits (0x600) plus its own field bit. For
      // example, a change to number sets 0x1: 0x1 & 0x601 is nonzero, so this block and the
      // numberView write run, while 0x1 & 0x602 is zero, so processType is left alone.
      if ((dirtyFlags & 0x601L) != 0) {
        if (detailStatusCounts != null) {
          // read detail.statusCounts.number
          detailStatusCountsNumber = detailStatusCounts.number;
        }
        // Runs even when the field is null. With null it drops the listener held in slot 0, and
        // with a different field it moves the listener there, so the previous model's fields stop
        // reaching this binding.
        updateRegistration(0, detailStatusCountsNumber);

        if (detailStatusCountsNumber != null) {
          // read detail.statusCounts.number.get()
          detailStatusCountsNumberGet = detailStatusCountsNumber.get();
        }
      }
      if ((dirtyFlags & 0x602L) != 0) {
        if (detailStatusCounts != null) {
          // read detail.statusCounts.processType
          detailStatusCountsProcessType = detailStatusCounts.processType;
        }
        updateRegistration(1, detailStatusCountsProcessType);

        if (detailStatusCountsProcessType != null) {
          // read detail.statusCounts.processType.get()
          detailStatusCountsProcessTypeGet = detailStatusCountsProcessType.get();
        }
      }
      if ((dirtyFlags & 0x604L) != 0) {
        if (detailStatusCounts != null) {
          // read detail.statusCounts.createdName
          detailStatusCountsCreatedName = detailStatusCounts.createdName;
        }
        updateRegistration(2, detailStatusCountsCreatedName);

        if (detailStatusCountsCreatedName != null) {
          // read detail.statusCounts.createdName.get()
          detailStatusCountsCreatedNameGet = detailStatusCountsCreatedName.get();
        }
      }
      if ((dirtyFlags & 0x608L) != 0) {
        if (detailStatusCounts != null) {
          // read detail.statusCounts.useTime
          detailStatusCountsUseTime = detailStatusCounts.useTime;
        }
        updateRegistration(3, detailStatusCountsUseTime);

        if (detailStatusCountsUseTime != null) {
          // read detail.statusCounts.useTime.get()
          detailStatusCountsUseTimeGet = detailStatusCountsUseTime.get();
        }
      }
      if ((dirtyFlags & 0x610L) != 0) {
        if (detailStatusCounts != null) {
          // read detail.statusCounts.date
          detailStatusCountsDate = detailStatusCounts.date;
        }
        updateRegistration(4, detailStatusCountsDate);

        if (detailStatusCountsDate != null) {
          // read detail.statusCounts.date.get()
          detailStatusCountsDateGet = detailStatusCountsDate.get();
        }
      }
      if ((dirtyFlags & 0x620L) != 0) {
        if (detailStatusCounts != null) {
          // read detail.statusCounts.priority
          detailStatusCountsPriority = detailStatusCounts.priority;
        }
        updateRegistration(5, detailStatusCountsPriority);

        if (detailStatusCountsPriority != null) {
          // read detail.statusCounts.priority.get()
          detailStatusCountsPriorityGet = detailStatusCountsPriority.get();
        }
      }
      if ((dirtyFlags & 0x640L) != 0) {
        if (detailStatusCounts != null) {
          // read detail.statusCounts.orderTitle
          detailStatusCountsOrderTitle = detailStatusCounts.orderTitle;
        }
        updateRegistration(6, detailStatusCountsOrderTitle);

        if (detailStatusCountsOrderTitle != null) {
          // read detail.statusCounts.orderTitle.get()
          detailStatusCountsOrderTitleGetJavaLangStringDetailStatusCountsOrderTitleGet = detailStatusCountsOrderTitle.get();
        }

        // String.valueOf turns a missing field or value into the text "null", so this view shows
        // that word where the other eight show nothing.
        detailStatusCountsOrderTitleGetJavaLangStringDetailStatusCountsOrderTitleGet = String.valueOf(
            detailStatusCountsOrderTitleGetJavaLangStringDetailStatusCountsOrderTitleGet);
      }
      if ((dirtyFlags & 0x680L) != 0) {
        if (detailStatusCounts != null) {
          // read detail.statusCounts.employee
          detailStatusCountsEmployee = detailStatusCounts.employee;
        }
        updateRegistration(7, detailStatusCountsEmployee);

        if (detailStatusCountsEmployee != null) {
          // read detail.statusCounts.employee.get()
          detailStatusCountsEmployeeGet = detailStatusCountsEmployee.get();
        }
      }
      if ((dirtyFlags & 0x700L) != 0) {
        if (detailStatusCounts != null) {
          // read detail.statusCounts.coName
          detailStatusCountsCoName = detailStatusCounts.coName;
        }
        updateRegistration(8, detailStatusCountsCoName);

        if (detailStatusCountsCoName != null) {
          // read detail.statusCounts.coName.get()
          detailStatusCountsCoNameGet = detailStatusCountsCoName.get();
        }
      }
    }
    // The writes use the same masks as the reads, so a view is written only in a pass that also
    // re-read its value.
    if ((dirtyFlags & 0x601L) != 0) {

      TextViewBindingAdapter.setText(this.numberView, detailStatusCountsNumberGet);
    }
    if ((dirtyFlags & 0x620L) != 0) {

      TextViewBindingAdapter.setText(this.priorityView, detailStatusCountsPriorityGet);
    }
    if ((dirtyFlags & 0x700L) != 0) {

      TextViewBindingAdapter.setText(this.coNameView, detailStatusCountsCoNameGet);
    }
    if ((dirtyFlags & 0x604L) != 0) {

      TextViewBindingAdapter.setText(this.createdNameView, detailStatusCountsCreatedNameGet);
    }
    if ((dirtyFlags & 0x610L) != 0) {

      TextViewBindingAdapter.setText(this.dateView, detailStatusCountsDateGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {

      TextViewBindingAdapter.setText(this.employeeView, detailStatusCountsEmployeeGet);
    }
    if ((dirtyFlags & 0x602L) != 0) {

      TextViewBindingAdapter.setText(this.processTypeView, detailStatusCountsProcessTypeGet);
    }
    if ((dirtyFlags & 0x608L) != 0) {

      TextViewBindingAdapter.setText(this.useTimeView, detailStatusCountsUseTimeGet);
    }
    if ((dirtyFlags & 0x640L) != 0) {

      TextViewBindingAdapter.setText(this.orderTitleView,
          detailStatusCountsOrderTitleGetJavaLangStringDetailStatusCountsOrderTitleGet);
    }
  }

  /**
   * Bits 0x1 to 0x100 are the nine fields, 0x200 is the model and 0x400 is invalidate-all. The
   * all-ones initializer runs before the constructor body, which replaces it with 0x400.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only 0x400 yet forces all nine views, since every mask includes it. Pending field
      // bits are overwritten, which loses nothing because the forced pass re-reads every field.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // A value that is not a WorkOrderManagerViewModel throws ClassCastException in the cast. Any
    // other id returns false, telling the caller the variable is not declared here.
    if (27 == variableId) { // "viewModel"
      setDetail((WorkOrderManagerViewModel) variable);
      return true;
    }
    return false;
  }
}
