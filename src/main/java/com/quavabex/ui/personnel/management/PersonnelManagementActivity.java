/*
 * Lists PMCs with their departments and employees for the signed-in user's villages. When the user
 * has village ids, onCreate requests PMCs for them through a PmcListCallback holding the view
 * model. The view model's loaded LiveData then decides between building the list from its pmcs,
 * departments and employees and showing a failure toast.
 */
package com.quavabex.ui.personnel.management;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.AppModels;
import com.quavabex.R;
import app.api.ApiImpl;
import com.quavabex.databinding.ActivityPersonnelMangementBinding;
import com.quavabex.ui.personnel.management.adapter.ManagementAdapter;
import com.quavabex.ui.personnel.management.adapter.ManagementItemDecoration;

import app.common.util.LogUtil;

import java.util.List;

public class PersonnelManagementActivity extends BaseActivity {

    public PersonnelManagementViewModel viewModel;

    public ActivityPersonnelMangementBinding binding;

    public ManagementAdapter adapter;

    /**
     * Static helper that shows a short toast on the given activity.
     */
    public static void showToast(PersonnelManagementActivity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personnel_mangement);
        viewModel = new ViewModelProvider(this).get(PersonnelManagementViewModel.class);

        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // 按当前用户的村庄id加载数据
        if (AppModels.Holder.INSTANCE.getUser().getVIds() != null && AppModels.Holder.INSTANCE.getUser().getVIds().size() > 0) {
            // A null or empty village id list skips the request entirely.
            ApiImpl api = ApiImpl.getInstance();
            List vIds = AppModels.Holder.INSTANCE.getUser().getVIds();
            PmcListCallback callback = new PmcListCallback(viewModel);
            LogUtil.v("ApiImpl", "getPmcByVillageIds:" + vIds);
            // subscribe pairs the village-id request with the callback, which holds the view model
            // this screen observes.
            api.subscribe(api.getApiService().getPmcByVillageIds(vIds), callback);
        }

        viewModel.loaded.observe(this, b -> {
            if (b) {
                // Each true value builds a new adapter from the lists the view model holds at that
                // moment; the decoration takes the adapter's headers.
                adapter = new ManagementAdapter(this, viewModel.pmcs, viewModel.departments, viewModel.employees);
                binding.recyclerView.setAdapter(adapter);
                binding.recyclerView.addItemDecoration(new ManagementItemDecoration(this, adapter.headers));

            } else {
                showToast(PersonnelManagementActivity.this, "数据加载失败！");
            }
        });
    }
}
