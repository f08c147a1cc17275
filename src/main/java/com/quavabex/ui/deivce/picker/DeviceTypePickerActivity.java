/*
 * Shows the device types in a vertical list and marks the type whose id came in the "id" extra.
 * The adapter, divider and observer are set up before the request is sent. DeviceTypeCallback is
 * given the ViewModel, so the fetched types reach applyDeviceTypeData through the deviceTypes
 * LiveData.
 */
package com.quavabex.ui.deivce.picker;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.DeviceTypeDO;

import app.api.ApiImpl;
import app.databinding2.RecyclerToolbarBinding;
import app.device.select.DeviceTypeCallback;
import app.device.select.DeviceTypeSelectAdapter;
import app.device.select.DeviceTypeViewModel;
import app.wheel.DividerDecoration;

/**
 * 类型选择
 */
public class DeviceTypePickerActivity extends BaseActivity {
    public RecyclerToolbarBinding binding;
    //视图中标记的设备
    public long typeId;
    public DeviceTypeSelectAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_picker);
        // The extra is read as an int and widened to long; when "id" is missing, or was stored
        // with another type, the default -1 is used.
        typeId = getIntent().getIntExtra("id", -1);

        //toolbar
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        //title
        binding.titleText.setText(R.string.device);
        //recyclerView
        adapter = new DeviceTypeSelectAdapter(this);
        //选中
        adapter.selectedId = typeId;

        DividerDecoration divider = new DividerDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.app_bg_section_divider);
        divider.setDrawable(drawable);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(divider);

        DeviceTypeViewModel viewModel = new ViewModelProvider(this).get(DeviceTypeViewModel.class);
        Observer<DeviceTypeDO> observer = this::applyDeviceTypeData;
        // The LiveData is created on the ViewModel's first use only; each activity attaches its
        // own observer.
        if (viewModel.deviceTypes == null) {
            viewModel.deviceTypes = new MutableLiveData<>();
        }
        viewModel.deviceTypes.observe(this, observer);

        ApiImpl api = ApiImpl.getInstance();
        DeviceTypeCallback callback = new DeviceTypeCallback(viewModel);
        // getDeviceTypes is called with null, and its result is handed to ApiImpl.subscribe
        // together with the callback that fills the ViewModel.
        api.subscribe(api.getApiService().getDeviceTypes(null), callback);
    }

    /**
     * Does nothing for a null value, so an earlier list is kept; otherwise it swaps in the new
     * types and redraws every row.
     */
    public void applyDeviceTypeData(DeviceTypeDO dtdo) {
        if (dtdo != null) {
            DeviceTypeSelectAdapter adapter = this.adapter;
            adapter.types = dtdo.getData();
            adapter.notifyDataSetChanged();
        }
    }
}
