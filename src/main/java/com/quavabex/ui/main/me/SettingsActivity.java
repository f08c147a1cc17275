/*
 * Sets up the settings screen. onCreate inflates the layout through data binding, gets a
 * LogoutViewModel scoped to this activity, and passes this activity to handlers for the toolbar's
 * navigation button, the submit button and the list row. showToast shows a short toast on the
 * given activity.
 */
package com.quavabex.ui.main.me;

import android.os.Bundle;
import android.widget.Toast;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;

import app.databinding2.ActionToolbarBinding;
import app.me.ui.LogoutConsumer;
import app.me.ui.LogoutViewModel;
import app.me.ui.OpenCloudIntroConsumer;
import app.me.ui.SettingsBackClickListener;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

public class SettingsActivity extends BaseActivity {

    public ActionToolbarBinding binding;
    public LogoutViewModel viewModel;
    
    public static void showToast(SettingsActivity settingsActivity, String s) {
        Toast.makeText(settingsActivity, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the listeners below, since they are attached to views reached through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // A ViewModelProvider scoped to this activity returns the same LogoutViewModel across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(LogoutViewModel.class);
        binding.toolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));
        bindClick(binding.submitButton, new LogoutConsumer(this));
        bindClick(binding.listLayout, new OpenCloudIntroConsumer(this));
    }
}
