/*
 * Declares the abstract binding that exposes a RecyclerView, a toolbar and its title text, stored
 * by the constructor from the views a subclass such as ConstraintToolbarRecyclerBinding passes in.
 * bind resolves the view against R.layout.activity_picker with the default component and casts the
 * result to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavabex.R;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar, TextView titleText) {
    // _localFieldCount sizes ViewDataBinding's observable slots; ConstraintToolbarRecyclerBinding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public static RecyclerToolbarBinding bind(@NonNull View view) {
    return (RecyclerToolbarBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_picker);
  }
}
