/*
 * Declares the view handles and the bindable EnterpriseStatsViewModel for
 * activity_enterprises_management; setViewModel is implemented in
 * ActivityEnterprisesManagementBindingImpl. The constructor takes fifteen views in the Impl's slot
 * order but keeps seven. Several field names differ from the views they hold, so check the
 * assignments before relying on a name.
 */
package app.enterprise.binding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.ft_enterprise.R;

import app.enterprise.binding.ui.viewmodel.EnterpriseStatsViewModel;

public abstract class ActivityEnterprisesManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView statusIcon;

  /**
   * Set it through setViewModel. The Impl reads its statsTotal, statsOnline and statsOffline
   * observables during executeBindings.
   */
  @Bindable
  public EnterpriseStatsViewModel viewModel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView villageText;

  /**
   * Field to view: rootLayout is clMainInfo (slot 6, not the root in slot 0), statusIcon is iv1,
   * titleText is tv1, typeText is tvName, villageText is tvTitle and nameText is tvVillage. The
   * guidelines, function container, second icon and text, message RecyclerView and angle icon are
   * not kept.
   */
  public ActivityEnterprisesManagementBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount,
                                              ConstraintLayout clMainInfo,
                                              ConstraintLayout functionContainer,
                                              Guideline glFunMid,
                                              Guideline glMainInfosLeft,
                                              Guideline glMainInfosRight, ImageView iv1,
                                              ImageView iv2,
                                              RecyclerView rvMessageContainer,
                                              Toolbar toolBar,
                                              TextView tv1,
                                              TextView tv2,
                                              AppCompatImageView tvAngle,
                                              TextView tvName,
                                              TextView tvTitle,
                                              TextView tvVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clMainInfo;
    this.statusIcon = iv1;
    this.toolbar = toolBar;
    this.titleText = tv1;
    this.typeText = tvName;
    this.villageText = tvTitle;
    this.nameText = tvVillage;
  }

  public abstract void setViewModel(@Nullable EnterpriseStatsViewModel viewModel);

  /**
   * Returns the Impl via the mapper when the view's tag is
   * "layout/activity_enterprises_management_0".
   */
  public static ActivityEnterprisesManagementBinding bind(@NonNull View view) {
    return (ActivityEnterprisesManagementBinding)ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_enterprises_management);
  }
}
