/*
 * Shows one device's details read-only: setDeviceInfo stores the bean and sets bit 1, the
 * constructor and invalidateAll set bit 2, and executeBindings, on either bit, copies the bean's
 * strings and a village name looked up from its park id into six TextViews. A null bean clears
 * every text and makes the container invisible.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavabex.AppModels;
import com.quavabex.bean.DeviceInfoVOBean;

public class DeviceInfoBinding4 extends DeviceInfoBinding3 {
    public long dirtyFlags;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView nameText2;

    public DeviceInfoBinding4(@Nullable DataBindingComponent component, @NonNull View view) {
        // The layout has no id-only views, so the index map is null and all seven slots, 0 to 6,
        // come from the views the bindings write.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null));
    }

    // Receives the views mapped once from the layout
    private DeviceInfoBinding4(DataBindingComponent component, View view, Object[] os) {
        // Slots 1, 3, 6, 5 and 2 go to the superclass; this class keeps slot 0 as the container
        // and slot 4 as nameText2.
        super(component, view, 0, (TextView) os[1], (TextView) os[3], (TextView) os[6], (TextView) os[5],
                (TextView) os[2]);

        this.dirtyFlags = -1L;
        this.containerLayout = (FrameLayout) os[0];
        this.containerLayout.setTag(null);
        this.nameText2 = (TextView) os[4];
        this.nameText2.setTag(null);
        this.nameText.setTag(null);
        this.modelText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeviceInfoVOBean.DataBean bean = this.deviceInfo;
        int visibility = 0;
        String parkId = null;
        String statusName = null;
        // Mask 3 joins bit 1 and bit 2, so a new bean and a full rebind run the same single block.
        long masked = flags & 3L;
        String deviceTypeName;
        String deviceName;
        String propertyNumber;
        String model;
        String villageName;
        if (masked != 0L) {
            String deviceStatusName;
            if (bean != null) {
                model = bean.getModel();
                String dataBeanParkId = bean.getParkId();
                deviceStatusName = bean.getDeviceStatusName();
                deviceTypeName = bean.getDeviceTypeName();
                deviceName = bean.getDeviceName();
                propertyNumber = bean.getPropertyNumber();
                parkId = dataBeanParkId;
            } else {
                model = null;
                deviceStatusName = null;
                deviceTypeName = null;
                deviceName = null;
                propertyNumber = null;
            }
            boolean isNullDevice = bean == null;
            if (masked != 0L) {
                flags |= isNullDevice ? 8L : 4L;
            }
            // parkId stays null when the bean is null and is still passed to getVillageName, which
            // runs on every pass through this block.
            villageName = AppModels.InstanceHolder.instance.getVillageName(parkId);
            // 4 is View.INVISIBLE: with no bean the container keeps its space in the layout but is
            // not drawn.
            visibility = isNullDevice ? 4 : 0;
            statusName = deviceStatusName;
        } else {
            villageName = null;
            model = null;
            deviceTypeName = null;
            deviceName = null;
            propertyNumber = null;
        }
        // The views get values other than their names suggest: modelText shows the village name,
        // statusText the property number, timeText the model, addressText the device type name and
        // nameText2 the status name.
        if ((flags & 3L) != 0L) {
            this.containerLayout.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.nameText2, statusName);
            TextViewBindingAdapter.setText(this.nameText, deviceName);
            TextViewBindingAdapter.setText(this.modelText, villageName);
            TextViewBindingAdapter.setText(this.statusText, propertyNumber);
            TextViewBindingAdapter.setText(this.timeText, model);
            TextViewBindingAdapter.setText(this.addressText, deviceTypeName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDeviceInfo(@Nullable DeviceInfoVOBean.DataBean deviceInfo) {
        this.deviceInfo = deviceInfo;
        synchronized (this) {
            // The bean is not registered for change events, so changes made inside it show only
            // after another setDeviceInfo or invalidateAll; id 3 matches setVariable.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) { // "data"
            setDeviceInfo((DeviceInfoVOBean.DataBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
