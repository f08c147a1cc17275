/*
 * Abstract binding that exposes a list, a toolbar and a popup filter view.
 * FilterToolbarBindingImpl fills these fields from its mapped view slots. The static bind looks up
 * or creates the binding for an inflated view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import core.binding.BindingInflater;

public abstract class FilterToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PopupFilterView filterView;

  public FilterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar, PopupFilterView filterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.filterView = filterView;
  }

  public static FilterToolbarBinding bind(@NonNull View view) {
    // The layout is passed as a numeric resource id rather than an R constant, and the cast throws
    // if the view's binding is another class.
    return (FilterToolbarBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, 2131492918);
  }
}
