/*
 * Binds four inputs to a statistics layout. Two Boolean flags set the visibility of dptGroup and
 * planGroup, a statistics entity drives a progress view and two number texts, and an order bean
 * fills duration, efficiency and order-count texts; the completed and not-completed counts combine
 * the entity and the bean. Each setter stores its value, sets one bit in dirtyFlags (1
 * showDptOrder, 2 statisticsEntity, 4 showPlanPanel, 8 dptOrder) and requests a rebind, with bit
 * 16 meaning everything. executeBindings takes and clears the bits under the lock, and each mask
 * it tests pairs input bits with 16, so only views fed by a changed input are rewritten.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.quavabex.R;
import com.quavabex.bean.RepairStatisticsBean;
import com.quavabex.bean.workorder.DptOrderDataBean;
import com.quavabex.view.CircleProgressView;

import app.util.DateFormatUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RepairStatisticsBindingImpl extends RepairStatisticsBinding3 {

    /**
     * Filled once by the static block and shared by every instance of this class.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final LinearLayout summaryBox;
    @NonNull
    public final Group dptGroup;
    @NonNull
    public final Group planGroup;
    /**
     * The constructor replaces the initial -1 with 16, the full-rebind bit.
     */
    public long dirtyFlags = -1L;

    static {
        // Keys are view ids and values are array slots, with slot 0 for the root. The count of 46
        // passed below must exceed the largest slot, 45.
        viewIdMap.put(R.id.toolbar, 11);
        viewIdMap.put(R.id.detail_layout, 12);
        viewIdMap.put(R.id.tab_layout, 13);
        viewIdMap.put(R.id.tab_background, 14);
        viewIdMap.put(R.id.status_icon, 15);
        viewIdMap.put(R.id.summary_dpt_count, 16);
        viewIdMap.put(R.id.summary_subtitle, 17);
        viewIdMap.put(R.id.day_progress_section, 18);
        viewIdMap.put(R.id.guideline, 19);
        viewIdMap.put(R.id.day_progress_layout, 20);
        viewIdMap.put(R.id.footer_top_line, 21);
        viewIdMap.put(R.id.day_progress, 22);
        viewIdMap.put(R.id.efficiency_text, 23);
        viewIdMap.put(R.id.not_completed_unit, 24);
        viewIdMap.put(R.id.order_count_text, 25);
        viewIdMap.put(R.id.plan_text, 26);
        viewIdMap.put(R.id.expend_text, 27);
        viewIdMap.put(R.id.not_completed_text, 28);
        viewIdMap.put(R.id.completed_section, 29);
        viewIdMap.put(R.id.footer_content, 30);
        viewIdMap.put(R.id.efficiency_label, 31);
        viewIdMap.put(R.id.duration_text, 32);
        viewIdMap.put(R.id.plan_top_line, 33);
        viewIdMap.put(R.id.plan_section, 34);
        viewIdMap.put(R.id.statistics_top_line, 35);
        viewIdMap.put(R.id.summary_content, 36);
        viewIdMap.put(R.id.summary_amount, 37);
        viewIdMap.put(R.id.subtitle_icon, 38);
        viewIdMap.put(com.quavabex.R.id.device_total_text, 39);
        viewIdMap.put(com.quavabex.R.id.scrap_text, 40);
        viewIdMap.put(com.quavabex.R.id.unread_count, 41);
        viewIdMap.put(com.quavabex.R.id.iv_avatar, 42);
        viewIdMap.put(com.quavabex.R.id.layout_employee, 43);
        viewIdMap.put(com.quavabex.R.id.layout_device_info, 44);
        viewIdMap.put(com.quavabex.R.id.layout_notification, 45);
    }

    public RepairStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, viewIdMap));
    }

    // The layout's views are mapped once and handed over as an array
    private RepairStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 1 and 10 stay in this class as summaryBox, dptGroup and planGroup, and every
        // other slot goes to the superclass by position. A change to the layout must keep this
        // order in step with the superclass parameter list.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[29],
                (ConstraintLayout) bindings[20], (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[12], (CircleProgressView) bindings[22],
                (CircleProgressView) bindings[7], (Guideline) bindings[19],
                (ImageView) bindings[15], (ImageView) bindings[38],
                (LinearLayout) bindings[30], (LinearLayout) bindings[34],
                (LinearLayout) bindings[36], (TabLayout) bindings[13],
                (View) bindings[14], (Toolbar) bindings[11],
                (TextView) bindings[6], (TextView) bindings[32],
                (TextView) bindings[31], (TextView) bindings[23],
                (TextView) bindings[27], (TextView) bindings[24],
                (TextView) bindings[28], (TextView) bindings[25],
                (TextView) bindings[8], (TextView) bindings[26],
                (TextView) bindings[9], (TextView) bindings[37],
                (TextView) bindings[16], (TextView) bindings[2],
                (TextView) bindings[17], (TextView) bindings[3],
                (TextView) bindings[5], (TextView) bindings[4],
                (View) bindings[21], (View) bindings[33],
                (View) bindings[35],
                (TextView) bindings[39], (TextView) bindings[40],
                (TextView) bindings[41], (ImageView) bindings[42],
                (LinearLayout) bindings[43], (LinearLayout) bindings[44],
                (LinearLayout) bindings[45]);
        // Clearing each tag removes the marker the layout used to locate that view.
        this.planProgress.setTag(null);
        this.summaryBox = (LinearLayout) bindings[0];
        this.summaryBox.setTag(null);
        this.dptGroup = (Group) bindings[1];
        this.dptGroup.setTag(null);
        this.planGroup = (Group) bindings[10];
        this.planGroup.setTag(null);
        this.durationText.setTag(null);
        this.planText.setTag(null);
        this.expendText.setTag(null);
        this.notCompletedText.setTag(null);
        this.completedText.setTag(null);
        this.efficiencyText.setTag(null);
        this.orderCountText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so the first pass sets all bound
            // views.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * The notify id 13 matches the id setVariable routes here; the other setters pair 17, 21 and
     * 11 the same way.
     */
    @Override
    public void setShowPlanPanel(@Nullable Boolean showPlanPanel) {
        this.showPlanPanel = showPlanPanel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The order bean feeds both mask 24 and mask 26, so one change rewrites five texts.
     */
    @Override
    public void setStatistics(@Nullable DptOrderDataBean dptOrder) {
        this.dptOrder = dptOrder;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit 2 is included in masks 18 and 26, so the entity updates the progress view, the plan
     * texts and the two count texts.
     */
    @Override
    public void setOverview(@Nullable RepairStatisticsBean.DataEntity statisticsEntity) {
        this.statisticsEntity = statisticsEntity;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter called during this pass gets
            // its own later pass.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        float dptOrderAvgDuration = 0.0F;
        Boolean showDptOrder = this.showDptOrder;
        RepairStatisticsBean.DataEntity statisticsEntity = this.statisticsEntity;
        Boolean showPlanPanel = this.showPlanPanel;
        DptOrderDataBean dptOrder = this.dptOrder;

        int startHourTvPadding = 0;
        // Mask 17 is showDptOrder changed or a full rebind. safeUnbox turns null into false, so
        // null or false makes dptGroup GONE (8) and true makes it VISIBLE (0).
        if ((dirtyFlag & 17L) != 0) {
            boolean showDptOrderShowDptOrder = ViewDataBinding.safeUnbox(showDptOrder);
            if ((dirtyFlag & 17L) != 0) {
                if (showDptOrderShowDptOrder) {
                    dirtyFlag |= 64L;
                } else {
                    dirtyFlag |= 32L;
                }
            }
            startHourTvPadding = showDptOrderShowDptOrder ? 0 : 8;
        }

        String summarySubtitleString = null;
        String planValueString = null;
        String notCompletedString = null;
        String completedString = null;
        String durationTvString = null;
        String efficiencyTvEfficiencyTv = null;
        String orderCountTvOrderCountTv = null;
        int statisticsEntityExpend = 0;
        int statisticsEntityPlan = 0;
        // Mask 26 covers the entity, the order bean or a full rebind, and each inner mask narrows
        // the work to the input that changed. A null entity or bean leaves its numbers at 0.
        if ((dirtyFlag & 26L) != 0) {
            // Mask 18: expend and plan go to the progress view and, through formatNumber, to
            // expendText and planText.
            if ((dirtyFlag & 18L) != 0) {
                if (statisticsEntity != null) {
                    statisticsEntityExpend = statisticsEntity.getExpend();
                    statisticsEntityPlan = statisticsEntity.getPlan();
                }
                summarySubtitleString = DateFormatUtils.formatNumber(statisticsEntityExpend);
                planValueString = DateFormatUtils.formatNumber(statisticsEntityPlan);
            }
            int statisticsEntityCount = 0;
            int statisticsEntityOver = 0;
            if (statisticsEntity != null) {
                statisticsEntityCount = statisticsEntity.getCount();
                statisticsEntityOver = statisticsEntity.getOver();
            }
            int dptOrderDptToDayComplete = 0;
            int dptOrderDptNotComplete = 0;
            if (dptOrder != null) {
                dptOrderDptToDayComplete = dptOrder.getDptToDayComplete();
                dptOrderDptNotComplete = dptOrder.getDptNotComplete();
            }
            // Example: dptNotComplete 3, count 10, over 4 and dptToDayComplete 2 give completed 2
            // + 4 = 6 and not completed 3 + 10 - 4 = 9, shown as "6" and "9".
            int notCompletedTotal = dptOrderDptNotComplete + statisticsEntityCount;
            completedString = String.valueOf(dptOrderDptToDayComplete + statisticsEntityOver);
            notCompletedString = String.valueOf(notCompletedTotal - statisticsEntityOver);
            // Mask 24 is dptOrder changed or a full rebind; with a null bean the efficiency text
            // stays null and the count shows "0".
            if ((dirtyFlag & 24L) != 0) {
                int dptOrderDptOrderCount = 0;
                if (dptOrder != null) {
                    efficiencyTvEfficiencyTv = dptOrder.getDptOrderEfficiency();
                    dptOrderAvgDuration = dptOrder.getAvgDuration();
                    dptOrderDptOrderCount = dptOrder.getDptOrderCount();
                }
                // The average is multiplied by 60 and the long cast truncates toward zero: 1.26
                // gives about 75.6, passed on as 75.
                float scaledDuration = dptOrderAvgDuration * 60.0F;
                orderCountTvOrderCountTv = String.valueOf(dptOrderDptOrderCount);
                durationTvString = DateFormatUtils.formatDuration((long) scaledDuration);
            }
        }

        int rowOnePadding = 0;
        // Mask 20: null counts as false, so planGroup is VISIBLE unless showPlanPanel is true,
        // which makes it GONE.
        if ((dirtyFlag & 20L) != 0) {
            boolean showPlanPanelShowPlanPanel = ViewDataBinding.safeUnbox(showPlanPanel);
            if ((dirtyFlag & 20L) != 0) {
                if (showPlanPanelShowPlanPanel) {
                    dirtyFlag |= 256L;
                } else {
                    dirtyFlag |= 128L;
                }
            }
            rowOnePadding = showPlanPanelShowPlanPanel ? 8 : 0;
        }

        if ((dirtyFlag & 18L) != 0) {
            // With a null entity both values are 0, so the progress view gets current 0 and max 0.
            planProgress.setCurrentValue(statisticsEntityExpend);
            planProgress.setMaxValue(statisticsEntityPlan);
            TextViewBindingAdapter.setText(this.planText, planValueString);
            TextViewBindingAdapter.setText(this.expendText, summarySubtitleString);
        }
        if ((dirtyFlag & 17L) != 0) {
            this.dptGroup.setVisibility(startHourTvPadding);
        }
        if ((dirtyFlag & 20L) != 0) {
            this.planGroup.setVisibility(rowOnePadding);
        }
        if ((dirtyFlag & 24L) != 0) {
            TextViewBindingAdapter.setText(this.durationText, durationTvString);
            TextViewBindingAdapter.setText(this.efficiencyText, efficiencyTvEfficiencyTv);
            TextViewBindingAdapter.setText(this.orderCountText, orderCountTvOrderCountTv);
        }
        // These two texts depend on both the entity and the order bean, so a change to either
        // rewrites them.
        if ((dirtyFlag & 26L) != 0) {
            TextViewBindingAdapter.setText(this.notCompletedText, notCompletedString);
            TextViewBindingAdapter.setText(this.completedText, completedString);
        }
    }

    /**
     * True until executeBindings clears every bit, for example right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setShowDptOrder(@Nullable Boolean showDptOrder) {
        this.showDptOrder = showDptOrder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * With 0 local fields passed to the superclass there is nothing observed to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Replacing pending bits with 16 loses nothing, since 16 matches every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * A variable of the wrong type makes the cast throw ClassCastException; an unknown id returns
     * false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (13 == variableId) { // "isTeam"
            setShowPlanPanel((Boolean) variable);
            return true;
        } else if (17 == variableId) { // "orderData"
            setStatistics((DptOrderDataBean) variable);
            return true;
        } else if (21 == variableId) { // "repairData"
            setOverview((RepairStatisticsBean.DataEntity) variable);
            return true;
        } else if (11 == variableId) { // "isManager"
            setShowDptOrder((Boolean) variable);
            return true;
        }
        return false;
    }
}
