/*
 * Concrete binding for the device management screen. It maps 24 view slots, then on each pass
 * turns the bean's seven integer counts into text and decides which alert rows to show. setBean
 * stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings works only
 * when either bit is present, and clears both under the lock before it reads the bean. A row is
 * hidden when its own count is zero. The alert block is hidden only when the timeout, warning and
 * acceptance counts add up to zero.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quavabex.R;

public class MaintenanceStatusBinding extends MaintenanceStatusBaseBinding {

    /**
     * Views found by id. mapBindings fills slots 0 to 12 from view tags, and the constructor
     * clears the tags on those same views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.toolbar_title, 14);
        sViewsWithIds.put(R.id.title_text9_management, 15);
        sViewsWithIds.put(R.id.title_text11_management, 16);
        sViewsWithIds.put(R.id.title_text1_management, 17);
        sViewsWithIds.put(R.id.value_text_management, 18);
        sViewsWithIds.put(R.id.title_text4_management, 19);
        sViewsWithIds.put(R.id.title_text8_management, 20);
        sViewsWithIds.put(R.id.recycler_second_management, 21);
        sViewsWithIds.put(R.id.layout_extra_management, 22);
        sViewsWithIds.put(R.id.recycler, 23);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView maintenanceTimeoutText;
    @NonNull
    public final android.widget.TextView earlyWarningText;
    @NonNull
    public final android.widget.TextView acceptanceText;
    @NonNull
    public final android.widget.LinearLayout alertLayout;

    public MaintenanceStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots, indices 0 to 23, cover every view passed to the base class or kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private MaintenanceStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order. For example, layoutTop is
        // slot 5, layoutMiddle slot 3 and layoutBottom slot 1, so changing a slot number changes
        // which view each field refers to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        this.layoutTop.setTag(null);
        this.layoutMiddle.setTag(null);
        this.layoutBottom.setTag(null);
        // Views kept only by this subclass: the root, the three count texts in slots 2, 4 and 6,
        // and the alert container in slot 7.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.maintenanceTimeoutText = (android.widget.TextView) bindings[2];
        this.maintenanceTimeoutText.setTag(null);
        this.earlyWarningText = (android.widget.TextView) bindings[4];
        this.earlyWarningText.setTag(null);
        this.acceptanceText = (android.widget.TextView) bindings[6];
        this.acceptanceText.setTag(null);
        this.alertLayout = (android.widget.LinearLayout) bindings[7];
        this.alertLayout.setTag(null);
        this.titleText.setTag(null);
        this.valueText1.setTag(null);
        this.valueText2.setTag(null);
        this.valueText3.setTag(null);
        this.valueText4.setTag(null);
        setRootTag(root);
        // Only the invalidate bit is set, so the first pass fills every view even with no bean.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBean(@Nullable com.quavabex.bean.MaintenanceStatusVOBean.DataBean Bean) {
        // Bit 0x1 marks the bean as changed. Id 3 is the variable id that setVariable also routes
        // here.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // Copying and clearing under the lock means a setBean call during this pass schedules
            // a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavabex.bean.MaintenanceStatusVOBean.DataBean Bean = this.mBean;
        java.lang.String BeanMaintenanceTimeoutString = null;
        java.lang.String BeanMaintainedString = null;
        java.lang.String BeanMaintainingString = null;
        java.lang.String BeanAcceptanceString = null;
        java.lang.String BeanDeviceTotalString = null;
        java.lang.String BeanScrapString = null;
        java.lang.String BeanEarlyWarningString = null;
        int acceptanceVisibility = 0;
        int earlyWarningVisibility = 0;
        int maintenanceTimeoutVisibility = 0;
        int alertVisibility = 0;

        // Both bits lead to the same work, so a new bean and a full invalidation recompute
        // everything in the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            int BeanMaintenanceTimeout = 0;
            int BeanMaintained = 0;
            int BeanEarlyWarning = 0;
            int BeanScrap = 0;
            int BeanMaintaining = 0;
            int BeanDeviceTotal = 0;
            int BeanAcceptance = 0;

            // A null bean leaves every count at 0, so every string reads "0" and every row and the
            // alert block end up GONE.
            if (Bean != null) {
                BeanMaintenanceTimeout = Bean.getMaintenanceTimeout();
                BeanMaintained = Bean.getMaintained();
                BeanEarlyWarning = Bean.getEarlyWarning();
                BeanScrap = Bean.getScrap();
                BeanMaintaining = Bean.getMaintaining();
                BeanDeviceTotal = Bean.getDeviceTotal();
                BeanAcceptance = Bean.getAcceptance();
            }

            boolean maintenanceTimeoutIsZero = (BeanMaintenanceTimeout) == (0);
            // Counts become text by string concatenation, so a negative value shows its minus sign
            // and no digit grouping is added.
            BeanMaintenanceTimeoutString = ((BeanMaintenanceTimeout) + "");
            BeanMaintainedString = ((BeanMaintained) + "");
            boolean earlyWarningIsZero = (BeanEarlyWarning) == (0);
            BeanEarlyWarningString = ((BeanEarlyWarning) + "");
            int timeoutAndWarningSum = BeanMaintenanceTimeout + BeanEarlyWarning;
            BeanScrapString = ((BeanScrap) + "");
            BeanMaintainingString = ((BeanMaintaining) + "");
            BeanDeviceTotalString = ((BeanDeviceTotal) + "");
            BeanAcceptanceString = ((BeanAcceptance) + "");
            boolean acceptanceIsZero = (BeanAcceptance) == (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(maintenanceTimeoutIsZero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(earlyWarningIsZero) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(acceptanceIsZero) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // a counter row is hidden while its count is zero
            maintenanceTimeoutVisibility = ((maintenanceTimeoutIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            earlyWarningVisibility = ((earlyWarningIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            acceptanceVisibility = ((acceptanceIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Worked case: timeout 0, warning 3 and acceptance 0 give a sum of 3. The alert block
            // stays VISIBLE while the timeout and acceptance rows are GONE.
            boolean allAlertsZero = (timeoutAndWarningSum + BeanAcceptance) == (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(allAlertsZero) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            alertVisibility = ((allAlertsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Row mapping: layoutTop follows acceptance, layoutMiddle follows early warning and
            // layoutBottom follows maintenance timeout.
            this.layoutTop.setVisibility(acceptanceVisibility);
            this.layoutMiddle.setVisibility(earlyWarningVisibility);
            this.layoutBottom.setVisibility(maintenanceTimeoutVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.maintenanceTimeoutText, BeanMaintenanceTimeoutString);
            TextViewBindingAdapter.setText(this.earlyWarningText, BeanEarlyWarningString);
            TextViewBindingAdapter.setText(this.acceptanceText, BeanAcceptanceString);
            this.alertLayout.setVisibility(alertVisibility);
            // titleText (slot 9) also gets the early warning string, the same text as
            // earlyWarningText. valueText1 to valueText4 show the maintaining, maintained, scrap
            // and device total counts.
            TextViewBindingAdapter.setText(this.titleText, BeanEarlyWarningString);
            TextViewBindingAdapter.setText(this.valueText1, BeanMaintainingString);
            TextViewBindingAdapter.setText(this.valueText2, BeanMaintainedString);
            TextViewBindingAdapter.setText(this.valueText3, BeanScrapString);
            TextViewBindingAdapter.setText(this.valueText4, BeanDeviceTotalString);
        }
    }
    /**
     * Starts as all ones, then the constructor body sets it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // Resets to the invalidate bit alone. Dropping a pending 0x1 loses nothing, because 0x2
        // already forces the full recompute.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows this layout has no such variable. An
        // object of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) { // "data"
            setBean((com.quavabex.bean.MaintenanceStatusVOBean.DataBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
