/*
 * Holds the views of the work order statistics screen: tabs, toolbar, popup filter, pager and five
 * value text views. It also carries a bindable StatisticsProgressModel that a subclass fills
 * through setFilter. Callers obtain the binding from bind on the inflated layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.google.android.material.tabs.TabLayout;

import app.main.ui.workorder.statistics.StatisticsProgressModel;
import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class FilterPageBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PopupFilterView filterView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView remarkText;

  /**
   * Bindable statistics model read by layout expressions; it may be null, like the argument of
   * setFilter.
   */
  @Bindable
  public StatisticsProgressModel mFilter;

  /**
   * Only the nine views assigned below become fields. The scroll view, dividers, guidelines and
   * label text views are accepted here but can only be reached through the root view afterwards.
   * totalText holds the value view, not totalTitle.
   */
  public FilterPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollView topLayout, View topDivider, View totalDivider, Guideline startGuideline,
        Guideline centerGuideline, Guideline endGuideline, TabLayout tabLayout, Toolbar toolbar,
        PopupFilterView filterView, ViewPager2 viewPager, TextView totalTitle, TextView totalText,
        TextView countLabel, TextView countText, TextView startLabel, TextView startText,
        TextView endLabel, TextView endText, TextView statusLabel, TextView statusText,
        TextView summaryLabel, TextView summaryText, TextView remarkLabel, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.filterView = filterView;
    this.viewPager = viewPager;
    this.totalText = totalText;
    this.startText = startText;
    this.endText = endText;
    this.summaryText = summaryText;
    this.remarkText = remarkText;
  }

  public abstract void setFilter(@Nullable StatisticsProgressModel filter);

  /**
   * Returns the binding for an inflated activity_work_order_statistics view using the default
   * component. The cast fails with ClassCastException if the view belongs to a binding of another
   * type.
   */
  public static FilterPageBinding bind(@NonNull View view) {
    return (FilterPageBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.activity_work_order_statistics);
  }
}
