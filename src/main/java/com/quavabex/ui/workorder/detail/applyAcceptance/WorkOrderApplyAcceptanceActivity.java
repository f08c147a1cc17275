/*
 * Lets the user apply for acceptance of the work order named by the "_id" extra. The id is handed
 * to ApplyAcceptanceViewModel, which is bound to the layout, and any value posted to
 * resultLiveData closes the screen.
 */
package com.quavabex.ui.workorder.detail.applyAcceptance;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;

import app.databinding2.OrderExamineBaseBinding;
import app.viewmodel.order.ApplyAcceptanceCloseListener;
import app.viewmodel.order.ApplyAcceptanceViewModel;

import app.common.util.LogUtil;

public class WorkOrderApplyAcceptanceActivity extends BaseActivity {
    public OrderExamineBaseBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_acceptance);
        binding.toolbar.setNavigationOnClickListener(new ApplyAcceptanceCloseListener(this));
        final String id = getIntent().getStringExtra("_id");
        ApplyAcceptanceViewModel viewModel = new ViewModelProvider(this).get(ApplyAcceptanceViewModel.class);
        // The id is set before setViewModel so bound expressions and later requests see it.
        viewModel.workOrderId = id;
        binding.setViewModel(viewModel);
        // A missing id ends the activity, but finish() does not return from onCreate, so the
        // observer below is still registered.
        if (id == null) {
            LogUtil.v("WorkOrderApplyAcceptanceActivity", "id is NULL");
            finish();
        }
        viewModel.resultLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The posted Boolean is not inspected, so both success and failure close the
                // screen.
                WorkOrderApplyAcceptanceActivity.this.finish();
            }
        });
    }
}
