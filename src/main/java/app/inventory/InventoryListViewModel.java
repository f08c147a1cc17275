package app.inventory;

import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.warehouse.InventoryInfoVOBean;

import app.api.ApiImpl;
import app.common.base.BaseViewModel;
import app.common.callback.Callback;

import j.p.k_2;
import j.p.p_2;
import j.p.q_2;

import java.util.List;

/**
 * 库存列表业务类。
 */
public class InventoryListViewModel extends BaseViewModel {
    public p_2<Boolean> loadResult;
    public List<InventoryInfoVOBean> items;

    /**
     * 加载库存列表。
     *
     * @param lifecycleOwner 生命周期宿主。
     * @param loadResult 结果订阅者。
     */
    public void loadInventory(
        Integer warehouseId, Integer categoryId,
        k_2 lifecycleOwner, q_2<Boolean> loadResult
    ) {
        // The holder and its observer are set up only on the first call. Later lifecycleOwner and
        // loadResult arguments are ignored.
        if (this.loadResult == null) {
            this.loadResult = new p_2<>();
            this.loadResult.f(lifecycleOwner, loadResult);
        }
        final ApiImpl instance = ApiImpl.getInstance();
        Callback callback = new Callback<CommonResult<List<InventoryInfoVOBean>>>() {
            @Override
            public void onError(int statusCode) {
                InventoryListViewModel.this.loadResult.i(false);
            }

            @Override
            public void onFinish(CommonResult<List<InventoryInfoVOBean>> data) {
                // items is replaced before true is signalled, so anything reacting to the signal
                // sees the new list. On error, items keeps the previous load.
                InventoryListViewModel.this.items = data.getData();
                InventoryListViewModel.this.loadResult.i(true);
            }
        };
        instance.subscribe(instance.getApiService()
                .queryInventoryProductList(1, 999, null, null, null, null,
                        warehouseId, categoryId, null), (Callback<CommonResult>) callback);
    }
}
