/*
 * Device management screen combining a maintenance-status header, four tappable areas that open
 * the repair-task list with different "data" extras, a three-column grid of shortcuts, and a list
 * of maintenance records. onCreate wires these, requests the status into
 * viewModel.maintenanceStatus, and loads maintenance with page 0 and size 999 into
 * showMaintenance. showMaintenance drops cancelled records and asks the people service about
 * maintainers AppModels does not know yet. refreshEmployees caches that reply and resets titles on
 * the rows currently shown. An OK result from any activity started for result reloads maintenance.
 */
package com.quavabex.ui.deivce.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.BaseGridBean;
import com.quavabex.bean.DeviceMaintenanceVOBean;
import com.quavabex.ui.deivce.info.DeviceInfoActivity;
import com.quavabex.ui.deivce.statistic.DeviceStatisticActivity;
import com.quavabex.ui.repair.task.RepairTaskListActivity;

import app.api.ApiImpl;
import app.databinding2.MaintenanceStatusBaseBinding;
import app.repair.ui.RepairListCallback;
import app.repair.ui.GridAdapter;
import app.repair.ui.MaintenanceStatusCallback;
import app.repair.ui.RepairListAdapter;
import app.repair.ui.RepairViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceManagerActivity extends BaseActivity {
    public MaintenanceStatusBaseBinding binding;

    public RepairListAdapter maintenanceAdapter;

    public RepairViewModel viewModel;

    /**
     * A null result is ignored. Records with cancel == 1 are left out of the list. The remaining
     * maintainer names are collected without duplicates, skipping those AppModels already has.
     * Example: records by A, B, A with B cached gives a request for [A] only.
     */
    public void showMaintenance(DeviceMaintenanceVOBean m) {
        if (null != m) {

            List<DeviceMaintenanceVOBean.DataBean> mt = new ArrayList<>();
            for (DeviceMaintenanceVOBean.DataBean maintenance : m.getData()) {
                if (maintenance.getCancel() == 1) {
                    continue;
                }
                mt.add(maintenance);
            }

            List<String> userNames = new ArrayList<>();
            for (DeviceMaintenanceVOBean.DataBean maintenance : mt) {
                String userName = maintenance.getMaintainer();

                if (AppModels.Holder.INSTANCE.hasEmployee(userName)) {
                    continue;
                }
                if (userNames.contains(userName)) {
                    continue;
                }
                userNames.add(userName);
            }

            // No request is sent when every maintainer is already known, but the adapter still
            // receives the filtered list below.
            if (userNames.size() > 0) {
                // the live data is created once and observed once per activity; each request's
                // callback posts its result into it
                if (null == viewModel.employeeList) {
                    viewModel.employeeList = new MutableLiveData<>();
                }
                // The hasObservers check stops each repeated showMaintenance call, for example
                // after a reload, from adding another observer that would run refreshEmployees
                // again for the same reply.
                if (!viewModel.employeeList.hasObservers()) {
                    viewModel.employeeList.observe(this, this::refreshEmployees);
                }
                viewModel.peopleService.getEmployeesByIds(userNames, new RepairListCallback(viewModel));
            }

            maintenanceAdapter.items = mt;
            maintenanceAdapter.notifyDataSetChanged();
            maintenanceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * getChildAt returns only attached child views, so indexes past the visible rows give null and
     * are skipped. The loop therefore touches each visible row's binding, whatever its adapter
     * position.
     */
    public void refreshEmployees(List ms) {
        if (null != ms) {
            AppModels.Holder.INSTANCE.cacheEmployees(ms);
            for (int i = 0; i < maintenanceAdapter.getItemCount(); i++) {
                View view = binding.recyclerFirst.getChildAt(i);
                if (null == view) {
                    continue;
                }

                RepairListAdapter.RepairViewHolder viewHolder = (RepairListAdapter.RepairViewHolder) binding.recyclerFirst.getChildViewHolder(view);
                viewHolder.binding.setTitle(null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Uses the same parameters as the first load in onCreate.
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", 0);
            params.put("size", 999);

            viewModel.loadMaintenance(params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_management);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // layoutExtra opens the task list without an extra. The bottom, middle and top areas pass
        // "data" values 2, 3 and 4.
        bindClick(binding.layoutExtra, v -> {
            Intent intent = new Intent(this, RepairTaskListActivity.class);
            startActivity(intent);
        });

        bindClick(binding.layoutBottom, v -> {
            Intent intent = new Intent(this, RepairTaskListActivity.class);
            intent.putExtra("data", 2);
            startActivity(intent);
        });

        bindClick(binding.layoutMiddle, v -> {
            Intent intent = new Intent(this, RepairTaskListActivity.class);
            intent.putExtra("data", 3);
            startActivity(intent);
        });

        bindClick(binding.layoutTop, v -> {
            Intent intent = new Intent(this, RepairTaskListActivity.class);
            intent.putExtra("data", 4);
            startActivity(intent);
        });


        GridAdapter gridAdapter = new GridAdapter(this);
        // This one decoration is added to both recycler views.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.list_divider));
        // With three columns, the three shortcut items fill one row.
        binding.recyclerSecond.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerSecond.setAdapter(gridAdapter);
        binding.recyclerSecond.addItemDecoration(itemDecoration);

        // Each BaseGridBean pairs an icon, a label string and the activity class it opens.
        ArrayList<BaseGridBean> items = new ArrayList<>();

        //noinspection unchecked
        items.add(new BaseGridBean(R.drawable.ic_equipment_repair_task, R.string.equipment_repair_task, RepairTaskListActivity.class));
        //noinspection unchecked
        items.add(new BaseGridBean(R.drawable.ic_equipment_message, R.string.equipment_message, DeviceInfoActivity.class));
        //noinspection unchecked
        items.add(new BaseGridBean(R.drawable.ic_equipment_count, R.string.equipment_count, DeviceStatisticActivity.class));

        gridAdapter.items = items;
        gridAdapter.notifyDataSetChanged();

        maintenanceAdapter = new RepairListAdapter(this);
        binding.recyclerFirst.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerFirst.setAdapter(maintenanceAdapter);
        binding.recyclerFirst.addItemDecoration(itemDecoration);

        // viewModel has to be set before the observers below and before showMaintenance runs,
        // because showMaintenance reads viewModel.employeeList.
        viewModel = new ViewModelProvider(this).get(RepairViewModel.class);

        // the callback posts the status into viewModel.maintenanceStatus
        ApiImpl api = ApiImpl.getInstance();
        // MaintenanceStatusCallback posts the reply into viewModel.maintenanceStatus, which the
        // next statement observes; both query arguments are empty strings.
        api.subscribe(api.getApiService().getMaintenanceStatus("", ""), new MaintenanceStatusCallback(viewModel));
        viewModel.maintenanceStatus.observe(this, ms -> {
            if (null != ms) {
                // Null status results are skipped, and the header binds only the data part.
                binding.setBean(ms.getData());
            }
        });


        HashMap<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("size", 999);

        // The live data returned by loadMaintenance feeds showMaintenance for the lifetime of this
        // activity.
        viewModel.loadMaintenance(params).observe(this, this::showMaintenance);
    }
}
