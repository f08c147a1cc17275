/*
 * Shows the list of regular maintenance groups, loaded through RegularViewModel.fetchDetail with
 * page 0 and size 999. onCreate builds the RecyclerView with its divider, gets the view model and
 * observes the LiveData that fetchDetail returns. Each DeviceMaintenanceGroupVO it emits replaces
 * the adapter items and sets the empty-state flag on the binding. A RESULT_OK from a started
 * screen makes onActivityResult request the groups again and pass RESULT_OK on to this screen's
 * own caller.
 */
package com.quavabex.ui.repair.regular;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceGroupVO;

import app.databinding2.ListToolbarBinding;
import ui.repairregular.RepairRegularFinishListener;
import ui.repairregular.RegularGroupAdapter;
import ui.repairregular.RegularViewModel;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;

public class RepairRegularActivity extends BaseActivity {
    public ListToolbarBinding binding;
    public RegularViewModel viewModel;
    public RegularGroupAdapter adapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; a cancelled or other result leaves the list as it is.
        if (resultCode == RESULT_OK) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", 0);
            // Page 0 with size 999 asks for up to 999 groups in one page; no further pages are
            // ever requested here.
            map.put("size", 999);
            viewModel.fetchDetail(map);
            // Passing RESULT_OK on tells this screen's caller that something changed, so that
            // caller can refresh too.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_regular);
        binding.toolbar.setNavigationOnClickListener(new RepairRegularFinishListener(this));
        adapter = new RegularGroupAdapter(this);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayout.VERTICAL);
        Drawable divider = getResources().getDrawable(R.drawable.divider_item);
        itemDecoration.setDrawable(divider);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(itemDecoration);

        viewModel = new ViewModelProvider(this).get(RegularViewModel.class);

        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("size", 999);
        // The activity is the lifecycle owner, so updates arrive only while it is started and the
        // observer is removed when it is destroyed.
        viewModel.fetchDetail(map).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object result) {
                // The LiveData must carry a DeviceMaintenanceGroupVO, or this cast throws.
                DeviceMaintenanceGroupVO vo = (DeviceMaintenanceGroupVO) result;
                // A null emission is ignored and the previous list stays on screen.
                if (vo != null) {
                    List<DeviceMaintenanceGroupVO.DataBean> data = vo.getData();
                    adapter.items = data;
                    adapter.notifyDataSetChanged();
                    // The empty flag is true for a null or zero-length list, false otherwise; for
                    // example 0 groups gives true and 3 groups give false.
                    binding.setVisible(data == null || data.size() == 0);
                }
            }
        });
    }
}
