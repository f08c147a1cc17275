/*
 * Shows the device maintenance status. The binding is filled from MaintenanceStatusVOBean data
 * that MaintenanceStatusCallback pushes into the ViewModel's statusLive, and the progress view is
 * animated each time new data arrives. The observer is attached before the request is made.
 */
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
import app.databinding2.MaintenanceStatusBinding2;
import app.maintenance.MaintenanceStatusCallback;
import app.maintenance.MaintenanceStatusViewModel;

public class DeviceStatisticActivity extends BaseActivity {

    public MaintenanceStatusBinding2 binding;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_statistic);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        MaintenanceStatusViewModel viewModel = new ViewModelProvider(this).get(MaintenanceStatusViewModel.class);
        // Null values are skipped, so the screen keeps whatever it showed before.
        Observer<MaintenanceStatusVOBean> observer = bean -> {
            if (bean != null) {
                //device status
                binding.setMaintenanceStatus(bean.getData());
                binding.progressView.startAnimation();
            }
        };
        // The LiveData is created on the ViewModel's first use only; each activity attaches its
        // own observer.
        if (viewModel.statusLive == null) {
            viewModel.statusLive = new MutableLiveData<>();
        }
        viewModel.statusLive.observe(this, observer);

        ApiImpl api = ApiImpl.getInstance();
        MaintenanceStatusCallback callback = new MaintenanceStatusCallback(viewModel);
        // Both query arguments are empty strings; the response goes through ApiImpl.subscribe to
        // the callback and from there to statusLive.
        api.subscribe(api.getApiService().getMaintenanceStatus("", ""), callback);
 
    }

}
