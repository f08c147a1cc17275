/*
 * Binds a device detail screen by writing a device record and a location record into the views of
 * the inflated layout. Each of the two setters stores its value, sets its own bit in dirtyFlags
 * and asks for a rebind. executeBindings takes and clears those bits under the lock, then updates
 * only the views whose source changed. Park and keeper ids are turned into display names through
 * the AppModels holder instance. The two dates are passed through DateFormatUtils.formatDate
 * before they are shown.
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

import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.DeviceInfoVOBean;
import com.quavabex.bean.LocationBean;
import app.util.DateFormatUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Adds the binding logic to DeviceInfoBinding, which holds the view fields passed up here and the
 * deviceInfo and location variables written by the setters.
 */
public class DeviceInfoBinding2 extends DeviceInfoBinding {

    /**
     * Maps view ids to slots 15 to 22 of the 23-slot array that mapBindings fills; these views
     * only go to the superclass constructor, and slots 0 to 14 are not in this map.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.toolbar, 15);
        viewIdIndexMap.put(R.id.name_text, 16);
        viewIdIndexMap.put(R.id.layout_top, 17);
        viewIdIndexMap.put(2131296917, 18);
        viewIdIndexMap.put(2131296989, 19);
        viewIdIndexMap.put(R.id.value_text1, 20);
        viewIdIndexMap.put(2131296871, 21);
        viewIdIndexMap.put(2131296959, 22);
    }

    /**
     * Pending-change bits: 0x1 location, 0x2 deviceInfo, 0x4 rebind everything. The 0x4 bit lies
     * in both masks executeBindings tests (0x5 and 0x6), so on its own it refreshes every bound
     * view.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView parkView;
    @NonNull
    public final TextView buildingView;

    public DeviceInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 23-entry array of the root's views and hands it to the private
        // constructor, which casts each slot to the type its field expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdIndexMap));
    }

    private DeviceInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, so their order must match the superclass constructor's
        // parameters; a swapped index casts the wrong view or throws ClassCastException. The 0
        // means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (TextView) bindings[7], (LinearLayout) bindings[17], (Toolbar) bindings[15],
                (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[21], (TextView) bindings[14],
                (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[12],
                (TextView) bindings[18], (TextView) bindings[3], (TextView) bindings[16], (TextView) bindings[20],
                (TextView) bindings[22], (TextView) bindings[2], (TextView) bindings[19], (TextView) bindings[4],
                (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        // Clears the tag of each view that executeBindings writes, plus the content layout, once
        // it is held in a field.
        this.titleText.setTag(null);
        this.contentLayout = ((LinearLayout) bindings[0]);
        this.contentLayout.setTag(null);
        this.parkView = ((TextView) bindings[8]);
        this.parkView.setTag(null);
        this.buildingView = ((TextView) bindings[9]);
        this.buildingView.setTag(null);
        this.floorView.setTag(null);
        this.productTimeView.setTag(null);
        this.brandView.setTag(null);
        this.aliasView.setTag(null);
        this.installedTimeView.setTag(null);
        this.keeperView.setTag(null);
        this.modelView.setTag(null);
        this.deviceNameView.setTag(null);
        this.propertyNumberView.setTag(null);
        this.statusView.setTag(null);
        this.typeView.setTag(null);
        // Registers this binding on the root view.
        this.setRootTag(root);
        synchronized (this) {
            // Only the all bit is set, so the first pass fills every view; requestRebind schedules
            // that pass rather than running it here.
            dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public void setDeviceInfo(@Nullable DeviceInfoVOBean.DataBean deviceInfo) {
        // Stores the record and marks bit 0x2 under the same lock executeBindings takes, then
        // notifies listeners of variable id 3, the id setVariable maps to this setter.
        this.deviceInfo = deviceInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    public void setLocation(@Nullable LocationBean location) {
        // Same pattern as setDeviceInfo with bit 0x1 and id 15; on the next pass only the
        // building, floor and alias views are touched.
        this.location = location;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocationBean location = this.location;
        DeviceInfoVOBean.DataBean deviceInfo = this.deviceInfo;
        String location_floorName = null;
        String location_buildingName = null;
        String deviceInfo_OtherDescription = null;
        String deviceInfoKeeperString = null;
        String deviceInfoParkString = null;
        java.util.Date deviceInfo_ProductTimeDate = null;
        String deviceInfoProductTimeString = null;
        String location_alias = null;
        String deviceInfoModelString = null;
        java.util.Date deviceInfo_InstalledTimeDate = null;
        String deviceInfoInstalledTimeString = null;
        String deviceInfoBrandString = null;
        String deviceInfoDeviceNameString = null;
        String deviceInfo_PropertyNumber = null;
        String deviceInfoDeviceStatusNameString = null;
        String deviceInfoDeviceTypeNameString = null;
        // Runs for bit 0x1 or 0x4. With a null location the three strings stay null and the three
        // location views get null text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (location != null) {
                // read location.floorName
                location_floorName = location.getFloorName();
                // read location.buildingName
                location_buildingName = location.getBuildingName();
                // read location.alias
                location_alias = location.getAlias();
            }
        }
        // Runs for bit 0x2 or 0x4. Example: after only setLocation the flags are 0x1, and 0x1 &
        // 0x6 is 0, so the device reads and the device view updates below are both skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            AppModels appModelsInstance = AppModels.Holder.INSTANCE;
            if (deviceInfo != null) {
                // read deviceInfo.OtherDescription
                deviceInfo_OtherDescription = deviceInfo.getOtherDescription();
                // read deviceInfo.Model
                deviceInfoModelString = deviceInfo.getModel();
                // read deviceInfo.ParkId
                deviceInfoParkString = deviceInfo.getParkId();
                // read deviceInfo.DeviceName
                deviceInfoDeviceNameString = deviceInfo.getDeviceName();
                // read deviceInfo.InstalledTime
                deviceInfo_InstalledTimeDate = deviceInfo.getInstalledTime();
                // read deviceInfo.Brand
                deviceInfoBrandString = deviceInfo.getBrand();
                // read deviceInfo.Keeper
                deviceInfoKeeperString = deviceInfo.getKeeper();
                // read deviceInfo.ProductTime
                deviceInfo_ProductTimeDate = deviceInfo.getProductTime();
                // read deviceInfo.DeviceStatusName
                deviceInfoDeviceStatusNameString = deviceInfo.getDeviceStatusName();
                // read deviceInfo.DeviceTypeName
                deviceInfoDeviceTypeNameString = deviceInfo.getDeviceTypeName();
                // read deviceInfo.PropertyNumber
                deviceInfo_PropertyNumber = deviceInfo.getPropertyNumber();
            }
            // read DateFormatUtils.formatDate(deviceInfo.ProductTime)
            deviceInfoProductTimeString = DateFormatUtils.formatDate(deviceInfo_ProductTimeDate);
            // read DateFormatUtils.formatDate(deviceInfo.InstalledTime)
            deviceInfoInstalledTimeString = DateFormatUtils.formatDate(deviceInfo_InstalledTimeDate);
            // Replaces the raw park id and keeper id with names from the shared instance; if that
            // instance is null, both views get null text rather than the raw ids.
            if (appModelsInstance != null) {
                // read AppModels.Holder.INSTANCE.getVillageName(deviceInfo.ParkId)
                deviceInfoParkString = appModelsInstance.getVillageName(deviceInfoParkString);
                // read AppModels.Holder.INSTANCE.getEmployeeName(deviceInfo.Keeper)
                deviceInfoKeeperString = appModelsInstance.getEmployeeName(deviceInfoKeeperString);
            } else {
                deviceInfoParkString = null;
                deviceInfoKeeperString = null;
            }
        }
        // Writes the eleven device-derived texts, with titleText showing OtherDescription; every
        // value here was read under the same 0x6 mask.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, deviceInfo_OtherDescription);
            TextViewBindingAdapter.setText(this.parkView, deviceInfoParkString);
            TextViewBindingAdapter.setText(this.productTimeView, deviceInfoProductTimeString);
            TextViewBindingAdapter.setText(this.brandView, deviceInfoBrandString);
            TextViewBindingAdapter.setText(this.installedTimeView, deviceInfoInstalledTimeString);
            TextViewBindingAdapter.setText(this.keeperView, deviceInfoKeeperString);
            TextViewBindingAdapter.setText(this.modelView, deviceInfoModelString);
            TextViewBindingAdapter.setText(this.deviceNameView, deviceInfoDeviceNameString);
            TextViewBindingAdapter.setText(this.propertyNumberView, deviceInfo_PropertyNumber);
            TextViewBindingAdapter.setText(this.statusView, deviceInfoDeviceStatusNameString);
            TextViewBindingAdapter.setText(this.typeView, deviceInfoDeviceTypeNameString);
        }
        // Location texts are written last, under the same 0x5 mask that read them.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.buildingView, location_buildingName);
            TextViewBindingAdapter.setText(this.floorView, location_floorName);
            TextViewBindingAdapter.setText(this.aliasView, location_alias);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set while a pass was running, means a pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; the all bit alone reaches every block in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 3 and 15 return false, telling the caller that this layout has no such
        // variable.
        if (3 == variableId) { // "data"
            setDeviceInfo((DeviceInfoVOBean.DataBean) variable);
        } else if (15 == variableId) { // "location"
            setLocation((LocationBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
