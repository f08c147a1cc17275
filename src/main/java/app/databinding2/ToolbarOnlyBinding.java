/*
 * Declares the abstract binding that keeps a toolbar reference for its subclass. bind resolves the
 * view against R.layout.activity_work_order_comment with the default component and casts the
 * result to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import com.quavabex.R;

public abstract class ToolbarOnlyBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public ToolbarOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cityEdit, ImageView addressButton, LinearLayout cityFrame, Button localizeButton,
      Toolbar toolbar) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its observable slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public static ToolbarOnlyBinding bind(@NonNull View view) {
    return (ToolbarOnlyBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_work_order_comment);
  }
}
