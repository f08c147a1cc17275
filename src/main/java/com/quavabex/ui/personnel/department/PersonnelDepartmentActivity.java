/*
 * Shows one department of a personnel tree: a horizontal breadcrumb of the department path, and
 * below it a member list built from sub-departments and employees. The department id comes from
 * the "_id" extra and is passed to the view model's load. Each successful result reads pmc, path,
 * departments and employees from the view model. The first result creates both adapters and their
 * click listeners; later results reuse the adapters, replacing their data and notifying them.
 */
package com.quavabex.ui.personnel.department;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.personnel.PersonnelDepartmentBean;
import com.quavabex.bean.personnel.PersonnelEmployeeBean;
import com.quavabex.bean.personnel.PersonnelPmc;
import com.quavabex.databinding.ActivityDepartmentBinding;
import com.quavabex.ui.personnel.department.member.DepartmentMemberAdapter;
import com.quavabex.ui.personnel.department.member.DepartmentMemberDecoration;

import app.common.util.LogUtil;

import java.util.List;

public class PersonnelDepartmentActivity extends BaseActivity {

    public ActivityDepartmentBinding binding;

    public DepartmentViewModel viewModel;

    /**
     * Both adapters stay null until the first successful load; the null checks in the observer use
     * that to choose between creating and updating.
     */
    public DepartmentPathAdapter departmentAdapter;
    public DepartmentMemberAdapter directorAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_department);
        final String departmentId = getIntent().getStringExtra("_id");
        viewModel = new ViewModelProvider(this).get(DepartmentViewModel.class);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // The path list ends up horizontal, because setOrientation overrides the vertical value
        // given to the constructor.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.pathList.setLayoutManager(layoutManager);

        binding.memberList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        viewModel.load(departmentId).observe(this, success -> {
            // A false result leaves the screen unchanged.
            if (success) {
                PersonnelPmc pmc = viewModel.pmc;
                List<PersonnelDepartmentBean> path = viewModel.path;
                List<PersonnelDepartmentBean> departments = viewModel.departments;
                List<PersonnelEmployeeBean> employees = viewModel.employees;
                LogUtil.v("PersonnelDepartmentActivity", "showList");
                if (departmentAdapter == null) {
                    departmentAdapter = new DepartmentPathAdapter(this, pmc, path);
                    binding.pathList.setAdapter(departmentAdapter);
                    // Scrolls to the last path entry; with three entries the target is position 2.
                    binding.pathList.smoothScrollToPosition(departmentAdapter.getItemCount() - 1);
                    departmentAdapter.onItemClickListener = new DepartmentPathClickListener(this);
                } else {
                    departmentAdapter.pmc = pmc;
                    departmentAdapter.path = path;
                    departmentAdapter.notifyDataSetChanged();
                    binding.pathList.smoothScrollToPosition(departmentAdapter.getItemCount() - 1);
                }
                if (directorAdapter == null) {
                    // 负责人取路径中最后一个部门的负责人
                    String directorId;
                    // A null or empty path falls back to an empty director id.
                    if (path != null && path.size() > 0) {
                        directorId = path.get(path.size() - 1).getDirectorId();
                    } else {
                        directorId = "";
                    }
                    directorAdapter = new DepartmentMemberAdapter(this, directorId, departments, employees);
                    binding.memberList.setAdapter(directorAdapter);
                    // The decoration gets the adapter's items reference when it is created; the
                    // update branch below rebuilds the items through buildItems.
                    binding.memberList.addItemDecoration(new DepartmentMemberDecoration(this, directorAdapter.items));
                    directorAdapter.onItemClickListener = new DepartmentMemberClickListener(this);
                } else {
                    directorAdapter.departments = departments;
                    directorAdapter.employees = employees;
                    // buildItems runs after both lists are replaced and before
                    // notifyDataSetChanged, so the adapter redraws from the new data.
                    directorAdapter.buildItems();
                    directorAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
