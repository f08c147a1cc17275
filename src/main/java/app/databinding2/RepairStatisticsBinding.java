/*
 * Holds the repair statistics screen's tab layout, toolbar, popup filter and pager, plus a
 * bindable repair statistics entry that a subclass fills through setData. Callers get the binding
 * from bind on the inflated layout.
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
import com.quavabex.R;
import com.quavabex.bean.RepairStatisticsBean;

import core.binding.BindingInflater;

public abstract class RepairStatisticsBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PopupFilterView filterView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable statistics entry read by layout expressions; may be null, matching setData.
   */
  @Bindable
  public RepairStatisticsBean.DataEntity data;

  /**
   * Only the four views assigned below become fields. The seven status text views, guidelines,
   * dividers and scroll view can be reached only through the root view.
   */
  public RepairStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollView topLayout, View topDivider, View totalDivider, Guideline startGuideline,
        Guideline centerGuideline, Guideline endGuideline, TabLayout tabLayout, Toolbar toolbar,
        PopupFilterView filterView, ViewPager2 viewPager, TextView statusText1, TextView statusText2,
        TextView statusText3, TextView statusText4, TextView statusText5, TextView statusText6,
        TextView statusText7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.filterView = filterView;
    this.viewPager = viewPager;
  }

  public abstract void setData(@Nullable RepairStatisticsBean.DataEntity data);

  /**
   * Binds an inflated activity_repair_statistics view with the default component. The cast throws
   * ClassCastException if the view's binding is another type.
   */
  public static RepairStatisticsBinding bind(@NonNull View view) {
    return (RepairStatisticsBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.activity_repair_statistics);
  }
}
