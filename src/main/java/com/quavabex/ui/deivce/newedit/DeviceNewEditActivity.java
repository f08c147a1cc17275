/*
 * Runs a form that creates or edits a device. onCreate turns on edit mode when a serialized "data"
 * extra is present, and it binds each row to a picker. Activity pickers choose the type, keeper
 * and company, a popup filter chooses the location, and dialogs choose the dates and the advise
 * cycle. Every choice is stored in the EnterpriseViewModel's deviceInfo. Activity pickers report
 * back through onActivityResult with request codes 1 to 3. Dialog pickers write directly into
 * deviceInfo and the matching text view. submitDevice validates the form, builds a JSON body and
 * calls updateDevice or addDevice, and LiveData observers then show a toast, set RESULT_OK and
 * finish.
 */
package com.quavabex.ui.deivce.newedit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belsanix.libcommon.ui.BaseActivity;
import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.quavabex.R;
import com.quavabex.bean.DeviceInfoVOBean;
import com.quavabex.ui.deivce.picker.DeviceTypePickerActivity;
import com.quavabex.view.wheelview.DatePickerView;
import com.quavabex.view.wheelview.TimePickerView;

import app.filter.popup.FilterItem;
import app.filter.popup.SelectResult;
import app.api.ApiImpl;
import app.databinding2.DeviceDetailBinding;
import app.time.UseTimeSpan;
import app.enterprise.viewmodel.EnterpriseMapCallback;
import app.enterprise.viewmodel.EnterpriseViewModel;
import app.enterprise.viewmodel.EnterpriseEventCallback;
import app.enterprise.viewmodel.EnterpriseDataCallback;
import app.filter.location.LocationFilterBuilder;
import app.wheel.picker.TimeBean;
import app.util.DateFormatUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;

