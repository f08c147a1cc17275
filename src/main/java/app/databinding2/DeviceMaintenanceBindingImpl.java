/*
 * Concrete binding that writes one DeviceMaintenanceGroupVO.DataBean into six TextViews. It
 * registers no observables, so only setDataBean or invalidateAll mark it dirty. executeBindings
 * then reads the bean's getters, turns the park id and priority into display text through the
 * shared AppModels instance, formats the device name with DateFormatUtils and sets every text in
 * one pass. Bit 0x1 marks a new bean and bit 0x2 a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavabex.AppModels;
import com.quavabex.bean.DeviceMaintenanceGroupVO;

import app.util.DateFormatUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeviceMaintenanceBindingImpl extends DeviceMaintenanceBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Maps each listed view id to the index where mapBindings stores that view in the bindings
        // array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131296967, 7);
        viewsWithIds.put(2131296968, 8);
        viewsWithIds.put(2131296969, 9);
        viewsWithIds.put(2131296995, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public DeviceMaintenanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: index 0 is the root, and indices 1 to 10 are the
        // text views passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    // bindings holds the views of root, indexed as in the layout
    private DeviceMaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is ever registered, which is why
        // onFieldChange always returns false. The array order differs from the parameter order;
        // for example, deviceNameText comes from index 5 and deviceTypeText from index 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameText.setTag(null);
        this.parkNameText.setTag(null);
        this.priorityText.setTag(null);
        this.stateText.setTag(null);
        this.deviceNameText.setTag(null);
        this.deviceTypeText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the invalidation bit remains, which still passes the 0x3 test on the first
            // pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock before any view is touched, so a later
        // setDataBean schedules a new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeviceMaintenanceGroupVO.DataBean dataBean = this.dataBean;
        java.lang.String dataBeanGetMaintenanceStateName = null;
        java.lang.String androidxDatabindingByNullableDataBean3UsageName = null;
        java.lang.CharSequence androidxDatabindingByNullableAppModelsAndroidxDatabindingByNullableDataBeanPriority = null;
        java.lang.String dataBeanGetParkId = null;
        int androidxDatabindingByNullableDataBean2Priority = 0;
        java.lang.String dataBeanGetDeviceMaintenanceGroupName = null;
        AppModels androidxDatabindingByNullableAppModelsInstance = null;
        java.lang.String dataBeanGetDeviceTypeName = null;
        java.lang.String androidxDatabindingByNullableAppModelsGetVillageName = null;

        // Both bits lead to the same full re-read; there is no partial update.
        if ((dirtyFlags & 0x3L) != 0) {
            // read the shared AppModels instance
            androidxDatabindingByNullableAppModelsInstance = AppModels.Holder.INSTANCE;
            // read FormatUtils.formatDeviceName(dataBean)
            androidxDatabindingByNullableDataBean3UsageName = DateFormatUtils.formatDeviceName(dataBean);


            // With a null bean, the getter results stay null and the priority stays 0, and the six
            // texts are set from those defaults.
            if (dataBean != null) {
                // read dataBean.maintenanceStateName
                dataBeanGetMaintenanceStateName = dataBean.getMaintenanceStateName();
                // read dataBean.parkId
                dataBeanGetParkId = dataBean.getParkId();
                // read dataBean.deviceMaintenanceGroupName
                dataBeanGetDeviceMaintenanceGroupName = dataBean.getDeviceMaintenanceGroupName();
                // read dataBean.deviceTypeName
                dataBeanGetDeviceTypeName = dataBean.getDeviceTypeName();
                // read dataBean.priority
                androidxDatabindingByNullableDataBean2Priority = dataBean.getPriority();
            }

            // This still runs with a null bean: getVillageName then receives a null park id and
            // getNumberText receives 0.
            if (androidxDatabindingByNullableAppModelsInstance != null) {
                androidxDatabindingByNullableAppModelsGetVillageName = androidxDatabindingByNullableAppModelsInstance.getVillageName(dataBeanGetParkId);
                androidxDatabindingByNullableAppModelsAndroidxDatabindingByNullableDataBeanPriority = androidxDatabindingByNullableAppModelsInstance.getNumberText(androidxDatabindingByNullableDataBean2Priority);
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every text is set on each pass, including null values that come from a missing bean.
            TextViewBindingAdapter.setText(this.groupNameText, dataBeanGetDeviceMaintenanceGroupName);
            TextViewBindingAdapter.setText(this.parkNameText, androidxDatabindingByNullableAppModelsGetVillageName);
            TextViewBindingAdapter.setText(this.priorityText, androidxDatabindingByNullableAppModelsAndroidxDatabindingByNullableDataBeanPriority);
            TextViewBindingAdapter.setText(this.stateText, dataBeanGetMaintenanceStateName);
            TextViewBindingAdapter.setText(this.deviceNameText, androidxDatabindingByNullableDataBean3UsageName);
            TextViewBindingAdapter.setText(this.deviceTypeText, dataBeanGetDeviceTypeName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with every bit set until the constructor narrows it to 0x2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setDataBean(@Nullable DeviceMaintenanceGroupVO.DataBean DataBean) {
        this.dataBean = DataBean;
        // Bit 0x1 alone passes the 0x3 test, so the next pass redraws all six texts.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 3 is the same id that setVariable handles.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, because 0x2 already covers them.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value of another type makes the cast throw
        // ClassCastException.
        if (3 == variableId) { // "data"
            setDataBean((DeviceMaintenanceGroupVO.DataBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
