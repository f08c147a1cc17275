/*
 * Abstract data-binding class for the regular_task_item layout. It keeps six TextViews that show
 * one maintenance group entry and a bindable DeviceMaintenanceGroupVO.DataBean, which
 * DeviceMaintenanceBindingImpl copies into them through setDataBean.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceGroupVO;

import core.binding.BindingInflater;

public abstract class DeviceMaintenanceBinding extends ViewDataBinding {
    @NonNull
    public final TextView groupNameText;
    @NonNull
    public final TextView parkNameText;
    @NonNull
    public final TextView priorityText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView deviceNameText;
    @NonNull
    public final TextView deviceTypeText;
    @Bindable
    public DeviceMaintenanceGroupVO.DataBean dataBean;

    /**
     * The parameters arrive in the order the subclass reads them from its bindings array. Each
     * stored one goes to the field of the same name.
     */
    public DeviceMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView groupNameText, TextView parkNameText, TextView priorityText, TextView stateText, TextView level, TextView type, TextView blockCode, TextView deviceNameText, TextView deviceTypeText, TextView state) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupNameText = groupNameText;
        this.parkNameText = parkNameText;
        this.priorityText = priorityText;
        this.stateText = stateText;
        this.deviceNameText = deviceNameText;
        this.deviceTypeText = deviceTypeText;
    }

    public abstract void setDataBean(@Nullable DeviceMaintenanceGroupVO.DataBean dataBean);

    /**
     * Casts the binding that ViewDataBinding.bind returns for regular_task_item, using the shared
     * default component.
     */
    public static DeviceMaintenanceBinding bind(@NonNull View view) {
        return (DeviceMaintenanceBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.regular_task_item);
    }

}