public class DeviceNewEditActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A DataBean under "data" is the only thing that switches to edit mode; without it the
        // form starts as a new device.
        DeviceInfoVOBean.DataBean deviceInfo = (DeviceInfoVOBean.DataBean) getIntent().getSerializableExtra("data");
        isEdit = deviceInfo != null;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_newedit);
        // The location text is prefilled from the "location" extra, which may be null, until
        // onAddressSelected replaces it.
        binding.statusText.setText(getIntent().getStringExtra("location"));
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // 编辑模式下显示菜单
        if (isEdit) {
            // Only edit mode gets this menu. Its edit_button item submits the same way as
            // backButton, and any other item returns false so the click is not consumed.
            binding.toolbar.inflateMenu(R.menu.menu_device_detail);
            binding.toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.edit_button) {
                    // 提交表单数据
                    submitDevice();
                    return true;
                }
                return false;
            });
        }

        // 设备类型选择界面
        bindClick(binding.layoutAddress, v -> showDeviceTypePicker(this, v));
        // 地点选择界面
        DeviceNewEditActivity activity = this;
        // layoutModel opens a PopupFilterView with a single location filter. onItemClick(0) opens
        // that filter immediately, and pullFirstChild is then called on it. The submitted
        // selection goes to onAddressSelected.
        bindClick(binding.layoutModel, v -> {
            PopupFilterView filterView = new PopupFilterView(activity);
            ArrayList<FilterItem> filterItems = new ArrayList<>();
            FilterItem locationFilter = new LocationFilterBuilder(activity, activity).buildFilter();
            filterItems.add(locationFilter);
            filterView.setFilterItems(filterItems);
            filterView.setOnSubmitClickListener(this::onAddressSelected);
            filterView.onItemClick(0);
            locationFilter.pullFirstChild();
        });
        // 选择企业
        bindClick(binding.layoutHeader, v -> showCompanyPicker(this, v));
        // 选择投入使用时间
        bindClick(binding.layoutStatus, this::showInstalledTimePicker);
        // 选择出厂时间
        bindClick(binding.layoutName, this::showProductTimePicker);
        // 选择维保周期
        bindClick(binding.layoutRemark, v -> showAdviseCyclePicker(this, v));
        // 选择保管人
        bindClick(binding.layoutTime, v -> showKeeperPicker(this, v));

        // 提交表单数据
        bindClick(binding.backButton, v -> submitDevice());

        // 创建数据模型
        viewModel = new ViewModelProvider(this).get(EnterpriseViewModel.class);
        // When no retained instance exists, the advise cycle is set to -1, which submitDevice
        // treats as not chosen; otherwise the view model keeps the earlier pick.
        if (getLastNonConfigurationInstance() == null) {
            viewModel.deviceInfo.setAdviseCycle(-1);
        }
        // 编辑模式下填充已有数据
        if (isEdit) {
            if (getLastNonConfigurationInstance() == null) {
                // The extra replaces the view model's bean only when there is no retained
                // instance, so the original extra does not overwrite edits made before recreation.
                // The local variable is then pointed at the view model's copy.
                viewModel.deviceInfo = deviceInfo;
            }
            deviceInfo = viewModel.deviceInfo;
            String company = deviceInfo.getCompany();
            Observer<Map> companyObserver = map -> {
                if (map != null) {
                    binding.nameText.setText((CharSequence) map.get("value"));
                }
            };
            // The LiveData is created only once, and each activity attaches its own observer. It
            // ignores null, so the company name is left as it is when there is no company.
            if (viewModel.mapLive == null) {
                viewModel.mapLive = new MutableLiveData<>();
            }
            viewModel.mapLive.observe(this, companyObserver);
            // 查询所属企业的名称
            if (company != null && !TextUtils.isEmpty(company)) {
                // The company field holds an id. A non-empty id starts a name lookup whose
                // callback is given the view model; an empty id posts null instead.
                viewModel.addDisposable(viewModel.enterpriseService.fetchEnterpriseInfo(company, new EnterpriseMapCallback(viewModel)));
            } else {
                viewModel.mapLive.setValue(null);
            }
            TimeBean timeBean = new TimeBean();
            timeBean.mode = pickerMode;
            // The advise cycle is stored in months and shown as years plus months; for example, 27
            // is split into year 2 and month 3.
            timeBean.pureTime.year = deviceInfo.getAdviseCycle()/12;
            timeBean.pureTime.month = deviceInfo.getAdviseCycle()%12;
            binding.valueText2.setText(timeBean.toDisplayString());
        }
        // The binding receives the view model's bean rather than the extra, so the layout shows
        // retained edits.
        binding.setEditing(isEdit);
        binding.setDeviceInfo(viewModel.deviceInfo);
    }

    /**
     * Holds deviceInfo and the LiveData fields, so form state and result observers survive
     * configuration changes.
     */
    public EnterpriseViewModel viewModel;
    /**
     * Set in onCreate from whether the "data" extra exists; submitDevice uses it to choose between
     * update and add.
     */
    public boolean isEdit;
    public DeviceDetailBinding binding;

    /**
     * This mode is given to TimePickerView.visibleMask and to every TimeBean built here, so the
     * cycle picker and its display text use the same mode.
     */
    public int pickerMode = 3;

    /**
     * Shows a full-width date dialog at the bottom of the screen, starting at date. Wheel changes
     * only update a local Calendar. On confirm the passed Date is changed in place, so the
     * caller's bean field changes without a setter call; cancel leaves it as it was.
     */
    public final void showDatePicker(Date date, TextView textView) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setContentView(R.layout.picker_date);
        Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        window.setGravity(Gravity.BOTTOM);
        DatePickerView pickerView = window.findViewById(R.id.date_picker);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar months start at 0 and the picker's months start at 1, hence +1 here and -1 in
        // the listener; March is 2 in Calendar and 3 on the wheel.
        pickerView.setDate(calendar.get(Calendar.YEAR), 1+calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        pickerView.dateChangedListener = (oldDate, newDate) -> calendar.set(newDate[0], newDate[1]-1, newDate[2]);
        window.findViewById(R.id.cancel_button).setOnClickListener((view)->{
            dialog.dismiss();
        });
        window.findViewById(R.id.confirm_button).setOnClickListener((view)->{
            dialog.dismiss();
            date.setTime(calendar.getTimeInMillis());
            textView.setText(DateFormatUtils.formatDate(date));
        });
    }

    // 选择建议维保周期
    public void showAdviseCyclePicker(BaseActivity activity, Object value) throws Exception {
        // Limits the year wheel to 0 to 4 and resets the year to 0. A stored cycle above zero is
        // split into years and months to preselect the wheels; -1 or 0 keeps the default.
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // 设置显示的内容
        window.setContentView(R.layout.picker_time);
        Drawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(colorDrawable);
        window.setGravity(Gravity.BOTTOM);
        TimePickerView timePickerView = window.findViewById(R.id.time_picker);
        int time = viewModel.deviceInfo.getAdviseCycle();
        int mode = timePickerView.visibleMask = pickerMode;
        timePickerView.currentTime.mode = mode;
        // Visibility is refreshed only once yearWheel exists.
        if (timePickerView.yearWheel != null) {
            timePickerView.updateWheelVisibility();
        }
        timePickerView.minYear = 0;
        timePickerView.maxYear = 4;
        timePickerView.fillRange(timePickerView.yearValues, 0, 4);
        timePickerView.currentTime.pureTime.year = 0;
        if (time>0) {
            TimeBean timeBean = new TimeBean();
            timeBean.mode = pickerMode;
            timeBean.pureTime.year = time/12;
            timeBean.pureTime.month = time%12;
            timePickerView.setCurrentTime(timeBean);
        }
        window.findViewById(R.id.cancel_button).setOnClickListener((view)->{
            dialog.dismiss();
        });
        // Confirm goes to onAdviseCycleConfirmed, which turns the wheels back into months.
        window.findViewById(R.id.confirm_button).setOnClickListener((view)-> onAdviseCycleConfirmed(dialog, timePickerView, view));
    }

    // 选择保管人
    public void showKeeperPicker(BaseActivity activity, Object value) throws Exception {
        // 先选择园区, 获得员工列表
        if (TextUtils.isEmpty(viewModel.deviceInfo.getParkId())) {
            Toast.makeText(activity, "请先选择园区!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The employee picker receives the park id and the current keeper id; its result comes
        // back with request code 2.
        ARouter.getInstance().build("/people/employee_picker_activity")
                .withString("_id", viewModel.deviceInfo.getParkId())
                .withString("value", viewModel.deviceInfo.getKeeper())
                .navigation(DeviceNewEditActivity.this, 2);
    }

    // 选择设备类型
    public void showDeviceTypePicker(BaseActivity activity, Object value) throws Exception {
        // 跳转选择设备类型
        Intent intent = new Intent(activity, DeviceTypePickerActivity.class);
        // The current type id is passed as "id"; the chosen type returns with request code 1.
        intent.putExtra("id", viewModel.deviceInfo.getDeviceTypeId());
        startActivityForResult(intent, 1);
    }

    // 选择企业
    public void showCompanyPicker(BaseActivity activity, Object value) throws Exception {
        // As with the keeper, a company can be chosen only after a park is set; the result returns
        // with request code 3.
        if (TextUtils.isEmpty(viewModel.deviceInfo.getParkId())) {
            Toast.makeText(activity, "请先选择园区!", Toast.LENGTH_SHORT).show();
            return;
        }
        ARouter.getInstance().build("/enterprise/picker_activity")
                .navigation(DeviceNewEditActivity.this, 3);
    }

    public void showInstalledTimePicker(Object value) throws Exception {
        // A missing installed time is set to now first, so showDatePicker has a Date to change in
        // place. The field stays set even if the dialog is then cancelled.
        if (viewModel.deviceInfo.getInstalledTime() == null) {
            viewModel.deviceInfo.setInstalledTime(new Date());
        }
        showDatePicker(viewModel.deviceInfo.getInstalledTime(), binding.timeText);
    }

    public void showProductTimePicker(Object value) throws Exception {
        // Same pattern as the installed time: the field is given the current date before the
        // dialog opens.
        if (viewModel.deviceInfo.getProductTime() == null) {
            viewModel.deviceInfo.setProductTime(new Date());
        }
        // 显示选择时间的弹出界面
        showDatePicker(viewModel.deviceInfo.getProductTime(), binding.modelText);
    }

    public void onAdviseCycleConfirmed(AlertDialog dialog, TimePickerView timePickerView, View view) {
        dialog.dismiss();
        TimeBean timeBean = timePickerView.getCurrentTime();
        UseTimeSpan timeSpan = timeBean.pureTime;
        // Turns the wheels back into months, the inverse of the split in onCreate; for example, 1
        // year and 6 months gives 18.
        int months = timeSpan.year*12+timeSpan.month;
        viewModel.deviceInfo.setAdviseCycle(months);
        binding.valueText2.setText(timeBean.toDisplayString());
    }

    // 回调，返回选择的地址
    public void onAddressSelected(List results) {
        // Reads one selection per level. results.get(0) holds lists at indexes 0 to 3 for park,
        // building, floor and room, and each level uses the first entry of its list. Ids go into
        // deviceInfo, and an empty list leaves that id null. Selected names are joined with '/' in
        // level order, for example Park/Building/Room when no floor was picked.
        StringBuffer stringBuffer = new StringBuffer();
        // 获取园区侧容器
        ArrayList parks = (ArrayList) results.get(0);
        // 获取园区列表
        ArrayList parkList = (ArrayList) parks.get(0);
        // 默认未选中
        String parkName = null;
        String parkId = null;
        // 获取园区信息
        if (parkList.size()>0) {
            SelectResult park = (SelectResult)parkList.get(0);
            parkId = park.key;
            parkName = park.display;
        }
        // 记录之前的园区, 用于判断园区是否改变
        String previousParkId = viewModel.deviceInfo.getParkId();
        // The old park id has to be read before this overwrite so the change check below can
        // compare against it.
        viewModel.deviceInfo.setParkId(parkId);
        if (!TextUtils.isEmpty(parkName)) {
            stringBuffer.append(parkName);
        }
        // 判断是否需要重新选择保管人
        if (parkId==null || !parkId.equals(previousParkId)) {
            // The company and keeper pickers both require a park, so a cleared or different park
            // resets both ids.
            viewModel.deviceInfo.setCompany(null);
            viewModel.deviceInfo.setKeeper(null);
        }
        // 获取建筑侧边
        ArrayList building = (ArrayList) results.get(0);
        // 获取建筑列表
        ArrayList buildings = (ArrayList) building.get(1);
        // 默认未选中
        String buildingName = null;
        String buildingId = null;
        // 获取建筑信息
        if (buildings.size()>0) {
            SelectResult buildingResult = (SelectResult)buildings.get(0);
            buildingId = buildingResult.key;
            buildingName = buildingResult.display;
        }
        // Building, floor and room are overwritten on every submit, so an unpicked level clears
        // any earlier id.
        viewModel.deviceInfo.setAddressBuilding(buildingId);
        if (!TextUtils.isEmpty(buildingName)) {
            stringBuffer.append('/');
            stringBuffer.append(buildingName);
        }
        // 获取楼层侧边
        ArrayList floor = (ArrayList) results.get(0);
        // 获取楼层列表
        ArrayList floors = (ArrayList) floor.get(2);
        // 默认未选中
        String floorName = null;
        String floorId = null;
        // 获取楼层信息
        if (floors.size()>0) {
            SelectResult floorResult = (SelectResult)floors.get(0);
            floorId = floorResult.key;
            floorName = floorResult.display;
        }
        viewModel.deviceInfo.setAddressFloor(floorId);
        if (!TextUtils.isEmpty(floorName)) {
            stringBuffer.append('/');
            stringBuffer.append(floorName);
        }
        // 获取房间侧容器
        ArrayList room = (ArrayList) results.get(0);
        // 获取房间列表
        ArrayList rooms = (ArrayList) room.get(3);
        // 默认未选中
        String roomName = null;
        String roomId = null;
        // 获取房间信息
        if (rooms.size()>0) {
            SelectResult roomResult = (SelectResult) rooms.get(0);
            roomId = roomResult.key;
            roomName = roomResult.display;
        }
        viewModel.deviceInfo.setAddressRoom(roomId);
        if (!TextUtils.isEmpty(roomName)) {
            stringBuffer.append('/');
            stringBuffer.append(roomName);
        }
        binding.statusText.setText(stringBuffer);
    }

    // 请求保存表单数据后的回调
    public void onSubmitResult(Object response) {
        // Only a non-null response counts as success. The bean is returned under "data"; a null
        // response leaves the form open.
        if (response!=null) {
            Toast.makeText(this, "保存成功!", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("data", viewModel.deviceInfo);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    // 提交数据
    public final void submitDevice() {
        // Checks run in a fixed order and stop at the first failure with a toast, so one tap shows
        // at most one message. Required fields are the name, model, a type id other than -1, a
        // park, a keeper and a cycle other than -1. Optional strings are sent only when non-empty.
        JSONObject jsonObject = new JSONObject();
        DeviceInfoVOBean.DataBean deviceInfo = viewModel.deviceInfo;
        // 判断是否可以保存/提交
        if (TextUtils.isEmpty(deviceInfo.getDeviceName())) {
            Toast.makeText(DeviceNewEditActivity.this, "名称不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(deviceInfo.getModel())) {
            Toast.makeText(DeviceNewEditActivity.this, "型号不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (deviceInfo.getDeviceTypeId()==-1) {
            Toast.makeText(DeviceNewEditActivity.this, "请选择类型!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(deviceInfo.getParkId())) {
            Toast.makeText(DeviceNewEditActivity.this, "请选择园区/楼栋!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(deviceInfo.getKeeper())) {
            Toast.makeText(DeviceNewEditActivity.this, "请选择保管人!", Toast.LENGTH_SHORT).show();
            return;
        }
        // -1 is the unset marker from onCreate; a cycle of 0 months passes this check.
        if (deviceInfo.getAdviseCycle()==-1) {
            Toast.makeText(DeviceNewEditActivity.this, "请选择建议维保周期!", Toast.LENGTH_SHORT).show();
            return;
        }
        // 组装数据
        jsonObject.put("deviceName", deviceInfo.getDeviceName());
        jsonObject.put("model", deviceInfo.getModel());
        jsonObject.put("deviceTypeId", deviceInfo.getDeviceTypeId());
        if (!TextUtils.isEmpty(deviceInfo.getBrand())) {
            jsonObject.put("brand", deviceInfo.getBrand());
        }
        if (!TextUtils.isEmpty(deviceInfo.getPropertyNumber())) {
            jsonObject.put("propertyNumber", deviceInfo.getPropertyNumber());
        }
        jsonObject.put("parkId", deviceInfo.getParkId());
        if (!TextUtils.isEmpty(deviceInfo.getOtherDescription())) {
            jsonObject.put("otherDescription", deviceInfo.getOtherDescription());
        }
        if (!TextUtils.isEmpty(deviceInfo.getAddressBuilding())) {
            jsonObject.put("addressBuilding", deviceInfo.getAddressBuilding());
        }
        if (!TextUtils.isEmpty(deviceInfo.getAddressFloor())) {
            jsonObject.put("addressFloor", deviceInfo.getAddressFloor());
        }
        if (!TextUtils.isEmpty(deviceInfo.getAddressRoom())) {
            jsonObject.put("addressRoom", deviceInfo.getAddressRoom());
        }
        if (!TextUtils.isEmpty(deviceInfo.getCompany())) {
            jsonObject.put("company", deviceInfo.getCompany());
        }
        // Dates are sent as text in this pattern using the default locale, and null dates are left
        // out.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ", Locale.getDefault());
        if (deviceInfo.getInstalledTime()!=null) {
            jsonObject.put("installedTime", simpleDateFormat.format(deviceInfo.getInstalledTime()));
        }
        if (deviceInfo.getProductTime()!=null) {
            jsonObject.put("productTime", simpleDateFormat.format(deviceInfo.getProductTime()));
        }
        jsonObject.put("keeper", deviceInfo.getKeeper());
        jsonObject.put("adviseCycle", deviceInfo.getAdviseCycle());
        // A device id of 0 is treated as absent, so a new device sends no deviceId.
        if (deviceInfo.getDeviceId()!=0L) {
            jsonObject.put("deviceId", deviceInfo.getDeviceId());
        }
        RequestBody requestBody =
                RequestBody.create(
                        jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // 提交信息
        if (isEdit) {
            Observer<Object> updateObserver = this::onSubmitResult;
            // The result observer is registered once per activity, so repeated submits do not
            // stack observers.
            if (viewModel.dataLive == null) {
                viewModel.dataLive = new MutableLiveData<>();
            }
            if (!viewModel.dataLive.hasObservers()) {
                viewModel.dataLive.observe(this, updateObserver);
            }
            ApiImpl api = ApiImpl.getInstance();
            // The callback is given the view model, and the dataLive observer acts only on a
            // non-null value.
            EnterpriseDataCallback callback = new EnterpriseDataCallback(viewModel);
            api.subscribe(api.getApiService().updateDevice(requestBody), callback);
        } else {
            // A new device returns an empty result Intent, whereas edit mode returns the bean
            // under "data".
            Observer<Object> publishObserver = (o)->{
                if (o!=null) {
                    Toast.makeText(DeviceNewEditActivity.this, "发布成功!", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            };
            if (viewModel.eventLive == null) {
                viewModel.eventLive = new MutableLiveData<>();
            }
            // The same single-registration check as for dataLive, here applied to eventLive.
            if (!viewModel.eventLive.hasObservers()) {
                viewModel.eventLive.observe(this, publishObserver);
            }
            ApiImpl api = ApiImpl.getInstance();
            EnterpriseEventCallback callback = new EnterpriseEventCallback(viewModel);
            api.subscribe(api.getApiService().addDevice(requestBody), callback);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the form unchanged. Each handled code reads data without a
        // null check, so the picker must return an Intent with RESULT_OK.
        if (resultCode==RESULT_OK) {
            switch (requestCode) {
                case 1: // 选择设备类型, 获取返回的设备的名称, id
                    // The type name and id are set together and the whole bean is rebound, because
                    // the type row is shown through data binding. A missing id becomes -1, which
                    // submitDevice rejects.
                    viewModel.deviceInfo.setDeviceTypeName(data.getStringExtra("name"));
                    viewModel.deviceInfo.setDeviceTypeId(data.getIntExtra("id", -1));
                    binding.setDeviceInfo(viewModel.deviceInfo);
                    break;
                case 2: // 保管人
                    // deviceInfo keeps the employee id for submission, while the text view shows
                    // the returned display value.
                    viewModel.deviceInfo.setKeeper(data.getStringExtra("_id"));
                    binding.addressText.setText(data.getStringExtra("value"));
                    break;
                case 3: // 所属企业
                    // Stores the company id and shows its name in nameText, the same view that
                    // companyObserver fills in edit mode.
                    viewModel.deviceInfo.setCompany(data.getStringExtra("_id"));
                    binding.nameText.setText(data.getStringExtra("value"));
                    break;
            }
        }
    }
}
