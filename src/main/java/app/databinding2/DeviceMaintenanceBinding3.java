/*
 * Declares the typed binding for the repair-details layout. It holds one bindable maintenance
 * record and leaves applying that record to a concrete subclass through setData.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceVOBean;

public abstract class DeviceMaintenanceBinding3 extends ViewDataBinding {
    @Bindable
    public DeviceMaintenanceVOBean.DataBean mData;

    public DeviceMaintenanceBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Binds a view that is already inflated; the layout id passed here selects which binding the
     * library builds for it.
     */
    public static DeviceMaintenanceBinding3 bind(@NonNull View view) {
        return (DeviceMaintenanceBinding3) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_repair_details);
    }

    public abstract void setData(@Nullable DeviceMaintenanceVOBean.DataBean data);
}
