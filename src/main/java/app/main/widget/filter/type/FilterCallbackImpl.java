/*
 * Keeps the device type list on the builder, so it survives between pulls of the filter, and
 * answers every pull through column 0 of the builder's filter item.
 */
package app.main.widget.filter.type;

import com.quavabex.bean.DeviceTypeDO;

import app.api.ApiImpl;
import app.common.callback.Callback;
import app.filter.popup.PopupFilterAdapter;

/**
 * Fills the device type filter: the first pull fetches every device type (POST device/manage/type
 * with no park), later pulls reuse the fetched list.
 */
public class FilterCallbackImpl implements PopupFilterAdapter.PopupCallback {

    public final FilterMenuBuilder builder;

    public FilterCallbackImpl(FilterMenuBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void getData() {
        // Any non-null list counts as loaded, including an empty one, and is handed back without a
        // request.
        if (builder.deviceTypes != null) {
            builder.filterItem.onDataPulled(0, builder.deviceTypes);
            return;
        }
        ApiImpl api = ApiImpl.getInstance();
        builder.addDisposable(api.subscribe(api.getApiService().getDeviceTypes(null), new Callback<DeviceTypeDO>() {
            @Override
            public void onFinish(DeviceTypeDO result) {
                // The list is cached before it is shown, so the next pull takes the branch above.
                builder.deviceTypes = result.getData();
                builder.filterItem.onDataPulled(0, builder.deviceTypes);
            }

            // Errors leave the list unloaded, so opening the filter again retries.
            @Override
            public void onError(int code) {
            }
        }));
    }

    @Override
    public void onItemSelected(int select) {
    }
}
