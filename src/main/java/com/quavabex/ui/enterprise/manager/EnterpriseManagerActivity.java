/*
 * Hub screen for enterprise management. It binds its view model to the layout, sets up a
 * RecyclerView with line dividers, and wires three entry views (list, type and industry) to click
 * listeners. When AppModels holds at least one village, it requests the enterprise overview for
 * the first village. The request runs on an IO thread, and the result or error is delivered on the
 * main thread to EnterpriseOverviewCallback, which holds the view model.
 */
package com.quavabex.ui.enterprise.manager;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.village.VillageBean;
import com.quavabex.databinding.ActivityEnterpriseManagerBinding;
import app.api.ApiImpl;
import com.quavabex.ui.enterprise.list.EnterpriseListActivity;
import com.quavabex.view.LineDividerDecoration;

import common.net.ErrorConsumer;
import common.net.ResultConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class EnterpriseManagerActivity extends BaseActivity {

    public EnterpriseManagerViewModel viewModel;
    public ActivityEnterpriseManagerBinding binding;

    /**
     * A static helper that takes the activity as a parameter; it starts EnterpriseListActivity
     * with no extras.
     */
    public static void openEnterpriseList(EnterpriseManagerActivity activity) {
        activity.startActivity(new Intent(activity, EnterpriseListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_manager);
        viewModel = new ViewModelProvider(this).get(EnterpriseManagerViewModel.class);

        // Set before the overview request, so the layout is bound to the same view model instance
        // that the callback receives.
        binding.setViewModel(viewModel);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        final EnterpriseManagerAdapter adapter = new EnterpriseManagerAdapter();
        final LineDividerDecoration itemDecoration = new LineDividerDecoration(this, 1);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_height_1_color_white));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);

        setClickListener(binding.enterpriseListEntry, new ListEntryClickListener(this));
        setClickListener(binding.enterpriseTypeEntry, new TypeEntryClickListener(this));
        setClickListener(binding.enterpriseIndustryEntry, new IndustryEntryClickListener(this));

        List<VillageBean> villages = AppModels.Holder.INSTANCE.villages;
        // With no villages, no request is made and the view model keeps its starting state;
        // otherwise only the first village's id is used.
        if (!villages.isEmpty()) {
            ApiImpl apiClient = ApiImpl.getInstance();
            String villageId = villages.get(0).getId();
            EnterpriseOverviewCallback callback = new EnterpriseOverviewCallback(viewModel);
            // Network work runs on Schedulers.io and results are observed on the main thread;
            // ResultConsumer and ErrorConsumer both forward to the same callback.
            apiClient.getApiService().getEnterpriseOverview(villageId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultConsumer(callback), new ErrorConsumer(callback));
        }
    }
}
