/*
 * Declares the abstract binding for a form layout with a toolbar, a title text, two EditText
 * inputs, four rows and a submit button. It also holds two bindable, nullable Integer variables
 * whose setters a concrete subclass supplies. The constructor only stores the views it is handed.
 * bind resolves the view against R.layout.activity_repair_delete_feedback with the default
 * component.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.quavabex.R;

public abstract class IntegerEditBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText startInput;

  @NonNull
  public final EditText endInput;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @Bindable
  public Integer startValue;

  @Bindable
  public Integer endValue;

  public IntegerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText startInput, EditText endInput, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, Toolbar toolbar,
      TextView titleText) {
    // _localFieldCount is passed to ViewDataBinding, which sizes its observable slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.startInput = startInput;
    this.endInput = endInput;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setStartValue(@Nullable Integer startValue);

  public abstract void setEndValue(@Nullable Integer endValue);

  public static IntegerEditBinding bind(@NonNull View view) {
    // The cast assumes the binding the library creates for that layout is an IntegerEditBinding;
    // any other type throws ClassCastException.
    return (IntegerEditBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_repair_delete_feedback);
  }
}
