/*
 * Lists work orders in a RecyclerView with a popup filter. The filter always offers work order
 * type and adds an employee item only when the logged-in role index equals the manager's. Submit
 * goes through ForwardingFilterCallbackWithFeed to a WorkOrderListFilterCallback that holds this
 * activity. filterType and employeeId are the query arguments. Every onResume fetches again
 * through ApiImpl, WorkOrderListCallback passes the result to the view model, and its workOrders
 * observer puts the rows into the adapter.
 */
package com.quavabex.ui.workorder.list;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.Role;
import com.quavabex.view.filterview.workOrderEmployeeItem.WorkOrderEmployeeBuilder;
import com.quavabex.view.filterview.workOrderTypeItem.WorkOrderTypeBuilder;

import app.api.ApiImpl;
import app.databinding2.PopupFilterListBaseBinding;
import app.filter.popup.FilterItem;
import app.wheel.DividerDecoration;
import app.workorder.filter.FilterConfigParams;
import app.workorder.filter.ForwardingFilterCallbackWithFeed;
import app.workorder.list.WorkOrderListAdapter;
import app.workorder.list.WorkOrderListCallback;
import app.workorder.list.WorkOrderListCloseListener;
import app.workorder.list.WorkOrderListFilterCallback;
import app.workorder.list.WorkOrderListViewModel;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderListActivity extends BaseActivity {

    public PopupFilterListBaseBinding binding;
    public RecyclerView recyclerView;
    public WorkOrderListAdapter adapter;
    public WorkOrderListViewModel viewModel;
    /**
     * Both fields stay null unless something sets them, and onResume passes them unchanged to
     * getWorkOrders.
     */
    public String filterType = null;
    public String employeeId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_order_list);
        binding.toolbar.setNavigationOnClickListener(
                new WorkOrderListCloseListener(this));

        FilterConfigParams params = new FilterConfigParams(this, this);
        PopupFilterView filterView = binding.filterView;
        WorkOrderListFilterCallback callback = new WorkOrderListFilterCallback(this);

        // The role is read once here to choose the filter items. The employeeId check further down
        // reads the login entity again.
        boolean isManager = AppModels.Holder.INSTANCE.getLoginEntity().getMrole() == Role.MANAGER.getIndex();

        List<FilterItem> filterItems = new ArrayList<>();

        filterItems.add(new WorkOrderTypeBuilder(params.context, params.config).buildFilterItem());

        if (isManager) {
            filterItems.add(new WorkOrderEmployeeBuilder(params.context, params.config).buildFilterItem());

        }

        filterView.setFilterItems(filterItems);
        filterView.setOnSubmitClickListener(
                new ForwardingFilterCallbackWithFeed(params, callback));
        for (FilterItem item : filterItems) {
            // As on the leaderboard screen, each item receives index 0 only after the filter view
            // holds the list.
            item.pullChild(0);
        }

        adapter = new WorkOrderListAdapter(this);

        recyclerView = binding.recyclerView;
        DividerDecoration decoration = new DividerDecoration(this, 1);
        // The decoration's default drawable is replaced with list_divider before the decoration is
        // added to the list.
        decoration.setDrawable(getResources().getDrawable(R.drawable.list_divider));
        recyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(decoration);

        //如果不是主管只显示自己的工单
        if (Role.MANAGER.getIndex() != AppModels.Holder.INSTANCE.getLoginEntity().getMrole())
            employeeId = AppModels.Holder.INSTANCE.getLoginEntity().getEmpId();

        viewModel = new ViewModelProvider(this)
                .get(WorkOrderListViewModel.class);
        viewModel.workOrders.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                WorkOrderListAdapter listAdapter = WorkOrderListActivity.this.adapter;
                // The adapter now holds the emitted list itself, not a copy, so a null emission
                // becomes a null items field.
                listAdapter.items = list;
                listAdapter.notifyDataSetChanged();
            }
        });

    }


    @Override
    public void onResume() {
        // This runs on every return to the foreground, so the list is reloaded each time with the
        // current filterType and employeeId. The third query argument is always null.
        super.onResume();

        ApiImpl api = ApiImpl.getInstance();
        // onCreate always runs before onResume, so viewModel is already set when the callback is
        // built around it.
        WorkOrderListCallback listCallback = new WorkOrderListCallback(viewModel);
        api.subscribe(api.getApiService().getWorkOrders(filterType, employeeId, null), listCallback);
    }
}
