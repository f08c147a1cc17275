/*
 * Declares the views and four bindable variables of the fragment_me layout as an abstract binding.
 * RepairStatisticsBindingImpl stores each variable in its setter and turns the values into view
 * updates. The constructor takes 43 views after the component, root and field count, and keeps 24
 * of them in public fields. bind converts a view inflated from fragment_me into this type using
 * the shared BindingInflater component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quavabex.R;
import com.quavabex.bean.RepairStatisticsBean;
import com.quavabex.bean.workorder.DptOrderDataBean;
import com.quavabex.view.CircleProgressView;

import core.binding.BindingInflater;

public abstract class RepairStatisticsBinding3 extends ViewDataBinding {

    @NonNull
    public final CircleProgressView dayProgress;
    @NonNull
    public final CircleProgressView planProgress;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView planText;
    @NonNull
    public final TextView expendText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView notCompletedText;
    @NonNull
    public final TextView completedText;
    @NonNull
    public final TextView efficiencyText;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final TextView deviceTotalText;
    @NonNull
    public final TextView scrapText;
    @NonNull
    public final TextView tvUnreadCount;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout layoutEmployee;
    @NonNull
    public final LinearLayout layoutDeviceInfo;
    @NonNull
    public final LinearLayout layoutNotification;

    /**
     * Nullable; the implementation unboxes null as false, which makes dptGroup GONE.
     */
    @Bindable
    public Boolean showDptOrder;

    /**
     * Written by setOverview in the implementation.
     */
    @Bindable
    public RepairStatisticsBean.DataEntity statisticsEntity;

    /**
     * Null also counts as false here; in the implementation only true hides planGroup.
     */
    @Bindable
    public Boolean showPlanPanel;

    /**
     * Written by setStatistics in the implementation.
     */
    @Bindable
    public DptOrderDataBean dptOrder;

    /**
     * Fields are matched to parameters by position, not by name. For example, statusIcon receives
     * subtitleIcon, efficiencyText receives the parameter titleText, and the field titleText
     * receives notCompletedText. The field detailLayout is a LinearLayout taken from planSection,
     * not the ConstraintLayout parameter of the same name, so check this list before writing to a
     * field.
     */
    public RepairStatisticsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                    ConstraintLayout completedSection, ConstraintLayout dayProgressLayout, ConstraintLayout dayProgressSection,
                                    ConstraintLayout detailLayout, CircleProgressView dayProgress, CircleProgressView planProgress,
                                    Guideline guideline, ImageView statusIcon, ImageView subtitleIcon, LinearLayout footerContent,
                                    LinearLayout planSection, LinearLayout summaryContent, TabLayout tabLayout, View tabBackground,
                                    Toolbar toolbar, TextView durationLabel, TextView durationText, TextView efficiencyLabel, TextView efficiencyText,
                                    TextView expendText, TextView notCompletedUnit, TextView notCompletedText, TextView orderCountText,
                                    TextView planLabel, TextView planText, TextView planValue, TextView summaryAmount, TextView summaryDptCount,
                                    TextView summaryNotCompleted, TextView summarySubtitle, TextView summaryTitle, TextView titleText,
                                    TextView weekLabel, View footerTopLine, View planTopLine, View statisticsTopLine,
                                    TextView deviceTotalText, TextView scrapText, TextView tvUnreadCount, ImageView ivAvatar,
                                    LinearLayout layoutEmployee, LinearLayout layoutDeviceInfo, LinearLayout layoutNotification) {
        // _localFieldCount is the number of observed fields the subclass tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.dayProgress = dayProgress;
        this.planProgress = planProgress;
        this.statusIcon = subtitleIcon;
        this.summaryLayout = footerContent;
        this.detailLayout = planSection;
        this.footerLayout = summaryContent;
        this.tabLayout = tabLayout;
        this.durationText = durationLabel;
        this.subtitleText = expendText;
        this.titleText = notCompletedText;
        this.planText = planLabel;
        this.expendText = planValue;
        this.unitText = summaryAmount;
        this.notCompletedText = summaryNotCompleted;
        this.completedText = summaryTitle;
        this.efficiencyText = titleText;
        this.orderCountText = weekLabel;
        this.deviceTotalText = deviceTotalText;
        this.scrapText = scrapText;
        this.tvUnreadCount = tvUnreadCount;
        this.ivAvatar = ivAvatar;
        this.layoutEmployee = layoutEmployee;
        this.layoutDeviceInfo = layoutDeviceInfo;
        this.layoutNotification = layoutNotification;
    }

/**
 * In the implementation this stores the flag, sets dirty bit 1 and requests a rebind.
 */
public abstract void setShowDptOrder(@Nullable Boolean showDptOrder);

/**
 * In the implementation this stores statisticsEntity under dirty bit 2.
 */
public abstract void setOverview(@Nullable RepairStatisticsBean.DataEntity statisticsEntity);

/**
 * In the implementation this stores the flag under dirty bit 4.
 */
public abstract void setShowPlanPanel(@Nullable Boolean showPlanPanel);

/**
 * In the implementation this stores dptOrder under dirty bit 8.
 */
public abstract void setStatistics(@Nullable DptOrderDataBean dptOrder);

/**
 * Casts the binding that ViewDataBinding.bind creates for a fragment_me view; any other binding
 * type throws ClassCastException.
 */
public static RepairStatisticsBinding3 bind(@NonNull View view) {
        return (RepairStatisticsBinding3) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.fragment_me);
        }

}
