/*
 * Shows a vertical list of devices fetched from the API and lets the user narrow it with a
 * location filter and a type filter. onCreate builds the list and both filter groups, then calls
 * loadDeviceInfo once with no filter set. Submitting the filter runs applyFilterValues, which
 * stores the selected codes in fields and reloads. loadDeviceInfo gets the view model and observes
 * its live data on first use; every later request sends the current codes and posts its result
 * there, where showDeviceData hands it to the adapter. An OK result from the add screen also
 * reloads.
 */
package com.quavabex.ui.deivce.info;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.DeviceInfoVOBean;
import com.quavabex.ui.deivce.newedit.DeviceNewEditActivity;

import app.filter.popup.FilterItem;
import app.filter.popup.PopupFilterAdapter;
import app.filter.popup.SelectResult;
import app.api.ApiImpl;
import app.databinding2.FilterBinding;
import app.filter.callback.FilterListenerWrapper;
import app.device.ui.DeviceInfoCallback;
import app.device.ui.DeviceListAdapter;
import app.device.ui.DeviceViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.filter.location.LocationFilterBuilder;
import app.main.widget.filter.type.FilterCallbackImpl;
import app.main.widget.filter.type.FilterMenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoActivity extends BaseActivity {
    public FilterBinding binding;
    public DeviceViewModel viewModel;
    public DeviceListAdapter adapter;

    /**
     * Selected location codes, one per filter level; null when that level has no selection, and
     * passed as they are to the device list request.
     */
    public String provinceCode;
    public String cityCode;
    public String expandCode;
    public String regionCode;

    /**
     * Selected device type; null means the request is not limited by type.
     */
    public Integer typeCode;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so an OK result from any activity started for result reloads
        // the list.
        if (resultCode == RESULT_OK) {
            loadDeviceInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_info);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.toolbar.inflateMenu(R.menu.add_menu);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_add) {
                // The result comes back through onActivityResult, which reloads on RESULT_OK.
                startActivityForResult(new Intent(this, DeviceNewEditActivity.class), 0);
                return true;
            }
            return false;
        });

        adapter = new DeviceListAdapter(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.list_divider));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // All filter fields are still null here, so the first load is unfiltered.
        loadDeviceInfo();

        // 初始化筛选
        LocationFilterBuilder filterBuilder = new LocationFilterBuilder(this, this);

        ArrayList<FilterItem> filterItems = new ArrayList<>();
        // The location group is index 0 and the type group index 1; applyFilterValues reads
        // filterValues by these positions, so the order of adds must match.
        filterItems.add(filterBuilder.buildFilter());

        // type filter with a single "all types" group
        FilterMenuBuilder menuBuilder = new FilterMenuBuilder(this, this);
        menuBuilder.filterItem = new FilterItem("全部类型", "全部类型");
        PopupFilterAdapter child = new PopupFilterAdapter(menuBuilder.context);
        menuBuilder.filterItem.addChild(child);
        child.callback = new FilterCallbackImpl(menuBuilder);
        filterItems.add(menuBuilder.filterItem);

        binding.filterView.setFilterItems(filterItems);
        binding.filterView.setOnSubmitClickListener(new FilterListenerWrapper(this::applyFilterValues));

        for (FilterItem filterItem : filterItems) {
            filterItem.pullChild(0);
        }

    }

    /**
     * filterValues is indexed as [group][level][selection], and only the first selection of each
     * level is used. The location group needs at least four levels and the type group at least
     * one, or get throws IndexOutOfBoundsException. Example: province and city picked, the other
     * two levels empty, gives provinceCode and cityCode set and expandCode and regionCode null.
     */
    public void applyFilterValues(List<ArrayList<ArrayList<SelectResult>>> filterValues) {
        // An empty type selection clears typeCode. A non-numeric key makes
        // Integer.valueOf throw.
        String type = filterValues.get(1).get(0).isEmpty() ? null : filterValues.get(1).get(0).get(0).key;
        typeCode = null == type ? null : Integer.valueOf(type);

        String province = filterValues.get(0).get(0).isEmpty() ? null : filterValues.get(0).get(0).get(0).key;
        String city = filterValues.get(0).get(1).isEmpty() ? null : filterValues.get(0).get(1).get(0).key;
        String expand = filterValues.get(0).get(2).isEmpty() ? null : filterValues.get(0).get(2).get(0).key;
        String region = filterValues.get(0).get(3).isEmpty() ? null : filterValues.get(0).get(3).get(0).key;

        provinceCode = province;
        cityCode = city;
        expandCode = expand;
        regionCode = region;

        loadDeviceInfo();
    }

    @SuppressWarnings("ConstantConditions")
    public final void loadDeviceInfo() {
        // the live data is observed once per activity; each request's callback posts its result into it
        if (null == viewModel) {
            // The guard on deviceInfo keeps live data the view model already holds, and the
            // observer is added only on the first call because viewModel is then non-null.
            viewModel = new ViewModelProvider(this).get(DeviceViewModel.class);
            if (null == viewModel.deviceInfo) {
                viewModel.deviceInfo = new MutableLiveData<>();
            }
            viewModel.deviceInfo.observe(this, this::showDeviceData);
        }
        // Fixed arguments 0 and 999 go with the current filter codes, so no paging happens here.
        ApiImpl.getInstance().getDeviceList(0, 999, null, provinceCode, cityCode, expandCode, regionCode, typeCode, null, new DeviceInfoCallback(viewModel));
    }

    public void showDeviceData(@androidx.annotation.Nullable DeviceInfoVOBean dp) {
        if (null != dp) {
            List<DeviceInfoVOBean.DataBean> list = dp.getData();
            adapter.items = list;
            adapter.notifyDataSetChanged();

            // The filter flag is true only when the result list is null or empty, and false once
            // any device came back.
            binding.setFilterEnabled(list == null || list.size() == 0);
        }
    }
}
