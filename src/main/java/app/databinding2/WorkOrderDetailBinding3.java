/*
 * Typed binding for the activity_work_order_detail layout. It holds a work order bean and a view
 * model as bindable fields and exposes the action texts, the tab strip, the toolbar, the header
 * texts and the pager. The concrete class passes fourteen views to the constructor, which keeps
 * ten of them. bind wraps an already inflated root of that layout, and the two abstract setters
 * are where the concrete class stores a value and schedules the rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderBean;

import app.workorder.detail.WorkOrderDetailViewModel;
import core.binding.BindingInflater;

public abstract class WorkOrderDetailBinding3 extends ViewDataBinding {
  /**
   * Read by the concrete binding on each rebind; assigning it directly sets no dirty bit, so
   * setWorkOrder is the way to change it.
   */
  @Bindable
  public WorkOrderBean workOrder;

  /**
   * As with workOrder, a direct write is not seen until something else triggers a rebind;
   * setViewModel sets its bit.
   */
  @Bindable
  public WorkOrderDetailViewModel viewModel;

  @NonNull
  public final TextView firstAction;

  @NonNull
  public final TextView secondAction;

  @NonNull
  public final TextView thirdAction;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView scheduleNameView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView usedTimeView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is how many observables the concrete class can register;
   * WorkOrderDetailBindingImpl2 passes 4.
   */
  public WorkOrderDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstAction, TextView secondAction, TextView thirdAction, LinearLayout thirdContainer,
      ConstraintLayout rootLayout, Guideline guideLine, TabLayout tabLayout, Toolbar toolbar,
      TextView toolbarTitle, TextView scheduleNameView, TextView stateView, TextView taskImg,
      TextView usedTimeView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.thirdAction = thirdAction;
    this.thirdContainer = thirdContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.scheduleNameView = scheduleNameView;
    this.stateView = stateView;
    this.usedTimeView = usedTimeView;
    this.viewPager = viewPager;
  }

  /**
   * The view must be the root of that layout; the cast fails if the binding found for it is of
   * another class.
   */
  public static WorkOrderDetailBinding3 bind(@NonNull final View view) {
    return (WorkOrderDetailBinding3) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.activity_work_order_detail);
  }

  public abstract void setWorkOrder(@Nullable WorkOrderBean workOrder);

  public abstract void setViewModel(@Nullable WorkOrderDetailViewModel viewModel);
}
