/*
 * Holds the toolbar, filter view and RecyclerView of a filterable list screen for a subclass that
 * has no bound variables. The static bind attaches a binding to an inflated root by layout id.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.quavabex.R;

public abstract class PopupFilterListBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PopupFilterView filterView;

  /**
   * Parameters are in the order the subclass reads them from its slots: recycler from 3, toolbar
   * from 1, filter view from 2.
   */
  public PopupFilterListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Toolbar toolbar, PopupFilterView filterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.filterView = filterView;
  }

  public static PopupFilterListBaseBinding bind(@NonNull View root) {
    // Uses the default component; the cast assumes this layout's binding extends this class.
    return (PopupFilterListBaseBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.activity_work_order_list);
  }
}
