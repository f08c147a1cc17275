/*
 * Supplies the warehouse list to child 0 of the builder's filter item when the popup asks for
 * data. Pending requests in builder.disposables are cleared first. A list already held in
 * builder.warehouses is reused; otherwise it is fetched and stored there, so later calls skip the
 * network. A failed request does nothing and leaves warehouses null, so the next call retries.
 * Item selection does nothing here.
 */
package app.filter.warehouse;

import com.quavabex.bean.net.CommonResult;
import com.quavabex.bean.warehouse.WareHouseBean;
import com.quavabex.view.filterview.warehouseItem.WarehouseBuilder;

import app.api.ApiImpl;
import app.common.callback.Callback;
import app.filter.popup.PopupFilterAdapter;

import java.util.List;

public class WarehouseDataProvider implements PopupFilterAdapter.PopupCallback {
    public final WarehouseBuilder builder;

    public WarehouseDataProvider(WarehouseBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void getData() {
        builder.disposables.clear();
        if (builder.warehouses != null) {
            builder.filterItem.onDataPulled(0, builder.warehouses);
            return;
        }
        // The request passes the fixed arguments 1 and 999 and null for the other six.
        builder.disposables.add(ApiImpl.getInstance().subscribe(
                ApiImpl.getInstance().getApiService()
                        .getWarehouses(1, 999, null, null, null,
                                null, null, null),
                new Callback() {
                    @Override
                    public void onFinish(Object data) {
                        CommonResult<List<WareHouseBean>> result = (CommonResult<List<WareHouseBean>>) data;
                        builder.warehouses = result.getData();
                        builder.filterItem.onDataPulled(0, builder.warehouses);
                    }

                    @Override
                    public void onError(int errCode) {

                    }
                }
        ));
    }

    @Override
    public void onItemSelected(int i) {

    }
}
