/*
 * Acceptance screen started from the detail screen with the "_id" and "is_pass" extras. onCreate
 * fills the AcceptanceViewModel, requests the hygiene situation list through ApiImpl with a
 * DefaultSituationCallback, and binds the model. It also wires the container so a tap opens the
 * situation dialog, whose DialogCallback writes the choice back into the same view model. Any
 * submitResult emission closes the screen.
 */
package com.quavabex.ui.workorder.detail.doAcceptance;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;

import app.api.ApiImpl;
import app.databinding2.EditFormBinding;
import app.workorder.acceptance.AcceptanceViewModel;
import app.workorder.acceptance.BackClickListener;
import app.workorder.acceptance.DefaultSituationCallback;

public class WorkOrderDoAcceptanceActivity extends BaseActivity {

    public EditFormBinding binding;
    public AcceptanceViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_do_acceptance);
        viewModel = new ViewModelProvider(this).get(AcceptanceViewModel.class);
        final String id = getIntent().getStringExtra("_id");
        // A missing extra reads as false.
        final boolean pass = getIntent().getBooleanExtra("is_pass", false);
        viewModel.orderId = id;
        viewModel.isPass.set(pass);
        // The hint text means "Please select hygiene situation" and is shown until a situation is
        // chosen.
        viewModel.situationHint.set("请选择卫生状况");
        ApiImpl api = ApiImpl.getInstance();
        DefaultSituationCallback callback = new DefaultSituationCallback(viewModel);
        api.subscribe(api.getApiService().queryHygieneSituations(), callback);
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        binding.setModel(viewModel);
        // A click builds a dialog through ShowDialogConsumer, which reaches this activity's
        // viewModel field, so the field must be assigned before this point.
        bindClick(binding.container, new ShowDialogConsumer(this));
        viewModel.submitResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The submit result's value is not checked, so both outcomes finish the activity.
                WorkOrderDoAcceptanceActivity.this.finish();
            }
        });
    }
}
