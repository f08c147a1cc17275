/*
 * Typed binding for the activity_repair_details layout that keeps the pager, the tab strip and the
 * toolbar as fields; bind wraps an already inflated root view of that layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives every mapped view from the concrete class but stores only three; the order of the
   * parameters fixes which slot each view comes from.
   */
  public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn1, Button btn2, Button btn3, ViewPager2 pager, LinearLayout container,
      TabLayout tabLayout, Toolbar toolbar, TextView toolbarTitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * The cast fails if the binding found for the view is not of this type.
   */
  public static TabbedPagerBinding bind(@NonNull final View view) {
    return (TabbedPagerBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.activity_repair_details);
  }
}
