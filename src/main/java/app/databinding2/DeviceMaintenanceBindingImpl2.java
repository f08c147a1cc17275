/*
 * Fills the repair-details screen from one maintenance record. setData stores the record, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the bits under the object lock; if either bit is set, it derives every
 * text and visibility and writes them all at once. The maintainer, park and priority names come
 * from the AppModels singleton, the start and estimated times from DateFormatUtils, and the pay
 * from a grouped number format. Only setData or invalidateAll trigger a refresh, because there are
 * no observable fields.
 */
package app.databinding2;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceVOBean;

import java.text.DecimalFormat;
import java.util.Date;

import app.util.DateFormatUtils;

public class DeviceMaintenanceBindingImpl2 extends DeviceMaintenanceBinding3 {

    /**
     * Holds the pending-change bits: 0x1 after setData and 0x2 for a full refresh. The constructor
     * overwrites the starting -1 with 0x2, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ScrollView rootScroll;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView payText;
    @NonNull
    public final LinearLayout typeContainer;
    @NonNull
    public final TextView typeText;
    @NonNull
    public final LinearLayout descContainer;
    @NonNull
    public final TextView cancelDescText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView parkText;
    @NonNull
    public final TextView deviceText;
    @NonNull
    public final TextView maintainerText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView estimatedTimeText;
    @NonNull
    public final TextView priorityText;
    @NonNull
    public final LinearLayout priorityContainer;

    public DeviceMaintenanceBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 15 views by their binding tags into slots 0 to 14, because no id table is
        // passed; the private constructor then casts each slot to its field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null));
    }

    private DeviceMaintenanceBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootScroll = (ScrollView) bindings[0];
        // Each setTag(null) clears the tag used to find the view once the view is stored in its
        // field.
        this.rootScroll.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.payText = (TextView) bindings[10];
        this.payText.setTag(null);
        this.typeContainer = (LinearLayout) bindings[11];
        this.typeContainer.setTag(null);
        this.typeText = (TextView) bindings[12];
        this.typeText.setTag(null);
        this.descContainer = (LinearLayout) bindings[13];
        this.descContainer.setTag(null);
        this.cancelDescText = (TextView) bindings[14];
        this.cancelDescText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.parkText = (TextView) bindings[3];
        this.parkText.setTag(null);
        this.deviceText = (TextView) bindings[4];
        this.deviceText.setTag(null);
        this.maintainerText = (TextView) bindings[5];
        this.maintainerText.setTag(null);
        this.startTimeText = (TextView) bindings[6];
        this.startTimeText.setTag(null);
        this.estimatedTimeText = (TextView) bindings[7];
        this.estimatedTimeText.setTag(null);
        this.priorityText = (TextView) bindings[8];
        this.priorityText.setTag(null);
        this.priorityContainer = (LinearLayout) bindings[9];
        this.priorityContainer.setTag(null);
        // Marks the root as owned by this binding, then requests the first full pass. The flag
        // write is locked because executeBindings reads and clears the same field.
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and resets the bits in one locked step. A setData that arrives during
        // this pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the record once, so every value below comes from the same object.
        DeviceMaintenanceVOBean.DataBean data = mData;
        long dataFlags = dirtyFlags & 0x3L;
        String dataGetDeviceName;
        String payString;
        int payVisibility;
        String cancelTypeString;
        String dataGetDescription;
        String estimatedTimeString;
        String maintainerName;
        CharSequence priorityString;
        String parkName;
        String dataGetCancelDesc;
        String dataGetDeviceMaintenanceName;
        String startTimeString;
        int cancelVisibility;
        if (dataFlags != 0L) {
            AppModels appModels = AppModels.Holder.INSTANCE;
            int dataGetEstimatedTime;
            String maintainerDataGetMaintainer;
            int dataGetPriority;
            Date dataGetMaintenanceStart;
            int dataGetPay;
            int dataGetCancelType;
            String dataGetParkId;
            // A null record yields zeros and nulls, so pay and cancel type are both 0 and both
            // optional sections end up hidden.
            if (data != null) {
                dataGetEstimatedTime = data.getEstimatedTime();
                dataGetDeviceName = data.getDeviceName();
                maintainerDataGetMaintainer = data.getMaintainer();
                dataGetPriority = data.getPriority();
                dataGetPay = data.getPay();
                dataGetCancelType = data.getCancelType();
                dataGetCancelDesc = data.getCancelDesc();
                dataGetParkId = data.getParkId();
                dataGetMaintenanceStart = data.getMaintenanceStart();
                dataGetDeviceMaintenanceName = data.getDeviceMaintenanceName();
                dataGetDescription = data.getDescription();
            } else {
                dataGetDescription = null;
                dataGetEstimatedTime = 0;
                dataGetPay = 0;
                dataGetCancelType = 0;
                dataGetDeviceName = null;
                maintainerDataGetMaintainer = null;
                dataGetPriority = 0;
                dataGetCancelDesc = null;
                dataGetMaintenanceStart = null;
                dataGetDeviceMaintenanceName = null;
                dataGetParkId = null;
            }
            estimatedTimeString = DateFormatUtils.formatEstimatedTime(dataGetEstimatedTime);
            // Groups digits in threes. Where the locale uses a comma separator, a pay of 1234567
            // becomes "1,234,567", and 0 becomes "0".
            payString = new DecimalFormat(",###").format(dataGetPay);
            boolean dataGetPayGreaterThanInt0 = dataGetPay > 0;
            boolean dataGetCancelTypeGreaterThanInt0 = dataGetCancelType > 0;
            boolean cancelTypeEqualsOne = dataGetCancelType == 1;
            startTimeString = DateFormatUtils.formatDate(dataGetMaintenanceStart);
            // Records in the local copy which branch each flag took; only the 0x3 bits decide what
            // gets written further down.
            if (dataFlags != 0L) {
                dirtyFlags |= dataGetPayGreaterThanInt0 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= dataGetCancelTypeGreaterThanInt0 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= cancelTypeEqualsOne ? 0x8L : 0x4L;
            }
            // Without the singleton, the maintainer, priority and park texts are cleared instead
            // of looked up.
            if (appModels != null) {
                maintainerName = appModels.getEmployeeName(maintainerDataGetMaintainer);
                priorityString = appModels.getNumberText(dataGetPriority);
                parkName = appModels.getVillageName(dataGetParkId);
            } else {
                maintainerName = null;
                priorityString = null;
                parkName = null;
            }
            // The priority row's visibility follows the pay, not the priority: a pay of 0 hides
            // priorityContainer and a pay of 150 shows it.
            payVisibility = dataGetPayGreaterThanInt0 ? View.VISIBLE : View.GONE;
            // Any positive cancel type shows both the type section and the description section; 0
            // or a negative value hides both.
            cancelVisibility = dataGetCancelTypeGreaterThanInt0 ? View.VISIBLE : View.GONE;
            Resources resources;
            int cancelTypeStringId;
            // Only cancel type 1 picks type_scrapped. Every other value picks type_other, so type
            // 3 shows type_other, and so does 0, where the section is hidden anyway.
            if (cancelTypeEqualsOne) {
                resources = typeText.getResources();
                cancelTypeStringId = R.string.type_scrapped;
            } else {
                resources = typeText.getResources();
                cancelTypeStringId = R.string.type_other;
            }
            cancelTypeString = resources.getString(cancelTypeStringId);
        } else {
            // These nulls only satisfy definite assignment. The write block below runs under the
            // same 0x3 test, so they never reach a view.
            dataGetCancelDesc = null;
            payString = null;
            cancelTypeString = null;
            payVisibility = 0;
            dataGetDescription = null;
            parkName = null;
            maintainerName = null;
            cancelVisibility = 0;
            dataGetDeviceMaintenanceName = null;
            startTimeString = null;
            dataGetDeviceName = null;
            estimatedTimeString = null;
            priorityString = null;
        }
        // Every view except the root scroll is written together whenever bit 0x1 or 0x2 is set; no
        // finer per-field tracking exists.
        if ((dirtyFlags & 0x3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataGetDeviceMaintenanceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, payString);
            this.typeContainer.setVisibility(cancelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, cancelTypeString);
            this.descContainer.setVisibility(cancelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelDescText, dataGetCancelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, dataGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkText, parkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceText, dataGetDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maintainerText, maintainerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, startTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedTimeText, estimatedTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priorityText, priorityString);
            this.priorityContainer.setVisibility(payVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setData(@Nullable DeviceMaintenanceVOBean.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit. Property id 3, the same id setVariable
            // accepts, is then announced to listeners before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing here marks
        // the binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, because 0x2 alone already causes every view to be
            // rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells the caller this binding has no such variable. An
        // object of the wrong type for id 3 fails the cast.
        if (3 == variableId) { // "data"
            setData((DeviceMaintenanceVOBean.DataBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
