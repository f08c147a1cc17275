package com.quavabex.ui.workorder.manager;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.libcommon.ui.BaseActivity;
import com.belsanix.libnetwork.R;
import com.quavabex.AppModels;
import com.quavabex.bean.BaseGridBean;
import com.quavabex.bean.Role;
import com.quavabex.ui.workorder.leaderboard.WorkOrderLeaderboardActivity;
import com.quavabex.ui.workorder.list.WorkOrderListActivity;
import com.quavabex.ui.workorder.statistics.WorkOrderStatisticsActivity;

import app.api.ApiImpl;
import app.databinding2.WorkOrderDetailBinding2;
import app.common.util.LogUtil;
import app.wheel.DividerDecoration;
import app.workorder.list.WorkOrderListAdapter;
import app.workorder.manager.AddMenuItemClickListener;
import app.workorder.manager.FinishClickListener;
import app.workorder.manager.GridAdapter;
import app.workorder.manager.IntegerValueConsumer;
import app.workorder.manager.OpenNotificationConsumer;
import app.workorder.manager.OpenWorkOrderListConsumer;
import app.workorder.manager.PendingCountCallback;
import app.workorder.manager.PendingTotalCallback;
import app.workorder.manager.ReturnCountCallback;
import app.workorder.manager.ReturnTotalCallback;
import app.workorder.manager.ShipCountCallback;
import app.workorder.manager.ShipTotalCallback;
import app.workorder.manager.StatusCountCallback;
import app.workorder.manager.StatusTotalCallback;
import app.workorder.manager.WorkOrderItemClickListener;
import app.workorder.manager.WorkOrderListCallback;
import app.workorder.manager.WorkOrderManagerViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Work order dashboard: shortcut grid, recent work orders, status counts by role, and an unread
 * notification banner.
 */
public class WorkOrderManagerActivity extends BaseActivity {

