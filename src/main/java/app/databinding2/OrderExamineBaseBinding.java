/*
 * Declares the views and the bindable view model of an order examination form: two text inputs, a
 * submit button, an approval switch and a toolbar. A subclass implements setViewModel and supplies
 * the views. The static bind attaches a binding to an inflated root.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.viewmodel.order.ApplyAcceptanceViewModel;

public abstract class OrderExamineBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final SwitchMaterial approvalSwitch;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  public ApplyAcceptanceViewModel mViewModel;

  /**
   * containerLayout is accepted but not stored here; the subclass keeps its own container field.
   */
  public OrderExamineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstInput, LinearLayout containerLayout, EditText secondInput, Button submitButton,
      SwitchMaterial approvalSwitch, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.submitButton = submitButton;
    this.approvalSwitch = approvalSwitch;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the view model in mViewModel and schedules a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable ApplyAcceptanceViewModel viewModel);

  public static OrderExamineBaseBinding bind(@NonNull View root) {
    // Binds an already inflated root through the default component; the cast assumes the binding
    // registered for this layout id extends this class.
    return (OrderExamineBaseBinding)bind(DataBindingUtil.getDefaultComponent(), root, 2131492892);
  }
}
