/*
 * Binds a repair statistics screen to one RepairStatisticsBean.DataEntity. setData stores the
 * record and marks bit 0x1. executeBindings then reads every field and writes all nine data views
 * together, since there is only one source. Counts are shown through String.valueOf, average and
 * expend through DateFormatUtils.formatNumber, and the pay text falls back to "0" when pay is
 * null. No observable fields exist, so a change inside the record shows only after setData or
 * invalidateAll runs again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.belsanix.libnetwork.R;
import com.google.android.material.tabs.TabLayout;
import com.quavabex.bean.RepairStatisticsBean;
import com.quavabex.view.CircleProgressView;
import app.util.DateFormatUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Fills the view slots of RepairStatisticsBinding and keeps the root layout and the nine views
 * that receive data in its own fields.
 */
public class RepairStatisticsBinding2 extends RepairStatisticsBinding {

    /**
     * Maps view ids to slots 10 to 26 of the 27-slot array; slots 0 to 9 are not in this map and
     * hold the root layout and the nine views written by executeBindings.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.toolbar, 10);
        viewIdIndexMap.put(R.id.filter_bar_view, 11);
        viewIdIndexMap.put(R.id.container, 12);
        viewIdIndexMap.put(R.id.status_text3, 13);
        viewIdIndexMap.put(R.id.center_guideline, 14);
        viewIdIndexMap.put(R.id.start_guideline, 15);
        viewIdIndexMap.put(R.id.end_guideline, 16);
        viewIdIndexMap.put(R.id.status_text5, 17);
        viewIdIndexMap.put(R.id.status_text2, 18);
        viewIdIndexMap.put(R.id.top_divider, 19);
        viewIdIndexMap.put(R.id.total_divider, 20);
        viewIdIndexMap.put(R.id.status_text4, 21);
        viewIdIndexMap.put(R.id.status_text1_statistics, 22);
        viewIdIndexMap.put(R.id.status_text6, 23);
        viewIdIndexMap.put(R.id.status_text7, 24);
        viewIdIndexMap.put(R.id.tab_layout, 25);
        viewIdIndexMap.put(R.id.view_pager_statistics, 26);
    }

    /**
     * Bits: 0x1 data, 0x2 rebind everything. 0x4 and 0x8 are set only on the local copy inside
     * executeBindings, to pick the pay branch, never on this field.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView countView;
    @NonNull
    public final TextView payStatusView;
    @NonNull
    public final TextView averageView;
    @NonNull
    public final CircleProgressView expendProgress;
    @NonNull
    public final CircleProgressView timeoutProgress;
    @NonNull
    public final TextView averageTextView;
    @NonNull
    public final TextView expendRateView;
    @NonNull
    public final TextView overView;
    @NonNull
    public final TextView timeoutView;

    public RepairStatisticsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 27-entry array of the root's views and passes it to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdIndexMap));
    }

    private RepairStatisticsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to handle;
        // view slots are passed by position to the superclass.
        super(bindingComponent, root, 0, (ScrollView) bindings[12], (View) bindings[19], (View) bindings[20],
                (Guideline) bindings[15], (Guideline) bindings[14], (Guideline) bindings[16], (TabLayout) bindings[25],
                (Toolbar) bindings[10], (PopupFilterView) bindings[11], (ViewPager2) bindings[26],
                (TextView) bindings[22], (TextView) bindings[18], (TextView) bindings[13], (TextView) bindings[21],
                (TextView) bindings[17], (TextView) bindings[23], (TextView) bindings[24]);
        this.dirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Slots 1 to 9 become the nine data views, each with its tag cleared once it is held.
        this.countView = ((TextView) bindings[1]);
        this.countView.setTag(null);
        this.payStatusView = ((TextView) bindings[2]);
        this.payStatusView.setTag(null);
        this.averageView = ((TextView) bindings[3]);
        this.averageView.setTag(null);
        this.expendProgress = ((CircleProgressView) bindings[4]);
        this.expendProgress.setTag(null);
        this.timeoutProgress = ((CircleProgressView) bindings[5]);
        this.timeoutProgress.setTag(null);
        this.averageTextView = ((TextView) bindings[6]);
        this.averageTextView.setTag(null);
        this.expendRateView = ((TextView) bindings[7]);
        this.expendRateView.setTag(null);
        this.overView = ((TextView) bindings[8]);
        this.overView.setTag(null);
        this.timeoutView = ((TextView) bindings[9]);
        this.timeoutView.setTag(null);
        // Registers this binding on the root view.
        this.setRootTag(root);
        synchronized (this) {
            // Only the all bit is set, so the first pass runs the single 0x3 section and fills
            // every view.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public void setData(@Nullable RepairStatisticsBean.DataEntity data) {
        // Stores the record and marks 0x1 under the lock, then notifies listeners of id 3, the id
        // setVariable maps to this setter.
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setData during this pass sets a
        // fresh bit for another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RepairStatisticsBean.DataEntity data = this.data;
        String dataPayData = null;
        int repairStatisticsBeanDataEntityTimeout = 0;
        boolean dataPayDataNull = false;
        String stringValueOfDataPay = null;
        int repairStatisticsBeanDataEntityAverage = 0;
        String stringValueOfDataTimeout = null;
        String formattedDataAverage = null;
        String stringValueOfDataOver = null;
        String stringValueOfDataCount = null;
        String formattedDataExpend = null;
        int repairStatisticsBeanDataEntityPlan = 0;
        int repairStatisticsBeanDataEntityOver = 0;
        int repairStatisticsBeanDataEntityCount = 0;
        int repairStatisticsBeanDataEntityExpend = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record all ints stay 0 and pay stays null, so the number texts read "0",
            // the pay text reads "0" and both circles get 0 values.
            if (data != null) {
                // read data.timeout
                repairStatisticsBeanDataEntityTimeout = data.getTimeout();
                // read data.plan
                repairStatisticsBeanDataEntityPlan = data.getPlan();
                // read data.pay
                dataPayData = data.getPay();
                // read data.average
                repairStatisticsBeanDataEntityAverage = data.getAverage();
                // read data.over
                repairStatisticsBeanDataEntityOver = data.getOver();
                // read data.count
                repairStatisticsBeanDataEntityCount = data.getCount();
                // read data.expend
                repairStatisticsBeanDataEntityExpend = data.getExpend();
            }
            // read String.valueOf(data.timeout)
            stringValueOfDataTimeout = String.valueOf(repairStatisticsBeanDataEntityTimeout);
            // read data.pay == null
            dataPayDataNull = (dataPayData) == (null);
            // read DateFormatUtils.formatNumber(data.average)
            formattedDataAverage = DateFormatUtils.formatNumber(repairStatisticsBeanDataEntityAverage);
            // read String.valueOf(data.over)
            stringValueOfDataOver = String.valueOf(repairStatisticsBeanDataEntityOver);
            // read String.valueOf(data.count)
            stringValueOfDataCount = String.valueOf(repairStatisticsBeanDataEntityCount);
            // read DateFormatUtils.formatNumber(data.expend)
            formattedDataExpend = DateFormatUtils.formatNumber(repairStatisticsBeanDataEntityExpend);
            // Chooses the pay branch on the local flags: 0x8 for a null pay, 0x4 otherwise.
            // Example: pay "120" sets 0x4 and the view shows "120"; a null pay sets 0x8, skips the
            // valueOf block and the view shows "0".
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataPayDataNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // read String.valueOf(data.pay)
            stringValueOfDataPay = String.valueOf(dataPayData);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countView, stringValueOfDataCount);
            // The same null test that chose the branch picks the text here, so
            // stringValueOfDataPay is used only after the 0x4 block has filled it.
            TextViewBindingAdapter.setText(this.payStatusView, dataPayDataNull ? String.valueOf(0) : stringValueOfDataPay);
            // averageView and averageTextView both show the same formatted average.
            TextViewBindingAdapter.setText(this.averageView, formattedDataAverage);
            // expendProgress runs from expend toward a maximum of plan; timeoutProgress runs from
            // timeout toward a maximum of count.
            this.expendProgress.setCurrentValue(repairStatisticsBeanDataEntityExpend);
            this.expendProgress.setMaxValue(repairStatisticsBeanDataEntityPlan);
            this.timeoutProgress.setCurrentValue(repairStatisticsBeanDataEntityTimeout);
            this.timeoutProgress.setMaxValue(repairStatisticsBeanDataEntityCount);
            TextViewBindingAdapter.setText(this.averageTextView, formattedDataAverage);
            TextViewBindingAdapter.setText(this.expendRateView, formattedDataExpend);
            TextViewBindingAdapter.setText(this.overView, stringValueOfDataOver);
            TextViewBindingAdapter.setText(this.timeoutView, stringValueOfDataTimeout);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the all bit, which the 0x3 mask includes.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (3 == variableId) { // "data"
            setData((RepairStatisticsBean.DataEntity) variable);
            return true;
        }
        return false;
    }
}
