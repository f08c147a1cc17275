/*
 * Holds the views of a filter screen layout (an outer linear container, a list, a toolbar and a
 * popup filter view) as final fields, plus a bindable enabled flag whose setter a subclass
 * supplies. The static bind attaches a binding to an already inflated view through the shared
 * default binding component and a fixed layout id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class FilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PopupFilterView filterView;

  @Bindable
  public Boolean mEnabled;

  public FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionBack, LinearLayout container, RecyclerView recyclerView, Toolbar toolbar,
      TextView toolbarSubTitle, TextView toolbarTitle, PopupFilterView filterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.filterView = filterView;
  }

  /**
   * Left to the subclass; the parameter may be null, so an implementation has to cope with a
   * missing flag.
   */
  public abstract void setFilterEnabled(@Nullable Boolean enabled);

  public static FilterBinding bind(@NonNull View view) {
    // The result of the library lookup is cast, so a view whose binding is of another class fails
    // here with a ClassCastException.
    return (FilterBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.activity_device_info);
  }
}
