/*
 * Binds a maintenance statistics screen to one MaintenanceStatusVOBean.DataBean.
 * setMaintenanceStatus stores the bean, sets bit 0x1 and requests a rebind. executeBindings reads
 * five counts from the bean, turns them into strings and writes them to seven TextViews and to the
 * current and maximum values of a CircleProgressView. The bean is not observed, so a change inside
 * it shows only after the setter, setVariable or invalidateAll runs again. The other views are
 * only located and passed to MaintenanceStatusBinding2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.MaintenanceStatusVOBean;
import com.quavabex.view.CircleProgressView;

public class MaintenanceStatusBinding3 extends MaintenanceStatusBinding2  {

    /**
     * Maps layout ids to slots 9 to 25 of the 26-slot bindings array. Slots 0 to 8 are not in this
     * map, and the root sits in slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.title_text11_management, 11);
        sViewsWithIds.put(R.id.title_text1_management, 12);
        sViewsWithIds.put(R.id.value_text_management, 13);
        sViewsWithIds.put(R.id.title_text4_management, 14);
        sViewsWithIds.put(R.id.title_text8_management, 15);
        sViewsWithIds.put(R.id.footer_top_line, 16);
        sViewsWithIds.put(R.id.progress_view2_statistic, 17);
        sViewsWithIds.put(R.id.efficiency_text, 18);
        sViewsWithIds.put(R.id.not_completed_unit, 19);
        sViewsWithIds.put(R.id.order_count_text, 20);
        sViewsWithIds.put(R.id.plan_text, 21);
        sViewsWithIds.put(R.id.text_view14_statistic, 22);
        sViewsWithIds.put(R.id.text_view16_statistic, 23);
        sViewsWithIds.put(R.id.layout2_statistic, 24);
        sViewsWithIds.put(R.id.layout_statistic, 25);
    }

    public MaintenanceStatusBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // map the layout's views once and hand them to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private MaintenanceStatusBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of MaintenanceStatusBinding2's constructor.
        // There are 0 observed fields because the bean is held as a plain variable.
        super(bindingComponent, root, 0,(CircleProgressView) bindings[6]
        ,(CircleProgressView) bindings[17]
        ,(LinearLayout) bindings[25]
        ,(LinearLayout) bindings[24]
        ,(Toolbar) bindings[9]
        ,(TextView) bindings[12]
        ,(TextView) bindings[2]
        ,(TextView) bindings[13]
        ,(TextView) bindings[3]
        ,(TextView) bindings[14]
        ,(TextView) bindings[4]
        ,(TextView) bindings[15]
        ,(TextView) bindings[5]
        ,(TextView) bindings[18]
        ,(TextView) bindings[7]
        ,(TextView) bindings[19]
        ,(TextView) bindings[8]
        ,(TextView) bindings[20]
        ,(TextView) bindings[22]
        ,(TextView) bindings[21]
        ,(TextView) bindings[23]
        ,(TextView) bindings[10]
        ,(TextView) bindings[11]
        ,(TextView) bindings[1]
        ,(View) bindings[16]
        );
        this.progressView.setTag(null);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusLabel.setTag(null);
        this.percentText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the invalidation bit 0x2 is set. The first pass therefore shows zero for every
            // count if no bean has been supplied by then.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMaintenanceStatus(@Nullable MaintenanceStatusVOBean.DataBean MaintenanceStatus) {
        this.mMaintenanceStatus = MaintenanceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 3, the id that setVariable routes here. A null bean is allowed and
        // resets the display to zeros.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter call made during this pass
        // schedules its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int maintenanceStatusMaxValue = 0;
        int maintenanceStatusEarlyWarningCount = 0;
        java.lang.String maintenanceStatusEarlyWarning = null;
        java.lang.String maintenanceStatusDeviceTotal = null;
        java.lang.String maintenanceStatusScrap = null;
        int maintenanceStatusMaintaining = 0;
        java.lang.String maintenanceStatusMaintaining2 = null;
        int maintenanceStatusMaintained = 0;
        java.lang.String maintenanceStatusMaintained2 = null;
        MaintenanceStatusVOBean.DataBean maintenanceStatus = mMaintenanceStatus;
        int maintenanceStatusCurrentValue = 0;

        // Mask 0x3 is either bean changed or full invalidation; either one recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is read once. Scrap serves as the progress current value and as two
                // texts; deviceTotal serves as the maximum and as two texts.
                if (maintenanceStatus != null) {
                    maintenanceStatusMaintaining = maintenanceStatus.getMaintaining();
                    maintenanceStatusMaintained = maintenanceStatus.getMaintained();
                    maintenanceStatusMaxValue = maintenanceStatus.getDeviceTotal();
                    maintenanceStatusEarlyWarningCount = maintenanceStatus.getEarlyWarning();
                    maintenanceStatusCurrentValue = maintenanceStatus.getScrap();
                }

                // without a bean every count is shown as "0"
                maintenanceStatusMaintaining2 = String.valueOf(maintenanceStatusMaintaining);
                maintenanceStatusMaintained2 = String.valueOf(maintenanceStatusMaintained);
                maintenanceStatusDeviceTotal = String.valueOf(maintenanceStatusMaxValue);
                maintenanceStatusEarlyWarning = String.valueOf(maintenanceStatusEarlyWarningCount);
                maintenanceStatusScrap = String.valueOf(maintenanceStatusCurrentValue);
        }
        // Example: deviceTotal 40, scrap 3 and earlyWarning 5 give progress 3 of 40. nameText and
        // remarkText get "40", countText and valueText get "3", and statusLabel gets "5".
        if ((dirtyFlags & 0x3L) != 0) {
            this.progressView.setCurrentValue(maintenanceStatusCurrentValue);
                this.progressView.setMaxValue(maintenanceStatusMaxValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, maintenanceStatusEarlyWarning);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, maintenanceStatusMaintaining2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, maintenanceStatusMaintained2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, maintenanceStatusScrap);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, maintenanceStatusDeviceTotal);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, maintenanceStatusScrap);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, maintenanceStatusDeviceTotal);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 rewrites all views from the bean stored at that moment.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value that is not a DataBean fails the cast with
        // ClassCastException.
        if (3 == variableId) { // "data"
            setMaintenanceStatus((MaintenanceStatusVOBean.DataBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
