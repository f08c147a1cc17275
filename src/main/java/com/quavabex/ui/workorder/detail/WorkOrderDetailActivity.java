/*
 * Shows one work order in two tabs, main info and record, and routes the user to follow-up
 * screens. The order id arrives either as a sticky EventBus String through idEvent or from the
 * saved bundle after recreation. loadWorkOrder requests the detail through ApiImpl with a
 * WorkOrderDetailCallback that feeds the view model, and showWorkOrder renders the result into the
 * binding, the info fragment and the record fragment. onResume reloads each time the screen
 * returns. Boolean LiveData flags on the view model decide whether to finish or to start the
 * acceptance, comment or requisition screens.
 */
package com.quavabex.ui.workorder.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.belsanix.libcommon.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.Role;
import com.quavabex.bean.workorder.WorkOrderBean;
import com.quavabex.ui.tab.TabType;
import com.quavabex.ui.workorder.detail.applyAcceptance.WorkOrderApplyAcceptanceActivity;
import com.quavabex.ui.workorder.detail.doAcceptance.WorkOrderDoAcceptanceActivity;
import com.quavabex.ui.workorder.requisition.RequisitionMainActivity;

import app.api.ApiImpl;
import app.databinding2.WorkOrderDetailBinding3;
import app.tab.TabItem;
import app.workorder.detail.WorkOrderDetailCallback;
import app.workorder.detail.WorkOrderDetailViewModel;
import app.workorder.detail.WorkOrderEditMenuListener;
import app.workorder.detail.WorkOrderMainInfoFragment;
import app.workorder.detail.WorkOrderPagerAdapter;
import app.workorder.detail.record.RecordFragment;

