/*
 * Binds a work-order progress statistics screen to a StatisticsProgressModel whose five counters
 * are ObservableInt fields. setFilter stores the model and marks bit 0x20. executeBindings then
 * re-registers a listener on each counter through updateRegistration, so a later set on any
 * counter reaches onFieldChange, which marks that counter's own bit. Each pass writes only the
 * sections whose bits are set. The counters appear as decimal text, and two CircleProgressView
 * widgets take their current and maximum values from pairs of counters.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.belsanix.libnetwork.R;
import com.google.android.material.tabs.TabLayout;
import com.quavabex.view.CircleProgressView;
import app.main.ui.workorder.statistics.StatisticsProgressModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Fills the view slots of FilterPageBinding and adds the root layout, the two progress circles and
 * five renamed counter text fields.
 */
public class ProgressStatisticsBinding extends FilterPageBinding {

    /**
     * Maps view ids to slots 8 to 26 of the 27-slot array; slots 0 to 7 are not in this map and
     * hold the root layout, the two circles and the five counter texts.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.toolbar, 8);
        viewIdIndexMap.put(R.id.filter_bar_view, 9);
        viewIdIndexMap.put(R.id.container, 10);
        viewIdIndexMap.put(R.id.status_text3, 11);
        viewIdIndexMap.put(R.id.center_guideline, 12);
        viewIdIndexMap.put(R.id.start_guideline, 13);
        viewIdIndexMap.put(R.id.end_guideline, 14);
        viewIdIndexMap.put(R.id.status_text5, 15);
        viewIdIndexMap.put(R.id.status_text5_value, 16);
        viewIdIndexMap.put(R.id.status_text2, 17);
        viewIdIndexMap.put(R.id.status_text2_value, 18);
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
     * Bits: 0x1 planValue, 0x2 expendValue, 0x4 notCompletedValue, 0x8 completedValue, 0x10
     * efficiencyValue, 0x20 the model itself, 0x40 rebind everything. Each section mask in
     * executeBindings is its counter bit plus 0x20 and 0x40, for example 0x61 for the plan
     * counter.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CircleProgressView planProgress;
    @NonNull
    public final CircleProgressView timeoutProgress;
    // The five counter texts under the names this class uses; each is the superclass view of the
    // same slot.
    @NonNull
    public final TextView planText;
    @NonNull
    public final TextView expendText;
    @NonNull
    public final TextView efficiencyText;
    @NonNull
    public final TextView completedText;
    @NonNull
    public final TextView notCompletedText;

    public ProgressStatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 27-entry array of the root's views and passes it to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdIndexMap));
    }

    private ProgressStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange; view slots are passed by position to
        // FilterPageBinding.
        super(bindingComponent, root, 5, (ScrollView) bindings[10], (View) bindings[19], (View) bindings[20],
                (Guideline) bindings[13], (Guideline) bindings[12], (Guideline) bindings[14], (TabLayout) bindings[25],
                (Toolbar) bindings[8], (PopupFilterView) bindings[9], (ViewPager2) bindings[26],
                (TextView) bindings[22], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[18],
                (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[21], (TextView) bindings[4],
                (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[23], (TextView) bindings[6],
                (TextView) bindings[24], (TextView) bindings[7]);
        // Slots 5, 1, 4, 6 and 7, as stored by the superclass.
        this.planText = this.totalText;
        this.expendText = this.startText;
        this.efficiencyText = this.endText;
        this.completedText = this.summaryText;
        this.notCompletedText = this.remarkText;
        // Views kept only by this class: slot 0 is the root layout, and slots 2 and 3 are the two
        // progress circles.
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.planProgress = ((CircleProgressView) bindings[2]);
        this.planProgress.setTag(null);
        this.timeoutProgress = ((CircleProgressView) bindings[3]);
        this.timeoutProgress.setTag(null);
        // Clears the tags of every counter text once it is held in a field, as was done for the
        // root and the circles above.
        this.planText.setTag(null);
        this.expendText.setTag(null);
        this.efficiencyText.setTag(null);
        this.completedText.setTag(null);
        this.notCompletedText.setTag(null);
        // Registers this binding on the root view.
        this.setRootTag(root);
        synchronized (this) {
            // Only the all bit is set, so the first pass registers all five counters and fills
            // every view.
            dirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public void setFilter(@Nullable StatisticsProgressModel filter) {
        // Stores the model and marks 0x20, which lies in every section mask, so the next pass
        // reads all five counters from the new model; 27 is the id setVariable maps to this
        // setter.
        this.mFilter = filter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 4:
                return onChangeFilterEfficiencyValue(fieldId);
            case 0:
                return onChangeFilterPlanValue(fieldId);
            case 3:
                return onChangeFilterCompletedValue(fieldId);
            case 2:
                return onChangeFilterNotCompletedValue(fieldId);
            case 1:
                return onChangeFilterExpendValue(fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x10 only when fieldId is 0, the id a whole-value change reports; returning true
     * lets the binding schedule a rebind, and any other fieldId leaves the flags untouched.
     */
    public final boolean onChangeFilterEfficiencyValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the plan counter, with bit 0x1.
     */
    public final boolean onChangeFilterPlanValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the completed counter, with bit 0x8.
     */
    public final boolean onChangeFilterCompletedValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the not-completed counter, with bit 0x4.
     */
    public final boolean onChangeFilterNotCompletedValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the expend counter, with bit 0x2.
     */
    public final boolean onChangeFilterExpendValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and zeroes the flags under the lock, so bits set by onFieldChange during this pass
        // start another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StatisticsProgressModel filter = this.mFilter;
        ObservableInt filterEfficiencyValue = null;
        int filterPlanValueGet = 0;
        String filterPlanValueString = null;
        ObservableInt filterNotCompletedValue = null;
        int filterNotCompletedValueGet = 0;
        ObservableInt filterPlanValue = null;
        String filterExpendValueString = null;
        ObservableInt filterExpendValue = null;
        String filterCompletedValueString = null;
        String filterNotCompletedValueString = null;
        int filterExpendValueGet = 0;
        int filterCompletedValueGet = 0;
        ObservableInt filterCompletedValue = null;
        String filterEfficiencyValueString = null;
        int filterEfficiencyValueGet = 0;
        // 0x7f covers all seven bits, so this outer test skips the reads only when nothing is
        // pending.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Runs for 0x1, 0x20 or 0x40. Example: if only planValue is set to 12, the flags are
            // 0x1, only this section runs, and planText shows "12" while the other views keep
            // their text.
            if ((dirtyFlags & 0x61L) != 0) {
                if (filter != null) {
                    // read filter.planValue
                    filterPlanValue = filter.planValue;
                }
                // Moves the listener in local slot 0 to the current model's counter; when filter
                // is null, passing null drops the registration, so an old model stops driving the
                // view.
                this.updateRegistration(0, filterPlanValue);


                // A missing model or counter leaves the value at 0, so the text reads "0".
                if (filterPlanValue != null) {
                    // read filter.planValue.get()
                    filterPlanValueGet = filterPlanValue.get();
                }
                // read String.valueOf(filter.planValue.get())
                filterPlanValueString = String.valueOf(filterPlanValueGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (filter != null) {
                    // read filter.expendValue
                    filterExpendValue = filter.expendValue;
                }
                // Local slot 1, with the same registration rule as the plan counter.
                this.updateRegistration(1, filterExpendValue);


                // read String.valueOf(filter.expendValue.get())
                filterExpendValueGet = filterExpendValue != null ? filterExpendValue.get() : 0;
                filterExpendValueString = String.valueOf(filterExpendValueGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (filter != null) {
                    // read filter.notCompletedValue
                    filterNotCompletedValue = filter.notCompletedValue;
                }
                // Local slot 2 for notCompletedValue.
                this.updateRegistration(2, filterNotCompletedValue);


                if (filterNotCompletedValue != null) {
                    // read filter.notCompletedValue.get()
                    filterNotCompletedValueGet = filterNotCompletedValue.get();
                }
                // read String.valueOf(filter.notCompletedValue.get())
                filterNotCompletedValueString = String.valueOf(filterNotCompletedValueGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (filter != null) {
                    // read filter.completedValue
                    filterCompletedValue = filter.completedValue;
                }
                // Local slot 3 for completedValue.
                this.updateRegistration(3, filterCompletedValue);


                if (filterCompletedValue != null) {
                    // read filter.completedValue.get()
                    filterCompletedValueGet = filterCompletedValue.get();
                }
                // read String.valueOf(filter.completedValue.get())
                filterCompletedValueString = String.valueOf(filterCompletedValueGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (filter != null) {
                    // read filter.efficiencyValue
                    filterEfficiencyValue = filter.efficiencyValue;
                }
                // Local slot 4 for efficiencyValue.
                this.updateRegistration(4, filterEfficiencyValue);


                if (filterEfficiencyValue != null) {
                    // read filter.efficiencyValue.get()
                    filterEfficiencyValueGet = filterEfficiencyValue.get();
                }
                // read String.valueOf(filter.efficiencyValue.get())
                filterEfficiencyValueString = String.valueOf(filterEfficiencyValueGet);
            }
        }
        // planProgress takes its maximum from efficiencyValue here and its current value from
        // planValue below, each in its own counter's section, so a change to one counter updates
        // only that side of the circle.
        if ((dirtyFlags & 0x70L) != 0) {
            this.planProgress.setMaxValue(filterEfficiencyValueGet);
            TextViewBindingAdapter.setText(this.efficiencyText, filterEfficiencyValueString);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.planProgress.setCurrentValue(filterPlanValueGet);
            TextViewBindingAdapter.setText(this.planText, filterPlanValueString);
        }
        // timeoutProgress takes its maximum from completedValue and, in the next section, its
        // current value from notCompletedValue.
        if ((dirtyFlags & 0x68L) != 0) {
            this.timeoutProgress.setMaxValue(filterCompletedValueGet);
            TextViewBindingAdapter.setText(this.completedText, filterCompletedValueString);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.timeoutProgress.setCurrentValue(filterNotCompletedValueGet);
            TextViewBindingAdapter.setText(this.notCompletedText, filterNotCompletedValueString);
        }
        // expendValue only feeds text; neither circle uses it.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.expendText, filterExpendValueString);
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
            // Replaces the flags with the all bit, which every section mask includes.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (27 == variableId) { // "viewModel"
            setFilter((StatisticsProgressModel) variable);
            return true;
        }
        return false;
    }
}
