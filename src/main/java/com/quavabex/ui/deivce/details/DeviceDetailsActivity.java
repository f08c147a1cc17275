/*
 * Shows a device's details, taken from the serialized "data" intent extra. It then fills in the
 * location, company name and keeper name from remote requests that report through LiveData on the
 * shared PeopleViewModel. Cached values in the view model and the app-wide employee cache avoid
 * repeat requests. The edit menu opens the editor, and a successful result replaces the device,
 * refreshes the screen and passes RESULT_OK back to the caller.
 */
package com.quavabex.ui.deivce.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import app.api.ApiImpl;
import app.databinding2.DeviceInfoBinding;
import app.people.model.CommonResultCallback;
import app.people.model.PeopleViewModel;
import app.people.model.PeopleListCallback;
import app.people.model.PeopleMapCallback;
import app.wheel.picker.TimeBean;
import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.DeviceInfoVOBean;
import com.quavabex.bean.LocationBean;
import com.quavabex.bean.net.CommonResult;
import com.quavabex.ui.deivce.newedit.DeviceNewEditActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DeviceDetailsActivity extends BaseActivity {

    public DeviceInfoBinding binding;
    public PeopleViewModel viewModel;

    /**
     * Replaced whenever the editor returns new data. Every remote lookup is keyed on its fields.
     */
    public DeviceInfoVOBean.DataBean deviceInfo;
    /**
     * The company id whose name was last requested. A later load skips the request when this id
     * has not changed.
     */
    public String company;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_details);
        // Null when the extra is absent. showAdviseCycle returns early in that case.
        deviceInfo = (DeviceInfoVOBean.DataBean) getIntent().getSerializableExtra("data");

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.toolbar.inflateMenu(R.menu.menu_device_details);
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItemSelected);

        // Opens the employee page only when the device has a keeper id.
        bindClick(binding.detailLayout, v -> {
            if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getKeeper())) {
                ARouter.getInstance().build("/people/employee_activity")
                        .withString("_id", deviceInfo.getKeeper())
                        .navigation();
            }
        });

        showAdviseCycle();

        viewModel = new ViewModelProvider(this).get(PeopleViewModel.class);

        // Must run after the view model is obtained, because every lookup reads or writes its
        // LiveData and cached location.
        loadRemoteData();
    }

    /**
     * Shows the first entry's real name and caches the whole list, so the keeper check in
     * loadRemoteData skips this employee next time.
     */
    public void onKeeperLoaded(List people) {
        if (people != null && people.size() > 0) {
            binding.keeperView.setText(((PeopleEmployeeBean) people.get(0)).getRealName());
            AppModels.Holder.INSTANCE.cacheEmployees(people);
        }
    }

    /**
     * Takes the first location from the result's data list, or null when the result, its data or
     * the list is empty. The binding is updated in both cases.
     */
    public void onLocationLoaded(CommonResult beanCommonResult) {
        if (beanCommonResult != null && beanCommonResult.getData() != null && ((List) beanCommonResult.getData()).size() > 0)
            viewModel.location = (LocationBean) ((List) beanCommonResult.getData()).get(0);
        else
            viewModel.location = null;

        binding.setLocation(viewModel.location);
    }

    /**
     * Runs three independent lookups: location, company name and keeper. Before each request it
     * ensures the matching LiveData exists and has an observer.
     */
    public final void loadRemoteData() {
        boolean updateLocation = false;
        // A refetch happens when there is no cached location or when any of room, floor or
        // building differs. Objects.equals counts two nulls as equal. A cached room "R1" against a
        // device room "R2" triggers a request.
        if (viewModel.location == null || !Objects.equals(viewModel.location.getRoomId(), deviceInfo.getAddressRoom()) ||
                !Objects.equals(viewModel.location.getFloorId(), deviceInfo.getAddressFloor()) ||
                !Objects.equals(viewModel.location.getBuildingId(), deviceInfo.getAddressBuilding())) {
            updateLocation = true;
        }
        if (!updateLocation) {
            // A location that still matches is shown straight from the view model, which outlives
            // configuration changes.
            binding.setLocation(viewModel.location);
        }
        if (updateLocation) {
            String addressRoom = deviceInfo.getAddressRoom();
            String addressFloor = deviceInfo.getAddressFloor();
            String addressBuilding = deviceInfo.getAddressBuilding();
            Observer<CommonResult> locationObserver = this::onLocationLoaded;
            // The live data is created once; the observer is attached when none is attached yet.
            if (viewModel.commonResult == null) {
                viewModel.commonResult = new MutableLiveData<>();
            }
            // The observer is attached only once, so calling this again after an edit does not
            // register duplicates.
            if (!viewModel.commonResult.hasObservers()) {
                viewModel.commonResult.observe(this, locationObserver);
            }
            ApiImpl api = ApiImpl.getInstance();
            CommonResultCallback locationCallback = new CommonResultCallback(viewModel);
            api.subscribe(api.getApiService().queryLocation(addressRoom, addressFloor, addressBuilding), locationCallback);
        }

        boolean updateCompany = false;
        // On the first call company is null, so a request is always considered. An edit that keeps
        // the same company id sends no new request.
        if (company == null || !company.equals(deviceInfo.getCompany())) {
            company = deviceInfo.getCompany();
            updateCompany = true;
        }
        if (updateCompany) {
            // An empty company clears the text without sending any request.
            if (TextUtils.isEmpty(company)) {
                binding.companyText.setText("");
            } else {
                Observer<Map> companyObserver = map -> {
                    if (map != null) {
                        // Only the map's "value" entry is shown.
                        binding.companyText.setText((CharSequence) map.get("value"));
                    }
                };
                if (viewModel.mapResult == null) {
                    viewModel.mapResult = new MutableLiveData<>();
                }
                if (!viewModel.mapResult.hasObservers()) {
                    viewModel.mapResult.observe(this, companyObserver);
                }
                if (company != null && !company.isEmpty()) {
                    viewModel.addDisposable(viewModel.enterpriseService.fetchEnterpriseInfo(company, new PeopleMapCallback(viewModel)));
                } else {
                    viewModel.mapResult.setValue(null);
                }
            }
        }


        // The keeper is requested only when the device has one and the app-wide employee cache
        // lacks that id.
        if (!TextUtils.isEmpty(deviceInfo.getKeeper()) && !AppModels.Holder.INSTANCE.hasEmployee(deviceInfo.getKeeper())) {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(deviceInfo.getKeeper());
            Observer<List> keeperObserver = this::onKeeperLoaded;
            if (viewModel.peopleListResult == null) {
                viewModel.peopleListResult = new MutableLiveData<>();
            }
            if (!viewModel.peopleListResult.hasObservers()) {
                viewModel.peopleListResult.observe(this, keeperObserver);
            }
            viewModel.peopleService.getEmployeesByIds(ids, new PeopleListCallback(viewModel));
        }
    }

    public final void showAdviseCycle() {
        DeviceInfoVOBean.DataBean bean = deviceInfo;
        if (bean == null) return;
        binding.setDeviceInfo(bean);

        // The advise cycle is given in months and shown as years and months.
        TimeBean timeBean = new TimeBean();
        timeBean.mode = 3;
        timeBean.pureTime.year = bean.getAdviseCycle() / 12;
        timeBean.pureTime.month = bean.getAdviseCycle() % 12;
        binding.adviseCycleText.setText(timeBean.toDisplayString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                deviceInfo = (DeviceInfoVOBean.DataBean) data.getSerializableExtra("data");
                // The location, company and keeper lookups compare against the new device, so only
                // changed values are fetched again.
                loadRemoteData();
                showAdviseCycle();
            }

            setResult(Activity.RESULT_OK);
        }
    }

    /**
     * Only the edit item is handled; returning false leaves other items to the default handling.
     */
    public boolean onMenuItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_edit:
                Intent intent = new Intent(this, DeviceNewEditActivity.class);
                intent.putExtra("data", deviceInfo);
                // The editor gets the location's display name, or an empty string when no location
                // is loaded.
                intent.putExtra("location", viewModel.location == null ? "" : viewModel.location.getDisplayName());
                startActivityForResult(intent, 0);
                return true;
        }
        return false;
    }
}
