/*
 * Holds the toolbar, RecyclerView and PopupFilterView of activity_enterprises_list. The layout
 * declares no variables, so the binding only gives typed access to these views. bind() goes
 * through the mapper, which requires the tag "layout/activity_enterprises_list_0".
 */
package app.enterprise.binding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.ft_enterprise.R;
import com.belsanix.libcommon.view.filterview.core.PopupFilterView;

public abstract class ActivityEnterprisesListBinding extends ViewDataBinding {
  @NonNull
  public final PopupFilterView filterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The Impl passes the views from slots 3, 1 and 2, in that order.
   */
  public ActivityEnterprisesListBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, RecyclerView rvContainer,
                                        Toolbar toolBar, PopupFilterView viewFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rvContainer;
    this.toolbar = toolBar;
    this.filterView = viewFilter;
  }

  public static ActivityEnterprisesListBinding bind(@NonNull View view) {
    return (ActivityEnterprisesListBinding)ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_enterprises_list);
  }
}
