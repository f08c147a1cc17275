/*
 * Lists device maintenance tasks under nine tabs, and loadTasks maps the selected tab position to
 * a query for getDeviceMaintenanceList sent through ApiImpl. TaskDataCallback is given the view
 * model, whose taskData and people LiveData are observed by TaskListObserver and
 * TaskListDataObserver from onCreate. requestMaintainerNames gathers maintainer ids that AppModels
 * does not report holding and asks the people service for them through PeopleDataCallback.
 * onCreate selects the tab named by the "data" extra, loads once, and only then adds the tab
 * listener. A RESULT_OK from a child screen reloads the current tab.
 */
package com.quavabex.ui.repair.task;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belsanix.libcommon.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceVOBean;

import app.databinding2.ToolbarTabsBinding;
import app.repair.tasklist.TaskListBackListener;
import app.repair.tasklist.TaskListMenuListener;
import app.repair.tasklist.TaskListTabListener;
import app.repair.tasklist.NewRepairNavigator;
import app.repair.tasklist.NewNonRegularNavigator;
import app.repair.tasklist.TaskListAdapter;
import app.repair.tasklist.TaskDataCallback;
import app.repair.tasklist.PeopleDataCallback;
import app.repair.tasklist.TaskListViewModel;
import app.repair.tasklist.RegularRepairNavigator;
import app.repair.tasklist.TaskListObserver;
import app.repair.tasklist.TaskListDataObserver;
import app.api.ApiImpl;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RepairTaskListActivity extends BaseActivity {
    /**
     * Each unknown id is requested at most once per call; for example maintainers [a, b, a] with b
     * already known send [a]. Nothing is sent when every id is known or the list is empty.
     */
    public static void requestMaintainerNames(RepairTaskListActivity activity, List<DeviceMaintenanceVOBean.DataBean> data) {
        ArrayList<String> infoList = new ArrayList<>();
        for (DeviceMaintenanceVOBean.DataBean bean : data) {
            String maintainer = bean.getMaintainer();
            // Skips ids AppModels already reports holding, and ids already queued by this loop.
            if (!AppModels.Holder.instance.hasEmployee(maintainer) && !infoList.contains(maintainer)) {
                infoList.add(maintainer);
            }
        }
        if (infoList.size() > 0) {
            TaskListViewModel viewModel = activity.viewModel;
            viewModel.peopleService.getEmployeesByIds(infoList, new PeopleDataCallback(viewModel));
        }
    }

    /**
     * Static entry point so code outside this class can reload the current tab.
     */
    public static void reloadTasks(RepairTaskListActivity activity) {
        activity.loadTasks();
    }

    /**
     * Tab index from the "data" extra, 0 when absent; an index with no tab leaves the default
     * selection.
     */
    public int initialTab;
    public TaskListViewModel viewModel;
    public ToolbarTabsBinding binding;
    public TaskListAdapter adapter;
    public TabLayout tabLayout;

    public final void loadTasks() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("size", 999);
        // Read at call time, so the tabs must already exist; with no selected tab the position is
        // -1 and falls to default.
        int selectedTabPosition = tabLayout.getSelectedTabPosition();
        // Position 0 sends no filter; positions 1, 4, 5, 6 and 7 send maintenanceState 2, 1, 3, 4
        // and 5; position 8 sends cancel 1.
        switch (selectedTabPosition) {
            case 0:
                break;
            case 1:
                map.put("maintenanceState", 2);
                break;
            case 4:
                map.put("maintenanceState", 1);
                break;
            case 5:
                map.put("maintenanceState", 3);
                break;
            case 6:
                map.put("maintenanceState", 4);
                break;
            case 7:
                map.put("maintenanceState", 5);
                break;
            case 8:
                map.put("cancel", 1);
                break;
            // Reached for positions 2 and 3 and for -1; it returns before any request is sent.
            default:
                // tabs without a query filter show an empty list
                adapter.items = null;
                adapter.notifyDataSetChanged();
                // This binding flag is set only on this path; the request path below leaves it
                // untouched.
                binding.setChecked(true);
                return;
        }
        ApiImpl api = ApiImpl.getInstance();
        TaskDataCallback callback = new TaskDataCallback(viewModel);
        // The result is not returned from here but delivered through TaskDataCallback to the view
        // model.
        api.subscribe(api.getApiService().getDeviceMaintenanceList(map), callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads; unlike the other screens, no result is passed on to this
        // screen's caller.
        if (resultCode == RESULT_OK) {
            loadTasks();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_list);
        // Cached before loadTasks, which reads the selected position from it.
        tabLayout = binding.tabLayout;
        initialTab = getIntent().getIntExtra("data", 0);
        viewModel = new ViewModelProvider(this).get(TaskListViewModel.class);
        // Both observers are registered before the first loadTasks call in this method.
        viewModel.taskData.observe(this, new TaskListObserver(this));
        viewModel.people.observe(this, new TaskListDataObserver(this));

        binding.toolbar.setNavigationOnClickListener(new TaskListBackListener(this));
        binding.toolbar.inflateMenu(R.menu.task_list_menu);
        binding.toolbar.setOnMenuItemClickListener(new TaskListMenuListener(this));

        adapter = new TaskListAdapter(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayout.VERTICAL);
        Drawable divider = getResources().getDrawable(R.drawable.divider_item);
        itemDecoration.setDrawable(divider);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        binding.recyclerList.setLayoutManager(manager);
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.addItemDecoration(itemDecoration);

        tabLayout.addTab(tabLayout.newTab().setText(R.string.repair_all));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.repairing));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.timeout));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.upcoming_timeout));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.repair_accept));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.repair_to));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.repair_paused));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.finished));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.canceled));
        // getTabAt returns null for an index outside 0–8, which leaves the first added tab
        // selected.
        TabLayout.Tab tab = tabLayout.getTabAt(initialTab);
        if (tab != null) {
            tab.select();
        }
        // An explicit first load is needed because the tab listener is added only afterwards, so
        // selecting the initial tab above does not trigger it.
        loadTasks();
        // Only tab changes made after this line reach TaskListTabListener.
        tabLayout.addOnTabSelectedListener(new TaskListTabListener(this));

        bindClick(binding.btnLeft, new RegularRepairNavigator(this));
        bindClick(binding.btnMiddle, new NewRepairNavigator(this));
        bindClick(binding.btnRight, new NewNonRegularNavigator(this));
    }
}
