/*
 * Provides the screen for creating or editing a maintenance task group, keeping the form state in
 * the bean held by RepairTaskViewModel and bound to the layout. onCreate decides edit mode from a
 * serialized "data" extra and the regular or one-off mode from "isRegular", then fills defaults
 * for a new task. Row taps open pickers or dialogs that write straight into the bean and the
 * matching label, while device and maintainer choices come back through onActivityResult under
 * request codes 1 and 2. submitTask validates the bean, builds a JSON body and posts it through
 * ApiImpl to one of three endpoints, closing the screen when the watched result LiveData receives
 * a non-null value.
 */
package com.quavabex.ui.repair.newedit;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belsanix.libcommon.bean.VillageBean;
import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceGroupVO;
import com.quavabex.bean.IdNameBean;
import com.quavabex.ui.deivce.picker.DevicePickerActivity;
import com.quavabex.view.wheelview.DatePickerView;
import com.quavabex.view.wheelview.TimePickerView;

import app.api.ApiImpl;
import app.databinding2.GroupEditBinding;
import app.time.UseTimeSpan;
import ui.repairedit.FinishActivityClickListener;
import ui.repairedit.FirstResultCallback;
import ui.repairedit.ItemPickerDialog;
import ui.repairedit.RepairTaskMenuListener;
import ui.repairedit.RepairTaskViewModel;
import ui.repairedit.SecondResultCallback;
import ui.repairedit.ThirdResultCallback;
import app.workorder.add.VillagePicker;
import app.wheel.picker.TimeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the click listener for the form's rows and buttons, dispatching by view id in onClick.
 */
