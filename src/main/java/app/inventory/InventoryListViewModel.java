/*
 * Loads the inventory product list for a warehouse and category and reports success or failure
 * through loadResult. loadInventory attaches the caller's observer and then sends the query
 * through ApiImpl. The callback stores the returned list in items before it sets loadResult, so an
 * observer that reads items when it gets true sees the new list.
 */
package app.inventory;

import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.warehouse.InventoryInfoVOBean;

import app.api.ApiImpl;
import app.common.base.BaseViewModel;
import app.common.callback.Callback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

/**
 * 库存列表业务类。
 */
public class InventoryListViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> loadResult;
    /**
     * Holds the last successful list; an error leaves it unchanged, and a reply with no data sets
     * it to null.
     */
    public List<InventoryInfoVOBean> items;

    /**
     * 加载库存列表。
     *
     * @param lifecycleOwner 生命周期宿主。
     * @param loadResult 结果订阅者。
     */
    public void loadInventory(
        Integer warehouseId, Integer categoryId,
        LifecycleOwner lifecycleOwner, Observer<Boolean> loadResult
    ) {
        // The holder is created only on the first call. Each call binds the given loadResult to the
        // given lifecycleOwner, replacing earlier observers of that owner.
        if (this.loadResult == null) {
            this.loadResult = new MutableLiveData<>();
        }
        this.loadResult.removeObservers(lifecycleOwner);
        this.loadResult.observe(lifecycleOwner, loadResult);
        final ApiImpl instance = ApiImpl.getInstance();
        Callback callback = new Callback<CommonResult<List<InventoryInfoVOBean>>>() {
            @Override
            public void onError(int statusCode) {
                // False means failure; items keeps its previous value.
                InventoryListViewModel.this.loadResult.setValue(false);
            }

            @Override
            public void onFinish(CommonResult<List<InventoryInfoVOBean>> data) {
                InventoryListViewModel.this.items = data.getData();
                // LiveData's setValue requires the main thread, so this callback must be called
                // there.
                InventoryListViewModel.this.loadResult.setValue(true);
            }
        };
        // The typed callback is cast to Callback<CommonResult> to match subscribe; the filters
        // other than warehouseId and categoryId are passed as null.
        instance.subscribe(instance.getApiService()
                .queryInventoryProductList(1, 999, null, null, null, null,
                        warehouseId, categoryId, null), (Callback<CommonResult>) callback);
    }
}
