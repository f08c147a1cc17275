/*
 * Shows a village's employees in a divided vertical list, with the employee whose id came in the
 * intent marked as selected. The request goes through ApiImpl with an EmployeeListCallback holding
 * the view model. Each non-null value of the view model's employees LiveData replaces the
 * adapter's list and redraws it.
 */
package com.quavabex.ui.personnel.picker;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import app.api.ApiImpl;
import com.quavabex.databinding.ActivityEmployeePickerBinding;
import com.quavabex.view.LinearDividerDecoration;

public class EmployeePickerActivity extends BaseActivity {

    public ActivityEmployeePickerBinding binding;

    public EmployeePickerAdapter adapter;

    /**
     * Taken from the "id" extra and given to the adapter as its selected id before any data
     * arrives.
     */
    public String employeeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_picker);

        employeeId = getIntent().getStringExtra("id");
        // Passed unchanged to getEmployeesByVillageId.
        String villageId = getIntent().getStringExtra("village_id");

        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.titleText.setText(R.string.activity_employee_picker_title);

        adapter = new EmployeePickerAdapter(this);
        adapter.selectedId = employeeId;
        // 设置分割线
        LinearDividerDecoration divider = new LinearDividerDecoration(this, RecyclerView.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.divider_linear_large);
        divider.setDrawable(drawable);
        // 设置adpater
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(divider);

        EmployeePickerViewModel viewModel = new ViewModelProvider(this).get(EmployeePickerViewModel.class);
        // 获取数据的方法
        ApiImpl api = ApiImpl.getInstance();
        EmployeeListCallback callback = new EmployeeListCallback(viewModel);
        api.subscribe(api.getApiService().getEmployeesByVillageId(villageId), callback);

        // 得到数据源 刷新adapter
        viewModel.employees.observe(this, employees -> {
            // A null value keeps the previous list; otherwise the whole list is replaced, so a
            // full refresh is used.
            if (employees != null) {
                adapter.employees = employees;
                adapter.notifyDataSetChanged();
            }
        });
    }

}
