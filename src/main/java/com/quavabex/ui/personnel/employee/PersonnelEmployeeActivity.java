/*
 * Shows one employee in a two-tab pager, basic data and work info, with a call button. onCreate
 * requests the employee detail through ApiImpl with an EmployeeDetailCallback holding the view
 * model, then watches the view model's loaded LiveData. On true it binds the view model to the
 * layout and writes PMC, departments, manager and email into the work-info fragment's views. The
 * tab mediator attached in onCreate is detached in onDestroy.
 */
package com.quavabex.ui.personnel.employee;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belsanix.libcommon.ui.BaseActivity;
import com.common.util.AndTools;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavabex.R;
import app.api.ApiImpl;
import com.quavabex.bean.personnel.PersonnelEmployeeBean;
import com.quavabex.bean.personnel.PersonnelPmc;
import com.quavabex.databinding.ActivityPersonnelEmployeeBinding;
import com.quavabex.ui.tab.TabItem;
import com.quavabex.ui.tab.TabType;

import java.util.ArrayList;

public class PersonnelEmployeeActivity extends BaseActivity {

    /**
     * Tab order here is page order; the mediator looks up each tab's title by position in this
     * list.
     */
    public ArrayList<TabItem> items;

    public TabLayoutMediator tabMediator;

    public WorkInfoFragment infoView;

    public ActivityPersonnelEmployeeBinding binding;

    public PersonnelEmployeeViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personnel_employee);

        // 获取着ViewModel
        viewModel = new ViewModelProvider(this).get(PersonnelEmployeeViewModel.class);

        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        items = new ArrayList<>();
        items.add(new TabItem(R.string.personnel_tab_basic, TabType.BASIC));
        items.add(new TabItem(R.string.personnel_tab_work_info, TabType.WORK_INFO));

        // A fresh fragment is the fallback; the loop replaces it with a WorkInfoFragment the
        // fragment manager already holds, the last one found if there are several.
        infoView = new WorkInfoFragment();
        // After a recreation the pager shows the page it restored, so that is the one to fill.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkInfoFragment) {
                infoView = (WorkInfoFragment) fragment;
            }
        }
        // With two tabs, a limit of 2 keeps both pages created rather than dropping the one not
        // shown.
        binding.viewPager.setOffscreenPageLimit(items.size());
        binding.viewPager.setAdapter(new EmployeePagerAdapter(this, getSupportFragmentManager(), getLifecycle()));
        // 设置TabLayout mediator
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, (tab, position) -> tab.setText(items.get(position).titleRes));
        tabMediator.attach();

        // The phone is read when the button is clicked, so it comes from whatever employee the
        // view model holds at that moment.
        bindClick(binding.callButton, aLong -> {
            AndTools.toPhoneActivity(this, viewModel.employee.getPhone());
        });

        String employeeId = getIntent().getStringExtra("employee_id");

        // 初始化数据
        viewModel.loadedCount = 0;
        // Progress fields are reset before the request, so a view model kept across recreation
        // starts from zero rather than from the previous load's state.
        viewModel.employeeLoaded = false;
        viewModel.pmcLoaded = false;
        viewModel.managerLoaded = false;
        ApiImpl.getInstance().getEmployeeDetail(employeeId, new EmployeeDetailCallback(viewModel));

        viewModel.loaded.observe(this, b -> {
            // Only true is acted on; false leaves the screen as it is.
            if (b) {
                binding.setViewModel(viewModel);

                PersonnelEmployeeBean employee = viewModel.employee;
                String departments = viewModel.departmentNames.toString();
                PersonnelPmc pmc = viewModel.pmc;
                PersonnelEmployeeBean manager = viewModel.manager;
                infoView.pmcNameText.setText(pmc.getName());
                infoView.pmcView.setTag(pmc.getId());
                infoView.departmentText.setText(departments);
                // The manager view's tag is null when the employee is their own manager: employee
                // id 7 with manager id 7 gives null, manager id 3 gives tag 3.
                infoView.managerNameText.setText(manager.getRealName());
                // 本人即为上级时不记录上级id
                infoView.managerView.setTag(employee.getId().equals(manager.getId()) ? null : manager.getId());
                infoView.emailText.setText(employee.getEmail());
            }
        });
    }

    @Override
    public void onDestroy() {
        // Detaching unhooks the mediator from the pager and tab layout before the activity is torn
        // down.
        tabMediator.detach();
        super.onDestroy();
    }

}