import app.common.util.LogUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkOrderDetailActivity extends BaseActivity {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public TabLayoutMediator tabLayoutMediator;
    public ArrayList<TabItem> tabs;
    public WorkOrderDetailBinding3 binding;
    public WorkOrderMainInfoFragment infoFragment;
    public RecordFragment recordFragment;
    public WorkOrderDetailViewModel viewModel;

    public String orderId;
    public String orderNumber;

    /**
     * A null order is treated as a failed fetch and only shows a toast ("Failed to get info!").
     * Otherwise the order number is kept for the canSubmit observer, and the order is bound and
     * passed to the info fragment.
     */
    public void showWorkOrder(WorkOrderBean order) {
        if (order == null) {
            Toast.makeText(getApplicationContext(), "获取信息失败！", Toast.LENGTH_SHORT).show();
        } else {
            orderNumber = order.getNumber();
            binding.setWorkOrder(order);

            Menu menu = binding.toolbar.getMenu();
            boolean isManager = AppModels.Holder.INSTANCE.getLoginEntity().getMrole() == Role.MANAGER.getIndex();
            //  如果工单正在审核中，则不允许编辑
            boolean processCanEdit = !"工单审核中".equals(order.getScheduleName());
            LogUtil.v("WorkOrderDetailActivity", "processCanEdit=" + processCanEdit);
            // The edit item is shown only when the user is a manager and the schedule allows it.
            // This narrows the role-only visibility that onCreate set, now that the order is
            // known.
            menu.findItem(R.id.menu_item_edit).setVisible(isManager && processCanEdit);

            infoFragment.bindWorkOrder(order);

            // Records are loaded by the stored orderId rather than by any field of the fetched
            // order.
            recordFragment.loadRecords(orderId);
        }
    }

    /**
     * Nothing is requested until idEvent or the saved state has supplied an id.
     */
    public final void loadWorkOrder() {
        // Without an id there is nothing to request, so the early return lets onResume call this
        // method safely before the id has arrived.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        ApiImpl api = ApiImpl.getInstance();
        WorkOrderDetailCallback callback = new WorkOrderDetailCallback(viewModel);
        api.subscribe(api.getApiService().getWorkOrderDetail(orderId), callback);
        viewModel.workOrderLiveData.observe(this, this::showWorkOrder);
    }

    /**
     * Sticky delivery means a String posted before register() runs at the end of onCreate is still
     * delivered, on the main thread, once registration happens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void idEvent(String id) {
        orderId = id;
        loadWorkOrder();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy clears every sticky event, so after a recreation the id can only come from the
        // saved bundle.
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getString("order_id");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_order_detail);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.toolbar.inflateMenu(R.menu.menu_edit);
        // 权限
        Menu menu = binding.toolbar.getMenu();
        // This is the initial role-only check. showWorkOrder later also hides the item while the
        // order is under review.
        boolean isAllow = AppModels.Holder.INSTANCE.getLoginEntity().getMrole() == Role.MANAGER.getIndex();
        menu.findItem(R.id.menu_item_edit).setVisible(isAllow);
        binding.toolbar.setOnMenuItemClickListener(new WorkOrderEditMenuListener(this));
        viewModel = new ViewModelProvider(this).get(WorkOrderDetailViewModel.class);
        // A true value closes the screen. A false value shows a toast ("Failed!").
        viewModel.canEdit.observe(this, order -> {
            if (order) {
                finish();
            } else {
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), "失败了！", Toast.LENGTH_SHORT).show());
            }
        });
        viewModel.canCancel.observe(this, cancel -> {
            if (cancel) {
                Intent intent = new Intent(this, WorkOrderApplyAcceptanceActivity.class);
                intent.putExtra("_id", orderId);
                startActivity(intent);
            }
        });
        // Unlike the other flags, any value starts the do-acceptance screen, and the value itself
        // is forwarded as "is_pass".
        viewModel.canApply.observe(this, apply -> {
            LogUtil.v("WorkOrderDetailActivity", "pass:" + apply);
            Intent intent = new Intent(this, WorkOrderDoAcceptanceActivity.class);
            intent.putExtra("_id", orderId);
            intent.putExtra("is_pass", apply);
            startActivity(intent);
        });
        viewModel.canPass.observe(this, pass -> {
            if (pass) {
                startActivity(new Intent(this, WorkOrderCommentActivity.class));
            }
        });
        viewModel.canSubmit.observe(this, apply -> {
            // orderNumber is set only after showWorkOrder has received a non-null order, so a
            // submit before the detail loads does nothing.
            if (apply && orderNumber != null) {
                Intent intent = new Intent(this, RequisitionMainActivity.class);
                intent.putExtra("id", orderNumber);
                startActivity(intent);
            }
        });
        binding.setViewModel(viewModel);

        tabLayout = this.binding.tabLayout;
        viewPager = this.binding.viewPager;

        infoFragment = new WorkOrderMainInfoFragment();
        recordFragment = new RecordFragment();
        // The record fragment gets an empty arguments bundle.
        recordFragment.setArguments(new Bundle());
        // After a recreation the pager shows the pages it restored, so those are the ones to fill.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkOrderMainInfoFragment) {
                infoFragment = (WorkOrderMainInfoFragment) fragment;
            } else if (fragment instanceof RecordFragment) {
                recordFragment = (RecordFragment) fragment;
            }
        }

        tabs = new ArrayList<>();
        tabs.add(new TabItem(R.string.tab_info_name, TabType.INFO));
        tabs.add(new TabItem(R.string.tab_record_name, TabType.RECORD));
        // With the limit equal to the tab count (two), both pages stay created, so showWorkOrder
        // can fill the record page even before it is visited.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setAdapter(new WorkOrderPagerAdapter(this, getSupportFragmentManager(), getLifecycle()));
        // configureTab supplies each tab's title by its position in tabs.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, true, this::configureTab);
        tabLayoutMediator.attach();
        // Registration comes last because the sticky idEvent is delivered right away and
        // loadWorkOrder and showWorkOrder need the view model, binding and fragments to exist
        // already.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        tabLayoutMediator.detach();
        // This removes all sticky events on the default bus, not just the id, so a new instance
        // needs a fresh post or a saved bundle.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This pairs with the restore in onCreate so the id survives recreation.
        outState.putString("order_id", orderId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the acceptance, comment or requisition screens reloads the order so its
        // schedule and menu state are current.
        loadWorkOrder();
    }

    public void configureTab(TabLayout.Tab tab, int position) {
        // A null tab is skipped. For a real tab, position indexes tabs, where 0 is info and 1 is
        // record.
        if (tab != null) {
            tab.setText(tabs.get(position).titleRes);
        }
    }

}
