/*
 * Declares the view handles and the bindable EnterpriseDetails variable for the
 * activity_enterprise_details layout; setDetails and the binding logic live in
 * ActivityEnterpriseDetailsBindingImpl. The constructor receives every mapped view but keeps only
 * the toolbar, tab layout, view pager and five text views. bind() attaches to an already inflated
 * view through the default binding component.
 */
package app.enterprise.binding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belsanix.ft_enterprise.R;
import com.belsanix.ft_enterprise.bean.EnterpriseDetails;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEnterpriseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView gradeText;

  public abstract void setDetails(@Nullable EnterpriseDetails details);

  /**
   * Read by the Impl's executeBindings. Assign it through setDetails so the change is flagged and
   * a rebind is scheduled; a direct write to the field marks nothing dirty.
   */
  @Bindable
  public EnterpriseDetails details;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView villageText;

  /**
   * Parameters arrive in the order the Impl reads them out of its slot array. clMainInfo,
   * contacts, ivIcon and tvType are accepted but not stored, and typeText is fed from tvTypeValue,
   * not tvType.
   */
  public ActivityEnterpriseDetailsBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount,
                                          ConstraintLayout clMainInfo,
                                          LinearLayout contacts,
                                          ViewPager2 detailInfoContainer,
                                          ImageView ivIcon, TabLayout tab,
                                          Toolbar toolBar,
                                          TextView tvName,
                                          TextView tvGrade,
                                          TextView tvTitle,
                                          TextView tvTypeValue,
                                          TextView tvType,
                                          TextView tvVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = detailInfoContainer;
    this.tabLayout = tab;
    this.toolbar = toolBar;
    this.nameText = tvName;
    this.gradeText = tvGrade;
    this.titleText = tvTitle;
    this.typeText = tvTypeValue;
    this.villageText = tvVillage;
  }

  /**
   * The cast holds because the mapper returns an ActivityEnterpriseDetailsBindingImpl for this
   * layout id when the view's tag is "layout/activity_enterprise_details_0"; a wrong tag throws in
   * the mapper.
   */
  public static ActivityEnterpriseDetailsBinding bind(@NonNull View view) {
    return (ActivityEnterpriseDetailsBinding)ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_enterprise_details);
  }
}
