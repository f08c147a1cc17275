/*
 * Shows an edit screen for the work order passed in the launching intent under "work_order_bean".
 * onCreate stores the bean on the EditViewModel, formats the bean's use time into the view model's
 * summary, and binds the view model to the layout. It then hands the toolbar and the two layout
 * rows to helper listeners that receive this activity. The screen closes as soon as saveResult
 * emits.
 */
package com.quavabex.ui.workorder.edit;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderBean;

import app.databinding2.PlanEditBinding;
import app.wheel.picker.TimeBean;
import app.workorder.edit.CloseClickListener;
import app.workorder.edit.EditViewModel;
import app.workorder.edit.PriorityDialogConsumer;
import app.workorder.edit.TimePickerConsumer;
import app.workorder.edit.ToolbarMenuListener;

public class WorkOrderEditActivity extends BaseActivity {

    public PlanEditBinding binding;
    public EditViewModel viewModel;
    public TimeBean timeHelper = new TimeBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_order_edit);
        viewModel = new ViewModelProvider(this).
                get(EditViewModel.class);

        // The extra must be present, because the bean's getUseTime is read right below and a null
        // bean would fail there.
        WorkOrderBean workOrderBean = (WorkOrderBean) getIntent().
                getSerializableExtra("work_order_bean");

        viewModel.workOrder = workOrderBean;
        // Format the work order's use time for display
        TimeBean useTimeBean = new TimeBean();
        useTimeBean.mode = 12;
        useTimeBean.fromJson(workOrderBean.getUseTime());
        // The summary is filled before the binding gets the view model, so the layout has the
        // formatted time when it first reads it.
        viewModel.summary.set(useTimeBean.toDisplayString());

        binding.setPlan(viewModel);
        binding.toolbar.setNavigationOnClickListener(new CloseClickListener(this));
        binding.toolbar.inflateMenu(R.menu.menu_save);
        binding.toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
        bindClick(binding.contentLayout, new PriorityDialogConsumer(this));
        bindClick(binding.titleLayout, new TimePickerConsumer(this));

        viewModel.saveResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The emitted Boolean is ignored, so both true and false close the screen.
                finish();
            }
        });

    }


}
