package com.quavabex.view.filterview.warehouseItem;

import android.content.Context;

import com.belsanix.libcommon.view.filterview.core.BaseBuilder;
import com.quavabex.bean.warehouse.WareHouseBean;

import j.p.k_2;

import java.util.List;

/**
 * Filter builder that adds a warehouse list to BaseBuilder.
 */
public class WarehouseBuilder extends BaseBuilder {

    public List<WareHouseBean> warehouses;

    public WarehouseBuilder(Context context, k_2 lifecycleOwner) {
        super(context, lifecycleOwner);
    }
}
