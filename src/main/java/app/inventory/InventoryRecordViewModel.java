/*
 * Submits an inventory request body and passes the raw response, or null on error, to one observer
 * through result.
 */
package app.inventory;

import com.quavabex.bean.warehouse.InventoryInfoVOBean;

import app.api.ApiImpl;
import app.common.base.BaseViewModel;
import app.common.callback.Callback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class InventoryRecordViewModel extends BaseViewModel {
    public MutableLiveData<Object> result;
    /**
     * Starts as an empty list; loadItems does not change it.
     */
    public List<InventoryInfoVOBean> items = new ArrayList<>();

    public InventoryRecordViewModel() {

    }

    public void loadItems(RequestBody body, LifecycleOwner lifecycleOwner, Observer<Object> resultObserver) {
        // Only the first call creates result and registers its owner and observer. The owner and
        // observer passed on later calls are never registered, so later results still go to the
        // first observer.
        if (result == null) {
            result = new MutableLiveData<>();
            result.observe(lifecycleOwner, resultObserver);
        }

        final ApiImpl instance = ApiImpl.getInstance();
        final Callback<Object> callback = new Callback<Object>() {
            @Override
            public void onError(int statusCode) {
                // Null stands for failure, so a successful response whose data is null looks the
                // same to the observer.
                result.setValue(null);
            }

            @Override
            public void onFinish(final Object data) {
                result.setValue(data);
            }
        };
        instance.subscribe(instance.getApiService().submitInventory(body), callback);
    }
}
