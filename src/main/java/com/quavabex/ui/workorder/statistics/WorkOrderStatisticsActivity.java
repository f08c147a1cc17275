/*
 * Shows work-order statistics in two tabs, trend and type, under a popup filter with work-order
 * type, employee and time items. The StatisticsProgressModel is bound into the layout, and
 * onResume asks it to load progress, count, rate and trend data each time the screen returns to
 * the foreground. The activity serves as the StatisticsTabsHost, exposing tabItems through
 * getTabs, and passes itself to the pager adapter and the tab configurator. Filter submissions go
 * through ForwardingFilterCallbackWithHost to a StatisticsFilterCallback that receives this
 * activity.
 */
package com.quavabex.ui.workorder.statistics;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavabex.R;
import com.quavabex.ui.tab.TabType;
import com.quavabex.view.filterview.workOrderEmployeeItem.WorkOrderEmployeeBuilder;
import com.quavabex.view.filterview.workOrderTimeItem.WorkOrderTimeBuilder;
import com.quavabex.view.filterview.workOrderTypeItem.WorkOrderTypeBuilder;

import app.filter.popup.FilterItem;
import app.databinding2.FilterPageBinding;
import app.tab.TabItem;
import app.workorder.filter.FilterSettingsParams;
import app.workorder.filter.ForwardingFilterCallbackWithHost;
import app.repair.statistics2.StatisticsCloseListener;
import app.main.ui.workorder.statistics.MenuItemClickListener;
import app.main.ui.workorder.statistics.StatisticsFilterCallback;
import app.main.ui.workorder.statistics.StatisticsProgressModel;
import app.repair.statistics2.StatisticsTabConfigurator;
import app.repair.statistics2.StatisticsPagerAdapter;
import app.repair.statistics2.StatisticsTabsHost;

import java.util.ArrayList;

public class WorkOrderStatisticsActivity extends AppCompatActivity implements StatisticsTabsHost {

    public FilterPageBinding binding;

    public ArrayList<TabItem> tabItems;

    public TabLayoutMediator tabLayoutMediator;

    public StatisticsProgressModel viewModel;

    @Override
    public ArrayList<TabItem> getTabs() {
        // Returns null until onCreate has built the list.
        return tabItems;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_order_statistics);
        viewModel = new ViewModelProvider(this).get(StatisticsProgressModel.class);
        // The layout receives the ViewModel, so values it loads reach the views through data
        // binding.
        binding.setFilter(viewModel);

        binding.toolbar.setNavigationOnClickListener(new StatisticsCloseListener(this));
        binding.toolbar.inflateMenu(R.menu.menu_custom_statistics);
        // The custom statistics menu entry is inflated but kept hidden.
        binding.toolbar.getMenu()
                .findItem(R.id.statistics_function_custom)
                .setVisible(false);
        binding.toolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));

        final FilterSettingsParams params =
                new FilterSettingsParams(this, this);
        final PopupFilterView filterView = binding.filterView;
        final StatisticsFilterCallback submitListener = new StatisticsFilterCallback(this);

        // The order of these items sets the order of the filter sections: type, then employee,
        // then time.
        ArrayList<FilterItem> filterItems = new ArrayList<>();
        filterItems.add(new WorkOrderTypeBuilder(params.context, params.config).createFilterItem());
        filterItems.add(new WorkOrderEmployeeBuilder(params.context, params.config).createFilterItem());
        filterItems.add(new WorkOrderTimeBuilder(params.context, params.config).createFilterItem());

        filterView.setFilterItems(filterItems);
        filterView.setOnSubmitClickListener(new ForwardingFilterCallbackWithHost(params,
                submitListener));

        // 默认选中第一个
        for (FilterItem filterItem : filterItems)
        {
            filterItem.pullChild(0);
        }

        // tabItems is filled before the pager adapter and the mediator are given this host.
        tabItems = new ArrayList<>();
        tabItems.add(new TabItem(R.string.filter_value_trend, TabType.TREND));
        tabItems.add(new TabItem(R.string.filter_value_type, TabType.TYPE));

        // The limit equals the tab count of 2, so both pages stay created while switching tabs.
        binding.viewPager.setOffscreenPageLimit(tabItems.size());
        binding.viewPager.setAdapter(new StatisticsPagerAdapter(this, getSupportFragmentManager(), getLifecycle()));
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, new StatisticsTabConfigurator(this));
        tabLayoutMediator.attach();
    }

    @Override
    public void onDestroy()
    {
        // Detaching removes the mediator's listeners from the TabLayout and the ViewPager2 before
        // the activity is destroyed.
        tabLayoutMediator.detach();
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // This also runs on the first start, because onResume follows onCreate, so there is no
        // separate initial load.
        viewModel.loadProgressData();
        viewModel.loadCountData();
        viewModel.loadRateData();
        viewModel.loadTrendData();
    }
}
