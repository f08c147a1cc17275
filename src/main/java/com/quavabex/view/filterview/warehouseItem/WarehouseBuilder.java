/*
 * Builds the warehouse filter entry. It stores a new FilterItem in the inherited filterItem field
 * and gives it one PopupFilterAdapter, whose callback is a WarehouseDataProvider holding this
 * builder. It then returns the same item.
 */
package com.quavabex.view.filterview.warehouseItem;

import android.content.Context;

import com.belsanix.libcommon.view.filterview.core.BaseBuilder;
import com.quavabex.bean.warehouse.WareHouseBean;

import androidx.lifecycle.LifecycleOwner;

import app.filter.popup.FilterItem;
import app.filter.popup.PopupFilterAdapter;
import app.filter.warehouse.WarehouseDataProvider;

import java.util.List;

public class WarehouseBuilder extends BaseBuilder {

    public List<WareHouseBean> warehouses;

    public WarehouseBuilder(Context context, LifecycleOwner lifecycleOwner) {
        super(context, lifecycleOwner);
    }

    @Override
    public FilterItem buildFilterItem() {
        // Both constructor arguments are the same label string.
        filterItem = new FilterItem("仓库", "仓库");
        PopupFilterAdapter adapter = new PopupFilterAdapter(context);
        filterItem.addChild(adapter);
        adapter.callback = new WarehouseDataProvider(this);
        return filterItem;
    }
}
