/*
 * Lists warehouse inventory so items can be picked for a requisition. onCreate attaches an
 * InventoryAdapter to the RecyclerView and passes the adapter the inventory IDs received in the
 * "data" extra. It then builds a popup filter with a warehouse item and an article-type item, and
 * starts an unfiltered load. The ViewModel owns the item list, and each load callback copies
 * viewModel.items into the adapter only when it reports true. Submitting the filter goes through
 * onFilterSubmit, which turns the first selection of each filter into an ID and reloads.
 */
package com.quavabex.ui.workorder.requisition;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.quavabex.R;
import com.quavabex.view.filterview.warehouseItem.ArticleTypeBuilder;
import com.quavabex.view.filterview.warehouseItem.WarehouseBuilder;

import app.wheel.DividerDecoration;
import app.filter.popup.FilterItem;
import app.filter.popup.SelectResult;
import app.databinding2.FilterToolbarBinding;
import app.workorder.filter.FilterQueryParams;
import app.workorder.filter.ForwardingFilterCallbackWithDeps;
import app.inventory.InventoryAdapter;
import app.inventory.InventoryListViewModel;

import java.util.ArrayList;
import java.util.List;

public class RequisitionAddActivity extends BaseActivity {

    public FilterToolbarBinding binding;

    public InventoryAdapter adapter;

    public InventoryListViewModel viewModel;

    /**
     * 获取库存列表后初始化适配器数据
     */
    public void onInventoryLoaded(Boolean aBoolean)
    {
        // Filtered reloads arrive here; a false result leaves the adapter showing its previous
        // items.
        if (aBoolean)
        {
            adapter.setItems(viewModel.items);
        }
    }

    public void onDataUpdated(Boolean aBoolean)
    {
        if (aBoolean)
        {
            // Used only for the first, unfiltered load; the adapter and the ViewModel share the
            // same list reference, and the whole list is redrawn.
            adapter.items = viewModel.items;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_requisition_add);

        getIntent().getIntArrayExtra("data");

        binding.toolbar.setNavigationOnClickListener(v -> finish());

        adapter = new InventoryAdapter(this);
        final DividerDecoration dividerDecoration =
                new DividerDecoration(this, 1);
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_shape));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(dividerDecoration);

        // The IDs already on the requisition, built by RequisitionMainActivity.openAddActivity;
        // null when the extra is absent.
        adapter.selectedIds = getIntent().getIntArrayExtra("data");

        final FilterQueryParams params = new FilterQueryParams(this, this);

        final PopupFilterView filterView = binding.filterView;
        final PopupFilterView.OnSubmitListener submitListener = this::onFilterSubmit;

        // Order matters: onFilterSubmit reads index 0 as the warehouse and index 1 as the article
        // type.
        ArrayList<FilterItem> filterItems = new ArrayList<>();
        WarehouseBuilder warehouseBuilder = new WarehouseBuilder(params.context, params.config);
        filterItems.add(warehouseBuilder.createFilterItem());
        ArticleTypeBuilder articleTypeBuilder = new ArticleTypeBuilder(params.context, params.config);
        filterItems.add(articleTypeBuilder.createFilterItem());

        filterView.setFilterItems(filterItems);
        filterView.setOnSubmitClickListener(new ForwardingFilterCallbackWithDeps(params,
                submitListener));

        // 默认选中第一个
        for (FilterItem filterItem : filterItems)
        {
            filterItem.pullChild(0);
        }

        viewModel = new ViewModelProvider(this).get(InventoryListViewModel.class);
        // Both filter IDs are null here, so the first load is unfiltered and its result goes to
        // onDataUpdated rather than onInventoryLoaded.
        viewModel.loadInventory(null, null, this, this::onDataUpdated);
    }

    /**
     * 点击筛选项的确认按钮时的回调
     */
    public void onFilterSubmit(List<ArrayList<ArrayList<SelectResult>>> list)
    {
        // 仓库ID
        final Integer warehouseId;
        // Each outer entry matches a filter item, and get(0) takes its first selection list; an
        // empty list means nothing was chosen, giving null. A key such as "12" becomes 12, while a
        // non-numeric key makes Integer.valueOf throw NumberFormatException.
        if (!list.get(0).get(0).isEmpty())
        {
            warehouseId = Integer.valueOf(list.get(0).get(0).get(0).key);
        }
        else
        {
            warehouseId = null;
        }

        // 物品类型ID
        final Integer warehouseTypeId;
        if (!list.get(1).get(0).isEmpty())
        {
            warehouseTypeId = Integer.valueOf(list.get(1).get(0).get(0).key);
        }
        else
        {
            warehouseTypeId = null;
        }

        viewModel.loadInventory(warehouseId, warehouseTypeId, this, this::onInventoryLoaded);
    }
}
