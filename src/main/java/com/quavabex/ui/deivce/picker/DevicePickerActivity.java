/*
 * Shows the devices of one village, taken from the "village_id" extra, in a vertical list and
 * marks the device whose id came in the "id" extra. onCreate first builds the adapter and divider,
 * then attaches applyDeviceData to the ViewModel's deviceInfo LiveData, and only after that starts
 * the request. DeviceInfoCallback is given the ViewModel, so the list reaches the adapter through
 * that LiveData rather than directly.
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
import com.quavabex.bean.DeviceInfoVOBean;

import app.api.ApiImpl;
import app.databinding2.RecyclerToolbarBinding;
import app.device.select.DeviceInfoCallback;
import app.device.select.DeviceInfoViewModel;
import app.device.select.DeviceSelectAdapter;
import app.wheel.DividerDecoration;

/**
 * 设备选择
 */
public class DevicePickerActivity extends BaseActivity {
    public RecyclerToolbarBinding binding;
    //视图中标记的设备
    public long deviceId;
    public DeviceSelectAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_picker);
        // A missing "id" extra gives 0, and that value becomes the adapter's selected id.
        deviceId = getIntent().getLongExtra("id", 0L);
        String vId = getIntent().getStringExtra("village_id");
        //toolbar
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        //title
        binding.titleText.setText(R.string.device);
        //recyclerView
        adapter = new DeviceSelectAdapter(this);
        //选中
        adapter.selectedId = deviceId;

        // The divider uses the same vertical orientation as the list's layout manager.
        DividerDecoration divider = new DividerDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.app_bg_section_divider);
        divider.setDrawable(drawable);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(divider);

        DeviceInfoViewModel viewModel = new ViewModelProvider(this).get(DeviceInfoViewModel.class);
        Observer<DeviceInfoVOBean> observer = this::applyDeviceData;
        // The LiveData is created on the ViewModel's first use only; each activity attaches its
        // own observer.
        if (viewModel.deviceInfo == null) {
            viewModel.deviceInfo = new MutableLiveData<>();
        }
        viewModel.deviceInfo.observe(this, observer);

        // The request does not return the list here; DeviceInfoCallback holds the ViewModel, and
        // the result comes back through the observer attached above.
        ApiImpl.getInstance().getDeviceList(
                0, 999,
                null, vId,
                null, null,
                null,
                null, null,
                new DeviceInfoCallback(viewModel)
        );

    }

    /**
     * A null bean is ignored, so the current list stays; otherwise the adapter's devices are
     * replaced and the whole list is redrawn.
     */
    public void applyDeviceData(DeviceInfoVOBean deviceInfoVO) {
        if (deviceInfoVO != null) {
            DeviceSelectAdapter adapter = this.adapter;
            adapter.devices = deviceInfoVO.getData();
            adapter.notifyDataSetChanged();
        }
    }
}
