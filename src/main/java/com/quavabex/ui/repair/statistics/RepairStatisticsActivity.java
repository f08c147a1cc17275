/*
 * Shows repair statistics for the logged-in employee, with a popup filter bar and two pager tabs,
 * trend and type. onCreate wires the toolbar and builds an employee filter item and a time filter
 * item. A submit on the filter view goes through ForwardingFilterListener to
 * StatisticsFilterListener. The tab list is exposed by getTabs through StatisticsTabsHost, and
 * both the pager adapter and the tab configurator receive this activity as that host.
 * loadStatistics requests the statistics through ApiImpl with a StatisticsDataCallback built on
 * the view model and binds each non-null RepairStatisticsBean it observes. The tab mediator
 * attached in onCreate is detached in onDestroy.
 */
package com.quavabex.ui.repair.statistics;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.RepairStatisticsBean;
import com.quavabex.ui.tab.TabType;
import com.quavabex.view.filterview.workOrderEmployeeItem.WorkOrderEmployeeBuilder;
import com.quavabex.view.filterview.workOrderTimeItem.WorkOrderTimeBuilder;

import app.databinding2.RepairStatisticsBinding;
import app.repair.statistics2.StatisticsFilterListener;
import app.repair.statistics2.StatisticsCloseListener;
import app.repair.statistics2.StatisticsDataCallback;
import app.repair.statistics2.StatisticsViewModel;
import app.repair.statistics2.StatisticsPagerAdapter;
import app.repair.statistics2.StatisticsTabConfigurator;
import app.repair.statistics2.StatisticsTabsHost;
import app.tab.TabItem;
import app.api.ApiImpl;
import app.filter.popup.FilterItem;
import ui.filter.FilterConfig;
import ui.filter.ForwardingFilterListener;

import java.util.ArrayList;

public class RepairStatisticsActivity extends AppCompatActivity implements StatisticsTabsHost {
    /**
     * Employee id of the logged-in user; while it is empty, loadStatistics does nothing.
     */
    public String employeeId;
    public RepairStatisticsBinding binding;
    public StatisticsViewModel statisticsViewModel;
    /**
     * Filled in onCreate before the pager adapter and the mediator are created with this activity
     * as host, so getTabs returns null before that point.
     */
    public ArrayList<TabItem> tabs;
    public TabLayoutMediator tabMediator;

    @Override
    public ArrayList<TabItem> getTabs() {
        return tabs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_statistics);
        binding.toolbar.setNavigationOnClickListener(new StatisticsCloseListener(this));

        // Both arguments are this activity; the builders below take the config's context and
        // lifecycleOwner.
        FilterConfig config = new FilterConfig(this, this);
        PopupFilterView filterView = binding.filterView;
        // Submits are routed through the forwarding listener, which holds the config and the
        // activity-specific StatisticsFilterListener.
        ForwardingFilterListener listener = new ForwardingFilterListener(config, new StatisticsFilterListener(this));

        ArrayList<FilterItem> filterItems = new ArrayList<>();
        filterItems.add(new WorkOrderEmployeeBuilder(config.context, config.lifecycleOwner).createFilterItem());
        filterItems.add(new WorkOrderTimeBuilder(config.context, config.lifecycleOwner).createFilterItem());

        filterView.setFilterItems(filterItems);
        filterView.setOnSubmitClickListener(listener);

        // pullChild(0) is called on each item only after the filter view has been given the list.
        for (FilterItem item : filterItems) {
            item.pullChild(0);
        }
        tabs = new ArrayList<>();
        tabs.add(new TabItem(R.string.work_order_trend, TabType.TREND));
        tabs.add(new TabItem(R.string.work_order_type, TabType.TYPE));
        // The offscreen limit equals the tab count, 2, so both pages stay alive instead of being
        // recreated when the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(tabs.size());
        binding.viewPager.setAdapter(new StatisticsPagerAdapter(this, getSupportFragmentManager(), getLifecycle()));
        // The true argument makes the mediator rebuild the tabs whenever the adapter's data
        // changes.
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, new StatisticsTabConfigurator(this));
        tabMediator.attach();

        // Read after the UI is set up and before loadStatistics, which returns early without it.
        employeeId = AppModels.Holder.instance.getLoginEntity().getEmpId();
        statisticsViewModel = new ViewModelProvider(this).get(StatisticsViewModel.class);
        loadStatistics();
    }

    @Override
    public void onDestroy() {
        // Detaching before super removes the mediator's links between the tab layout and the pager
        // while both views still exist.
        tabMediator.detach();
        super.onDestroy();
    }

    /**
     * Sends the request and observes statistics; the callback is given the same view model whose
     * statistics LiveData is observed here.
     */
    public final void loadStatistics(){
        if(TextUtils.isEmpty(employeeId)){
            return;
        }
        ApiImpl api = ApiImpl.getInstance();
        StatisticsDataCallback callback = new StatisticsDataCallback(statisticsViewModel);
        api.subscribe(api.getApiService().getRepairStatistics(employeeId), callback);
        statisticsViewModel.statistics.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object result) {
                RepairStatisticsBean bean = (RepairStatisticsBean) result;
                // A null bean is ignored and the previous numbers stay bound.
                if(bean != null){
                    binding.setData(bean.getData());
                }
            }
        });
    }
}
