package app.inventory;

import com.quavabex.bean.warehouse.InventoryInfoVOBean;

import app.api.ApiImpl;
import app.common.base.BaseViewModel;
import app.common.callback.Callback;

import j.p.k_2;
import j.p.p_2;
import j.p.q_2;

import java.util.ArrayList;
import java.util.List;

import n.e0;

public class InventoryRecordViewModel extends BaseViewModel {
    public p_2<Object> result;
    public List<InventoryInfoVOBean> items = new ArrayList<>();

    public InventoryRecordViewModel() {

    }

    public void loadItems(e0 body, k_2 lifecycleOwner, q_2<Object> resultObserver) {
        // The observer is registered only on the first call. Observers passed in later calls are
        // ignored.
        if (result == null) {
            result = new p_2<>();
            result.f(lifecycleOwner, resultObserver);
        }

        final ApiImpl instance = ApiImpl.getInstance();
        final Callback<Object> callback = new Callback<Object>() {
            @Override
            public void onError(int statusCode) {
                // Failure delivers null, while success passes the response through unchanged.
                result.i(null);
            }

            @Override
            public void onFinish(final Object data) {
                result.i(data);
            }
        };
        instance.subscribe(instance.getApiService().submitInventory(body), callback);
    }
}
