/*
 * Two-way binds an ApplyAcceptanceViewModel to an examination form. remark goes to firstInput and
 * cost to secondInput. hasCost drives the approval switch and containerLayout's visibility, and a
 * submit click calls orderApplyExamine. Model-to-view updates run in executeBindings, driven by
 * dirtyFlags bits that setViewModel, invalidateAll and the three observable slots set.
 * View-to-model updates run through the three InverseBindingListeners, which read mViewModel when
 * they fire. The watchers are installed only on a full rebind, while the observable registrations
 * are refreshed whenever the view model changes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belsanix.libnetwork.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.viewmodel.order.ApplyAcceptanceViewModel;

public class OrderExamineBinding extends OrderExamineBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdIndexes;

  static  {
    // Only the toolbar and the container are looked up by id, into slots 6 and 7; the other slots
    // come from views the layout tags.
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.toolbar, 6);
    viewIdIndexes.put(R.id.container, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Copies firstInput's text into viewModel.remark; when either the view model or remark is null,
   * the edit is dropped.
   */
  public InverseBindingListener nameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String nameValue = TextViewBindingAdapter.getTextString(OrderExamineBinding.this.firstInput);
      ApplyAcceptanceViewModel inViewModel = OrderExamineBinding.this.mViewModel;
      boolean viewModelJavalangBooleanremark = false;
      viewModelJavalangBooleanremark = inViewModel != null;
      if (viewModelJavalangBooleanremark) {
        ObservableField<String> viewModelRemark = inViewModel.remark;
        viewModelJavalangBooleanremark = viewModelRemark != null;
        if (viewModelJavalangBooleanremark) {
          viewModelRemark.set(nameValue);
        }
      }
    }
  };
  /**
   * Copies secondInput's text into viewModel.cost, with the same null guards.
   */
  public InverseBindingListener codeWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String codeValue = TextViewBindingAdapter.getTextString(OrderExamineBinding.this.secondInput);
      ApplyAcceptanceViewModel inViewModel = OrderExamineBinding.this.mViewModel;
      boolean viewModelJavalangBooleancost = false;
      viewModelJavalangBooleancost = inViewModel != null;
      if (viewModelJavalangBooleancost) {
        ObservableField<String> viewModelCost = inViewModel.cost;
        viewModelJavalangBooleancost = viewModelCost != null;
        if (viewModelJavalangBooleancost) {
          viewModelCost.set(codeValue);
        }
      }
    }
  };
  /**
   * Copies the switch's checked state into viewModel.hasCost; that set() comes back through slot 0
   * and updates the container's visibility on the next pass.
   */
  public InverseBindingListener enabledListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean enabledValue = OrderExamineBinding.this.approvalSwitch.isChecked();
      ApplyAcceptanceViewModel inViewModel = OrderExamineBinding.this.mViewModel;
      boolean viewModelJavalangBooleanhasCost = false;
      viewModelJavalangBooleanhasCost = inViewModel != null;
      if (viewModelJavalangBooleanhasCost) {
        ObservableBoolean viewModelHasCost = inViewModel.hasCost;
        viewModelJavalangBooleanhasCost = viewModelHasCost != null;
        if (viewModelJavalangBooleanhasCost) {
          viewModelHasCost.set(enabledValue);
        }
      }
    }
  };

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * One listener instance is kept, and its target view model is replaced on each pass that touches
   * mask 0x18.
   */
  public ExamineClickListener clickListener;

  /**
   * Bits 0x1, 0x2 and 0x4 mean the contents of hasCost, remark or cost changed; 0x8 means the view
   * model was replaced and 0x10 means a full rebind. 0x20 and 0x40 mark the hasCost branch in a
   * pass's local copy.
   */
  public long dirtyFlags = -1L;

  public OrderExamineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
  }

  // Takes the views looked up once from the layout.
  private OrderExamineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are three observable slots: 0 hasCost, 1 remark, 2 cost. The containerLayout field
    // assigned below comes from slot 2, not from the slot 7 view passed to the base constructor.
    super(bindingComponent, root, 3, (EditText)bindings[4], (LinearLayout)bindings[7], (EditText)bindings[3], (Button)bindings[5], (SwitchMaterial)bindings[1], (Toolbar)bindings[6]);
    firstInput.setTag(null);
    secondInput.setTag(null);
    rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);
    containerLayout = (LinearLayout)bindings[2];
    containerLayout.setTag(null);
    submitButton.setTag(null);
    approvalSwitch.setTag(null);
    setRootTag(root);
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Field id 0 is the whole-object change an Observable reports on set(), so only that id marks
   * hasCost dirty; any other id returns false and causes no rebind.
   */
  public final boolean onChangeEnabledObservable(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeNameObservable(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeCodeObservable(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int enabledObservableBooleanViewGONEViewVISIBLE = 0;
    androidx.databinding.ObservableField<java.lang.String> remarkObservable = null;
    boolean enabledObservableGet = false;
    java.lang.String viewModelCostGetJavaLangString = null;
    java.lang.String remarkObservableGet = null;
    ApplyAcceptanceViewModel viewModel = this.mViewModel;
    androidx.databinding.ObservableBoolean enabledObservable = null;
    ExamineClickListener clickListenerOnClickAndroidViewViewViewModel = null;
    androidx.databinding.ObservableField<java.lang.String> codeObservable = null;

    // 0x1f covers all five input bits. Each inner mask joins one observable bit with 0x8 and 0x10:
    // for example, 0x1a = remark 0x2 + view model 0x8 + full 0x10.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.hasCost
          enabledObservable = viewModel.hasCost;
        }
        // Moves the slot 0 listener onto the current hasCost, or drops it when that is null, so
        // later set() calls on hasCost reach onFieldChange case 0.
        updateRegistration(0, enabledObservable);


        if (enabledObservable != null) {
          // read viewModel.hasCost.get()
          enabledObservableGet = enabledObservable.get();
        }
        if((dirtyFlags & 0x19L) != 0) {
          if(enabledObservableGet) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }


        // read enabledObservableBooleanViewGONEViewVISIBLE
        enabledObservableBooleanViewGONEViewVISIBLE = ((enabledObservableGet) ? View.VISIBLE : View.GONE);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.remark
          remarkObservable = viewModel.remark;
        }
        updateRegistration(1, remarkObservable);


        if (remarkObservable != null) {
          // read viewModel.remark.get()
          remarkObservableGet = remarkObservable.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.cost
          codeObservable = viewModel.cost;
        }
        updateRegistration(2, codeObservable);


        if (codeObservable != null) {
          // read viewModel.cost.get()
          viewModelCostGetJavaLangString = codeObservable.get();
        }
      }
      if ((dirtyFlags & 0x18L) != 0) {

        // With a null view model the local listener stays null, and the button's click listener is
        // cleared below.
        if (viewModel != null) {
          // read (viewModel)::orderApplyExamine
          if (clickListener == null) {
            clickListener = new ExamineClickListener();
          }
          clickListenerOnClickAndroidViewViewViewModel = clickListener;
          clickListenerOnClickAndroidViewViewViewModel.value = viewModel;
        }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.firstInput, remarkObservableGet);
    }
    // Watchers are attached only on the 0x10 bit (construction or invalidateAll). They need no
    // reattaching when the view model changes, because they read mViewModel when they fire.
    if ((dirtyFlags & 0x10L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
      TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
      CompoundButtonBindingAdapter.setListeners(this.approvalSwitch, (CompoundButton.OnCheckedChangeListener)null, enabledListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.secondInput, viewModelCostGetJavaLangString);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.containerLayout.setVisibility(enabledObservableBooleanViewGONEViewVISIBLE);
      // setChecked runs only when the state differs, so a change that came from the switch itself
      // is not pushed back to it.
      if (this.approvalSwitch.isChecked() != enabledObservableGet) {
        this.approvalSwitch.setChecked(enabledObservableGet);
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.submitButton.setOnClickListener(clickListenerOnClickAndroidViewViewViewModel);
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
    // localFieldId is the slot that was passed to updateRegistration; each handler sets its own
    // observable's bit.
    switch (localFieldId) {
      case 0 :
        return onChangeEnabledObservable(fieldId);
      case 1 :
        return onChangeNameObservable(fieldId);
      case 2 :
        return onChangeCodeObservable(fieldId);
      default :
        return false;
    }
  }
  @Override
  public void setViewModel(@Nullable ApplyAcceptanceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 re-reads and reregisters all three observables and refreshes the click target; 27
      // is this variable's id for notifyPropertyChanged.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  /**
   * Forwards a click to value.orderApplyExamine. value has to be set before any click, and
   * executeBindings sets it before attaching this listener.
   */
  public static class ExamineClickListener implements android.view.View.OnClickListener{
    public ApplyAcceptanceViewModel value;

    @Override
    public void onClick(android.view.View arg0) {
      this.value.orderApplyExamine(arg0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x10 reruns every block, including the one that attaches the watchers.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Other ids return false; a value of another type fails the cast.
    if (27 == variableId) { // "viewModel"
      setViewModel((ApplyAcceptanceViewModel) variable);
      return true;
    }
    return false;
  }
}
