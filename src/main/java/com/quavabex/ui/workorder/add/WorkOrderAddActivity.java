/*
 * Builds the form for creating a work order. onCreate binds a WorkOrderAddViewModel to the layout
 * and hands this activity to one handler per row and to the submit button. It then seeds the order
 * with a default use time and, when the shared village list has any entries, its first village.
 * Picker results come back through onActivityResult, which copies the chosen id and display value
 * into the view model's workOrder, so the form shows the selection through data binding.
 */
package com.quavabex.ui.workorder.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.AppModels;
import com.quavabex.R;

import app.databinding2.ExamineFormBinding;
import app.wheel.picker.TimeBean;
import app.workorder.add.CloseClickListener;
import app.workorder.add.EmployeePickerClickHandler;
import app.workorder.add.EnterprisePickerClickHandler;
import app.workorder.add.PriorityClickHandler;
import app.workorder.add.SubmitClickHandler;
import app.workorder.add.TimePickerDialogHandler;
import app.workorder.add.VillageClickHandler;
import app.workorder.add.WorkOrderAddViewModel;
import app.workorder.add.WorkOrderTypeClickHandler;

public class WorkOrderAddActivity extends BaseActivity {

    public WorkOrderAddViewModel viewModel;
    public TimeBean timeHelper = new TimeBean();
    public ExamineFormBinding binding;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are applied, so a cancelled picker leaves the current selection
        // as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Each known request code fills one pair of fields from the "_id" and "value"
                // extras. 102 sets the employee and 101 sets the co fields. Any other code is
                // ignored.
                case 102:
                    viewModel.workOrder.setEmployeeId(data.getStringExtra("_id"));
                    viewModel.workOrder.setEmployeeName(data.getStringExtra("value"));
                    break;
                case 101:
                    viewModel.workOrder.setCoId(data.getStringExtra("_id"));
                    viewModel.workOrder.setCoName(data.getStringExtra("value"));
                    break;
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_order_add);
        viewModel = new ViewModelProvider(this).get(WorkOrderAddViewModel.class);
        // The view model must exist before it is given to the binding, which is why it is fetched
        // on the line above.
        binding.setForm(viewModel);
        binding.toolbar.setNavigationOnClickListener(new CloseClickListener(this));
        bindClick(binding.urgentRow, new WorkOrderTypeClickHandler(this));
        bindClick(binding.remarkRow, new VillageClickHandler(this));
        bindClick(binding.nameRow, new EnterprisePickerClickHandler(this));
        bindClick(binding.emailRow, new PriorityClickHandler(this));
        bindClick(binding.addressRow, new EmployeePickerClickHandler(this));
        bindClick(binding.phoneRow, new TimePickerDialogHandler(this));
        bindClick(binding.submitButton, new SubmitClickHandler(this));
        // Unit and mode are set before serialising, so both the stored JSON and the displayed
        // title reflect them.
        timeHelper.pureTime.unit = 1;
        timeHelper.mode = 12;
        viewModel.workOrder.setUseTime(timeHelper.toJson());
        viewModel.titleField.set(timeHelper.toDisplayString());
        // The guard keeps get(0) from throwing IndexOutOfBoundsException when no villages are
        // loaded, in which case the village fields stay unset.
        if (!AppModels.Holder.INSTANCE.villages.isEmpty()) {
            viewModel.workOrder.setVillageId(AppModels.Holder.INSTANCE.villages.get(0).getId());
            viewModel.workOrder.setVillageName(AppModels.Holder.INSTANCE.villages.get(0).getVillage_name());
        }
    }

}
