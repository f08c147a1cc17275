/*
 * Shows one regular maintenance group, chosen by the "id" long extra and loaded through
 * RegularViewModel.fetchDetail with size 1 and a deviceMaintenanceGroupId filter. The first entry
 * of the result is bound to the layout and kept in dataBean. When that entry names a maintainer,
 * the view model's people service is asked for that employee, and AssigneeCallback observes
 * peopleLiveData. loadDetail repeats the same query without observing it; it runs after a child
 * screen returns RESULT_OK and through the static reloadDetail helper.
 */
package com.quavabex.ui.repair.regular;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceGroupVO;

import app.databinding2.DeviceMaintenanceGroupBaseBinding;
import ui.repairregular.RepairRegularDetailsFinishListener;
import ui.repairregular.RepairRegularMenuListener;
import ui.repairregular.AssigneeCallback;
import ui.repairregular.RegularViewModel;
import ui.repairregular.PeopleListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RepairRegularDetailsActivity extends BaseActivity {
    /**
     * Static entry point so code outside this class can make a given instance reload its group.
     */
    public static void reloadDetail(RepairRegularDetailsActivity activity) {
        activity.loadDetail();
    }

    /**
     * Builds the same query as onCreate; the LiveData it returns is not observed here.
     */
    public final void loadDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("size", 1);
        map.put("deviceMaintenanceGroupId", recordId);
        viewModel.fetchDetail(map);
    }
    /**
     * Group id taken from the "id" extra; it is 0 when the extra is absent.
     */
    public long recordId;
    public DeviceMaintenanceGroupBaseBinding binding;
    public RegularViewModel viewModel;
    /**
     * First group of the latest non-empty result; it stays null until one arrives.
     */
    public DeviceMaintenanceGroupVO.DataBean dataBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            loadDetail();
            // Passes RESULT_OK back so the screen that opened this one can reload as well.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordId = getIntent().getLongExtra("id", 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_repair_regular_details);
        binding.toolbar.setNavigationOnClickListener(new RepairRegularDetailsFinishListener(this));
        // The menu is inflated before its click listener is attached to the toolbar.
        binding.toolbar.inflateMenu(R.menu.menu_maintenance_edit);
        binding.toolbar.setOnMenuItemClickListener(new RepairRegularMenuListener(this));

        viewModel = new ViewModelProvider(this).get(RegularViewModel.class);

        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("size", 1);
        map.put("deviceMaintenanceGroupId", recordId);
        viewModel.fetchDetail(map).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object result) {
                DeviceMaintenanceGroupVO vo = (DeviceMaintenanceGroupVO) result;
                if(vo != null){
                    List<DeviceMaintenanceGroupVO.DataBean> data = vo.getData();
                    // Because size is 1, only the first entry is read; an empty list leaves the
                    // screen and dataBean unchanged.
                    if(data.size() > 0){
                        dataBean = data.get(0);
                        binding.setData(dataBean);
                        String maintainer = dataBean.getMaintainer();
                        // The employee lookup runs only for a non-empty maintainer; null or ""
                        // skips it.
                        if(!TextUtils.isEmpty(maintainer)){
                            ArrayList<String> maintainerList = new ArrayList<>();
                            maintainerList.add(maintainer);
                            // peopleLiveData is created here if absent, so it exists before
                            // PeopleListCallback is given the view model and before the observer
                            // below is attached.
                            if (viewModel.peopleLiveData == null) {
                                viewModel.peopleLiveData = new MutableLiveData<>();
                            }
                            viewModel.peopleService.getEmployeesByIds(maintainerList, new PeopleListCallback(viewModel));
                            // The observer is attached after the request is sent; LiveData still
                            // delivers any value set before this line once the observer is active.
                            viewModel.peopleLiveData.observe(RepairRegularDetailsActivity.this, new AssigneeCallback(RepairRegularDetailsActivity.this));
                        }
                    }
                }
            }
        });
    }
}