    public WorkOrderDetailBinding2 binding;
    public WorkOrderListAdapter adapter;
    public WorkOrderManagerViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workorder_manager);
        binding.toolbar.inflateMenu(R.menu.add_menu);
        // The add menu item is shown only to managers.
        binding.toolbar.getMenu().findItem(R.id.menu_add)
                .setVisible(AppModels.Holder.INSTANCE.getLoginEntity().getMrole()
                        == Role.MANAGER.getIndex());
        binding.toolbar.setNavigationOnClickListener(new FinishClickListener(this));
        binding.toolbar.setOnMenuItemClickListener(new AddMenuItemClickListener(this));
        bindClick(binding.summaryLayout, new OpenNotificationConsumer(this));


        boolean isManager = AppModels.Holder.INSTANCE.getLoginEntity().getMrole()
                == Role.MANAGER.getIndex();

        List<BaseGridBean> items = new ArrayList<>();
        // Only the label of the first tile depends on the role. Both roles open the same list
        // screen.
        items.add(new BaseGridBean(R.drawable.ic_order_list, isManager ? R.string.work_order_list : R.string.my_work_order, WorkOrderListActivity.class));
        items.add(new BaseGridBean(R.drawable.ic_order_top, R.string.work_order_leaderboard, WorkOrderLeaderboardActivity.class));
        items.add(new BaseGridBean(R.drawable.ic_order_statistics, R.string.workorder_count, WorkOrderStatisticsActivity.class));

        GridAdapter gridAdapter = new GridAdapter(this, items);
        // The click listener gets the same items list as the adapter, so a clicked position maps
        // to the same tile.
        gridAdapter.listener = new WorkOrderItemClickListener(this, items);

        // Three columns for the three tiles, which makes a single row.
        binding.recyclerView.setLayoutManager(
                new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(gridAdapter);
        bindClick(binding.infoLayout, new OpenWorkOrderListConsumer(this));

        adapter = new WorkOrderListAdapter(this);

        DividerDecoration decoration = new DividerDecoration(this, 1);
        decoration.setDrawable(getResources().getDrawable(R.drawable.list_divider));
        binding.attachmentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.attachmentList.setAdapter(adapter);
        binding.attachmentList.addItemDecoration(decoration);

        viewModel = new ViewModelProvider(this)
                .get(WorkOrderManagerViewModel.class);
        viewModel.workOrders.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                WorkOrderListAdapter listAdapter = WorkOrderManagerActivity.this.adapter;
                listAdapter.items = list;
                listAdapter.notifyDataSetChanged();
                WorkOrderManagerActivity.this.adapter.notifyDataSetChanged();
            }
        });

        // Status labels depend on the user's role; counts start at zero
        LogUtil.verbose("WorkOrderManagerViewModel", "getRole:" + AppModels.Holder.INSTANCE.getLoginEntity().getMrole());
        // Only the acceptance label differs between the two roles. The other labels match, and
        // tipText is empty in both.
        if (Role.MANAGER.getIndex() == AppModels.Holder.INSTANCE.getLoginEntity().getMrole()) {
            viewModel.statusSummary.inProgressLabel.set("\u8fdb\u884c\u4e2d");
            viewModel.statusSummary.acceptanceLabel.set("\u5f85\u9a8c\u6536");
            viewModel.statusSummary.timeoutLabel.set("\u5df2\u8d85\u65f6");
            viewModel.statusSummary.nearTimeoutLabel.set("\u5373\u5c06\u8d85\u65f6");
            viewModel.statusSummary.tipText.set("");
        } else {
            viewModel.statusSummary.inProgressLabel.set("\u8fdb\u884c\u4e2d");
            viewModel.statusSummary.acceptanceLabel.set("\u9a8c\u6536\u4e2d");
            viewModel.statusSummary.timeoutLabel.set("\u5df2\u8d85\u65f6");
            viewModel.statusSummary.nearTimeoutLabel.set("\u5373\u5c06\u8d85\u65f6");
            viewModel.statusSummary.tipText.set("");
        }
        // The counts are set to "0" before setSummary, so the layout shows zeros until the count
        // callbacks fill them in.
        viewModel.statusSummary.inProgressCount.set("0");
        viewModel.statusSummary.acceptanceCount.set("0");
        viewModel.statusSummary.timeoutCount.set("0");
        viewModel.statusSummary.nearTimeoutCount.set("0");
        binding.setSummary(viewModel);

        // The unread count query runs on the io scheduler with no observeOn, so the consumer is
        // called off the main thread.
        viewModel.addDisposable(AppDataBase.getI(LogUtil.getContext()).notificationDao().getUnreadCount(1)
                .subscribeOn(Schedulers.io())
                .subscribe(new IntegerValueConsumer(viewModel)));
        // The banner is hidden when the value is null or 0.
        viewModel.pendingCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer unreadCount) {
                Integer finalUnreadCount = unreadCount;
                LogUtil.verbose("WorkOrderManagerActivity", "getUnreadCount:" + finalUnreadCount);
                binding.summaryLayout.setVisibility(null != finalUnreadCount && finalUnreadCount != 0
                        ? View.VISIBLE : View.GONE);
                int count = finalUnreadCount;
                SpannableString spannableString = new SpannableString(String.format(getString(R.string.unread_message), Integer.valueOf(count)));
                // The span colors as many leading characters as the count has digits, e.g. 12
                // colors characters 0 to 2. This lines up only if the formatted text starts with
                // the number.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 0, String.valueOf(count).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                binding.titleView.setText(spannableString);
            }
        });
    }

    /**
     * Every resume requests the list and all four counters again. Each request's Disposable is
     * added to the ViewModel.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Non-managers get only their own work orders. Managers pass null for the employee id.
        String employeeId = Role.MANAGER.getIndex() != AppModels.Holder.INSTANCE.getLoginEntity().getMrole()
                ? AppModels.Holder.INSTANCE.getLoginEntity().getEmpId() : null;
        ApiImpl listApi = ApiImpl.getInstance();
        WorkOrderListCallback listCallback = new WorkOrderListCallback(viewModel);
        viewModel.addDisposable(listApi.subscribe(listApi.getApiService().getWorkOrders(null, employeeId, null), listCallback));

        // Each counter follows the same rule: group mode uses the Count endpoint and callback,
        // otherwise the Total pair, with the login employee id in both cases.
        String shipEmpId = AppModels.Holder.INSTANCE.getLoginEntity().getEmpId();
        if (AppModels.Holder.INSTANCE.isGroupMode()) {
            ApiImpl api = ApiImpl.getInstance();
            ShipCountCallback callback = new ShipCountCallback(viewModel);
            viewModel.addDisposable(api.subscribe(api.getApiService().getShipCount(shipEmpId), callback));
        } else {
            ApiImpl api = ApiImpl.getInstance();
            ShipTotalCallback callback = new ShipTotalCallback(viewModel);
            viewModel.addDisposable(api.subscribe(api.getApiService().getShipTotal(shipEmpId), callback));
        }

        String pendingEmpId = AppModels.Holder.INSTANCE.getLoginEntity().getEmpId();
        if (AppModels.Holder.INSTANCE.isGroupMode()) {
            ApiImpl api = ApiImpl.getInstance();
            PendingCountCallback callback = new PendingCountCallback(viewModel);
            viewModel.addDisposable(api.subscribe(api.getApiService().getPendingCount(pendingEmpId), callback));
        } else {
            ApiImpl api = ApiImpl.getInstance();
            PendingTotalCallback callback = new PendingTotalCallback(viewModel);
            viewModel.addDisposable(api.subscribe(api.getApiService().getPendingTotal(pendingEmpId), callback));
        }

        String statusEmpId = AppModels.Holder.INSTANCE.getLoginEntity().getEmpId();
        if (AppModels.Holder.INSTANCE.isGroupMode()) {
            ApiImpl api = ApiImpl.getInstance();
            StatusCountCallback callback = new StatusCountCallback(viewModel);
            viewModel.addDisposable(api.subscribe(api.getApiService().getStatusCount(statusEmpId), callback));
        } else {
            ApiImpl api = ApiImpl.getInstance();
            StatusTotalCallback callback = new StatusTotalCallback(viewModel);
            viewModel.addDisposable(api.subscribe(api.getApiService().getStatusTotal(statusEmpId), callback));
        }

        String returnEmpId = AppModels.Holder.INSTANCE.getLoginEntity().getEmpId();
        if (AppModels.Holder.INSTANCE.isGroupMode()) {
            ApiImpl api = ApiImpl.getInstance();
            ReturnCountCallback callback = new ReturnCountCallback(viewModel);
            viewModel.addDisposable(api.subscribe(api.getApiService().getReturnCount(returnEmpId), callback));
        } else {
            ApiImpl api = ApiImpl.getInstance();
            ReturnTotalCallback callback = new ReturnTotalCallback(viewModel);
            viewModel.addDisposable(api.subscribe(api.getApiService().getReturnTotal(returnEmpId), callback));
        }
    }
}
