package com.quavabex.ui.deivce.statistic;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.MaintenanceStatusVOBean;

import app.api.ApiImpl;
import app.repair.databinding.MaintenanceStatusBinding;
import app.maintenance.MaintenanceStatusCallback;
import app.maintenance.MaintenanceStatusViewModel;

/**
 * Screen showing the maintenance status figures, loaded once per ViewModel.
 */
public class DeviceStatisticActivity extends BaseActivity {

    public MaintenanceStatusBinding binding;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.maintenance_status);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        MaintenanceStatusViewModel viewModel = new ViewModelProvider(this).get(MaintenanceStatusViewModel.class);
        // A null result leaves the figures already on screen. progressView is refreshed after the
        // binding gets its new data.
        Observer<MaintenanceStatusVOBean> observer = bean -> {
            if (bean != null) {
                //device status
                binding.setMaintenanceStatus(bean.getData());
                binding.progressView.refresh();
            }
        };
        //只在首次创建数据时订阅
        if (viewModel.maintenanceStatus == null) {
            // The LiveData is created on the ViewModel's first use only, so the observer is
            // attached just when this ViewModel instance is new.
            viewModel.maintenanceStatus = new MutableLiveData<>();
            viewModel.maintenanceStatus.observe(this, observer);
        }

        ApiImpl api = ApiImpl.getInstance();
        MaintenanceStatusCallback callback = new MaintenanceStatusCallback(viewModel);
        // Both arguments are sent as empty strings.
        api.request(api.getService().getMaintenanceStatus("", ""), callback);
 
    }

}