public class RepairTaskNewEditActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Holds the bean that every picker and submitTask read and write; coming from
     * ViewModelProvider, the view model outlives configuration changes of this activity.
     */
    public RepairTaskViewModel viewModel;
    public GroupEditBinding binding;
    /**
     * True unless the launching intent sets isRegular to false; decides whether cycle fields are
     * sent and which create endpoint is used.
     */
    public boolean isRegular;
    /**
     * True when a DataBean arrived in the "data" extra; it then adds the save menu, sends the
     * group id and uses the update endpoint.
     */
    public boolean isEditMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_newedit);

        // A missing extra yields null, which is what makes this a new task rather than an edit.
        DeviceMaintenanceGroupVO.DataBean data = (DeviceMaintenanceGroupVO.DataBean) getIntent().getSerializableExtra("data");
        isEditMode = data != null;
        isRegular = getIntent().getBooleanExtra("isRegular", true);

        binding.toolbar.setNavigationOnClickListener(new FinishActivityClickListener(this));
        // Only edit mode gets a toolbar save menu, whose listener receives this activity.
        if (isEditMode) {
            binding.toolbar.inflateMenu(R.menu.save_menu);
            binding.toolbar.setOnMenuItemClickListener(new RepairTaskMenuListener(this));
        }

        viewModel = new ViewModelProvider(this).get(RepairTaskViewModel.class);

        // In edit mode the passed bean replaces the view model's bean, so the form edits that
        // object and submitTask sends it.
        if (isEditMode) {
            viewModel.bean = data;
        }
        binding.setEditingEnabled(isEditMode);
        binding.setDeleteVisible(isRegular);
        // With exactly one village in the login, the park row is hidden and the park id is taken
        // from that single entry unless the bean already has one, so the park checks in submitTask
        // and in the device and executer rows pass without a choice.
        if (AppModels.InstanceHolder.instance.getLoginEntity().getVIds().size() == 1) {
            binding.nameRow.setVisibility(View.GONE);
            if (TextUtils.isEmpty(viewModel.bean.getParkId())) {
                viewModel.bean.setParkId(AppModels.InstanceHolder.instance.getLoginEntity().getVIds().get(0));
            }
        }
        // Defaults for a new task: start now, priority 1, cycle type 2 with cycle 1 (the same pair
        // the cycle picker sets for its third item), device -1 as the "none chosen" marker that
        // submitTask rejects, and an estimated time of 1 hour.
        if (!isEditMode) {
            viewModel.bean.setMaintenanceStart(new Date());
            viewModel.bean.setPriority(1);
            viewModel.bean.setMaintenanceCycleType(2);
            viewModel.bean.setMaintenanceCycle(1);
            viewModel.bean.setDeviceId(-1);
            viewModel.bean.setEstimatedTime(1);
        }
        // Bound last so the layout sees the defaults and park id set above.
        binding.setGroup(viewModel.bean);
    }

    /**
     * Checks run in the order name, park, device, maintainer; the first failure shows a toast and
     * returns without sending any request.
     */
    public final void submitTask() {
        if (TextUtils.isEmpty(viewModel.bean.getDeviceMaintenanceGroupName())) {
            Toast.makeText(this, "名称不能为空!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(viewModel.bean.getParkId())) {
            Toast.makeText(this, "请选择园区!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (viewModel.bean.getDeviceId() == -1) {
            Toast.makeText(this, "请选择设备!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(viewModel.bean.getMaintainer())) {
            Toast.makeText(this, "请选择维保人!", Toast.LENGTH_SHORT).show();
            return;
        }

        // One-off tasks send 0 for both cycle fields whatever the bean holds; only regular tasks
        // send the bean's values.
        int emTyoe = 0;
        int emCycle = 0;
        if (isRegular) {
            emTyoe = viewModel.bean.getMaintenanceCycleType();
            emCycle = viewModel.bean.getMaintenanceCycle();
        }

        JSONObject tempParam = new JSONObject();
        tempParam.put("deviceMaintenanceGroupName", viewModel.bean.getDeviceMaintenanceGroupName());
        // The group name is sent under both name keys.
        tempParam.put("deviceMaintenanceName", viewModel.bean.getDeviceMaintenanceGroupName());
        tempParam.put("description", viewModel.bean.getDescription());
        tempParam.put("deviceId", viewModel.bean.getDeviceId());
        tempParam.put("maintainer", viewModel.bean.getMaintainer());
        // The start date is sent as year-month-day hour:minute:second text, formatted with the
        // device's default locale and time zone.
        tempParam.put("maintenanceStart", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(viewModel.bean.getMaintenanceStart()));
        tempParam.put("estimatedTime", viewModel.bean.getEstimatedTime());
        tempParam.put("priority", viewModel.bean.getPriority());
        tempParam.put("maintenanceCycleType", emTyoe);
        tempParam.put("maintenanceCycle", emCycle);
        // Only an update carries the group id; the two create calls leave it out.
        if (isEditMode) {
            tempParam.put("deviceMaintenanceGroupId", viewModel.bean.getDeviceMaintenanceGroupId());
        }
        RequestBody requestBody = RequestBody.create(tempParam.toString(), MediaType.parse("application/json; charset=utf-8"));
        // Edit mode is checked first, so an edited task goes to updateMaintenanceGroup whether it
        // is regular or not.
        if (isEditMode) {
            RepairTaskViewModel model = viewModel;
            // The LiveData is created on first use so the observe call below always has a target;
            // later submits reuse the same instance.
            if (model.updateResult == null) {
                model.updateResult = new MutableLiveData<>();
            }
            ApiImpl api = ApiImpl.getInstance();
            ThirdResultCallback callback = new ThirdResultCallback(model);
            api.subscribe(api.getApiService().updateMaintenanceGroup(requestBody), callback);
            // A non-null value counts as success: the screen returns RESULT_OK to its caller and
            // closes; a null value shows a failure toast and leaves the form open.
            model.updateResult.observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object s) {
                    if (s != null) {
                        Toast.makeText(RepairTaskNewEditActivity.this, "保存成功!", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(RepairTaskNewEditActivity.this, "保存失败!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (isRegular) {
            // New regular task: posted to addRegularMaintenance and watched through regularResult,
            // with the same success and failure handling as the update branch.
            RepairTaskViewModel model = viewModel;
            if (model.regularResult == null) {
                model.regularResult = new MutableLiveData<>();
            }
            ApiImpl api = ApiImpl.getInstance();
            FirstResultCallback callback = new FirstResultCallback(model);
            api.subscribe(api.getApiService().addRegularMaintenance(requestBody), callback);
            model.regularResult.observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object s) {
                    if (s != null) {
                        Toast.makeText(RepairTaskNewEditActivity.this, "新建定期维保成功!", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(RepairTaskNewEditActivity.this, "新建定期维保失败!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // New one-off task: posted to addMaintenance and watched through taskResult.
            RepairTaskViewModel model = viewModel;
            if (model.taskResult == null) {
                model.taskResult = new MutableLiveData<>();
            }
            ApiImpl api = ApiImpl.getInstance();
            SecondResultCallback callback = new SecondResultCallback(model);
            api.subscribe(api.getApiService().addMaintenance(requestBody), callback);
            model.taskResult.observe(this, new Observer<Object>() {
                @Override
                public void onChanged(Object s) {
                    if (s != null) {
                        Toast.makeText(RepairTaskNewEditActivity.this, "新建维保成功!", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(RepairTaskNewEditActivity.this, "新建维保失败!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without extras are ignored, leaving the bean unchanged.
        if (resultCode != RESULT_OK || data == null || data.getExtras() == null) return;
        switch (requestCode) {
            // Code 1 is the device picker started from device_row: its long id replaces the -1
            // marker and its name fills the device label.
            case 1:
                viewModel.bean.setDeviceId(data.getExtras().getLong("id"));
                binding.subtitleView.setText(data.getExtras().getString("name"));
                break;
            // Code 2 is the employee picker opened through ARouter from executer_row: the "_id"
            // extra becomes the maintainer and "value" is shown.
            case 2:
                viewModel.bean.setMaintainer(data.getExtras().getString("_id"));
                binding.descriptionLabel.setText(data.getExtras().getString("value"));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.name_label:
                final VillagePicker villagePicker = new VillagePicker();
                villagePicker.villageListener = new VillagePicker.OnVillagePickedListener() {
                    @Override
                    public void onVillagePicked(VillageBean bean) {
                        String villageIds = bean.getId();
                        // A null id or the park already chosen changes nothing; a new park resets
                        // the device to -1 and the maintainer to empty, since both were picked
                        // with the old park id, so submitTask demands them again.
                        if (villageIds != null && !villageIds.equals(viewModel.bean.getParkId())) {
                            viewModel.bean.setParkId(villageIds);
                            binding.nameLabel.setText(bean.getVillage_name());
                            viewModel.bean.setDeviceId(-1);
                            binding.subtitleView.setText("");
                            viewModel.bean.setMaintainer("");
                            binding.descriptionLabel.setText("");
                        }
                    }
                };
                villagePicker.show(getSupportFragmentManager(), "village_dialog");
                break;
            case R.id.type_label:
                ArrayList<CharSequence> priorityList = new ArrayList<>();
                // Options come from the task_priority string array in its resource order.
                Collections.addAll(priorityList, getResources().getTextArray(R.array.task_priority));
                ItemPickerDialog priorityPickDialog = new ItemPickerDialog(priorityList);
                priorityPickDialog.itemListener = new ItemPickerDialog.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(IdNameBean idNameBean) {
                        // Priority is the item's index plus one, so the first item gives 1,
                        // matching the new-task default.
                        viewModel.bean.setPriority(idNameBean.getIdInt() + 1);
                        binding.typeLabel.setText(idNameBean.getName());
                    }
                };
                priorityPickDialog.show(getSupportFragmentManager(), "priority_dialog");
                break;
            case R.id.status_label: // 设定周期
                ArrayList<CharSequence> cycleList = new ArrayList<>();
                Collections.addAll(cycleList, getResources().getTextArray(R.array.task_cycle));
                ItemPickerDialog cyclePickDialog = new ItemPickerDialog(cycleList);
                cyclePickDialog.itemListener = new ItemPickerDialog.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(IdNameBean idNameBean) {
                        binding.statusLabel.setText(idNameBean.getName());
                        // Maps the item index to cycle type and cycle: 0 gives (1, 7), 1 gives (1,
                        // 14), 2 gives (2, 1), 3 gives (2, 3), 4 gives (2, 6), 5 gives (3, 1); any
                        // other index keeps the previous values although the label has already
                        // changed.
                        switch (idNameBean.getIdInt()) {
                            case 0:
                                viewModel.bean.setMaintenanceCycleType(1);
                                viewModel.bean.setMaintenanceCycle(7);
                                break;
                            case 1:
                                viewModel.bean.setMaintenanceCycleType(1);
                                viewModel.bean.setMaintenanceCycle(14);
                                break;
                            case 2:
                                viewModel.bean.setMaintenanceCycleType(2);
                                viewModel.bean.setMaintenanceCycle(1);
                                break;
                            case 3:
                                viewModel.bean.setMaintenanceCycleType(2);
                                viewModel.bean.setMaintenanceCycle(3);
                                break;
                            case 4:
                                viewModel.bean.setMaintenanceCycleType(2);
                                viewModel.bean.setMaintenanceCycle(6);
                                break;
                            case 5:
                                viewModel.bean.setMaintenanceCycleType(3);
                                viewModel.bean.setMaintenanceCycle(1);
                                break;
                        }

                    }
                };
                cyclePickDialog.show(getSupportFragmentManager(), "priority_dialog");
                break;
            case R.id.confirm_btn:
                submitTask();
                break;
            // Device and executer pickers both need a park first, because each is handed the park
            // id.
            case R.id.device_row:
                if (TextUtils.isEmpty(viewModel.bean.getParkId())) {
                    Toast.makeText(this, "请先选择园区!", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, DevicePickerActivity.class);
                // Passes the current device id (-1 when none) and the park id; the choice returns
                // under request code 1.
                intent.putExtra("id", viewModel.bean.getDeviceId());
                intent.putExtra("village_id", viewModel.bean.getParkId());
                startActivityForResult(intent, 1);
                break;
            case R.id.executer_row:
                if (TextUtils.isEmpty(viewModel.bean.getParkId())) {
                    Toast.makeText(this, "请先选择园区!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Request code 2 routes the chosen employee back to onActivityResult, with the
                // current maintainer passed as "value".
                ARouter.getInstance().build("/people/employee_picker_activity")
                        .withString("_id", viewModel.bean.getParkId())
                        .withString("value", viewModel.bean.getMaintainer())
                        .navigation(this, 2);
                break;
            case R.id.owner_label: {
                final AlertDialog dialog = new AlertDialog.Builder(this).create();
                // The dialog is shown before its window is adjusted; full width, bottom gravity
                // and a transparent background make it a bottom panel holding the date picker.
                dialog.show();
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                window.setContentView(R.layout.picker_date_dialog);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.BOTTOM);
                DatePickerView pickerView = window.findViewById(R.id.date_picker_view);
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(viewModel.bean.getMaintenanceStart());
                // Calendar months start at 0 and the picker's at 1, so the month is shifted up
                // here and back down in the change listener; March is 2 in Calendar and 3 in the
                // picker.
                pickerView.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                pickerView.dateChangedListener = new DatePickerView.OnDateChangedListener() {
                    @Override
                    public void onChanged(int[] oldYmd, int[] newYmd) {
                        // Only year, month and day are set, so the time of day of the previous
                        // start is kept.
                        calendar.set(newYmd[0], newYmd[1] - 1, newYmd[2]);
                    }
                };
                window.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The bean changes only on OK; cancel simply discards the edited calendar.
                window.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        viewModel.bean.setMaintenanceStart(calendar.getTime());
                        binding.ownerLabel.setText(app.util.DateFormatUtils.formatDate(viewModel.bean.getMaintenanceStart()));
                    }
                });
            }
            break;
            case R.id.time_row:
                final AlertDialog dialog = new AlertDialog.Builder(this).create();
                dialog.show();
                Window window = dialog.getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);
                window.setContentView(R.layout.picker_time_dialog);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.BOTTOM);
                TimePickerView pickerView = window.findViewById(R.id.time_picker_view);

                int duration = viewModel.bean.getEstimatedTime();
                pickerView.visibleMask = 12;
                pickerView.currentTime.mode = 12;
                // Wheel visibility is refreshed only when the hour wheel already exists.
                if (pickerView.hourWheel != null) {
                    pickerView.updateWheelVisibility();
                }
                // Day choices are limited to 0 through 30, and the day starts at 0 before any
                // stored duration is loaded.
                pickerView.minDay = 0;
                pickerView.maxDay = 30;
                pickerView.fillRange(pickerView.dayValues, 0, 30);
                pickerView.currentTime.pureTime.day = 0;

                // With no positive duration the picker keeps its own time with day 0; otherwise,
                // for example, 50 hours loads as 2 days and 2 hours.
                if (duration > 0) {
                    // the estimated time is kept in hours, the picker shows days and hours
                    TimeBean timeBean = new TimeBean();
                    timeBean.mode = 12;
                    UseTimeSpan span = timeBean.pureTime;
                    span.day = duration / 24;
                    span.hour = duration % 24;
                    pickerView.setCurrentTime(timeBean);
                }

                window.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                window.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        TimeBean time = pickerView.getCurrentTime();
                        UseTimeSpan span = time.pureTime;
                        // Converts back to hours, so 2 days and 2 hours is stored as 50, the
                        // inverse of the split made when the dialog opened.
                        viewModel.bean.setEstimatedTime(span.day * 24 + span.hour);
                        binding.titleView.setText(time.toDisplayString());
                    }
                });
                break;
        }
    }

    /**
     * Static entry point that only runs submitTask on the given activity.
     */
    public static void submit(RepairTaskNewEditActivity activity) {
        activity.submitTask();
    }
}
