/*
 * Passes the context and lifecycle owner to BaseBuilder unchanged and adds only the device type
 * cache, which FilterCallbackImpl writes on its first successful fetch and reads on later pulls.
 */
package app.main.widget.filter.type;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.belsanix.libcommon.view.filterview.core.BaseBuilder;
import com.quavabex.bean.DeviceTypeDO;

import java.util.List;

/**
 * Builder of the device type filter; the caller assigns filterItem and its child. Holds the
 * fetched types once loaded.
 */
public class FilterMenuBuilder extends BaseBuilder {

    /**
     * Null until the types have been fetched.
     */
    public List<DeviceTypeDO.DataBean> deviceTypes;

    public FilterMenuBuilder(Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }
}
