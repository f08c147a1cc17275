/*
 * Shows one employee's profile with a call button and a two-tab pager for basic and work info.
 * onCreate injects employeeId from the "_id" extra through ARouter. With an empty id it posts
 * false at once; otherwise it resets the view model's load flags and starts PeopleApi.getEmployee
 * with an EmployeeLoadCallback, keeping the Disposable in the view model. On true, the observer
 * fills the main-info fragment from the view model; on false, it shows the empty view.
 */
package com.belsanix.ft_people_management.ui.employee

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.people.databinding.ActivityPeopleEmployeeBinding
import app.people.employee.info.EmployeeLoadCallback
import app.people.employee.info.EmployeeMainInfoFragment
import app.people.employee.info.EmployeePagerAdapter
import app.people.employee.info.EmployeeViewModel
import app.people.employee.info.FinishClickListener
import app.people.employee.info.TabConfigurator
import app.people.tab.PeopleTabItem
import com.belsanix.ft_people_management.R
import com.belsanix.ft_people_management.bean.PeoplePmc
import com.belsanix.ft_people_management.net.PeopleApi
import com.belsanix.ft_people_management.ui.tab.TabType
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import com.belsanix.libcommon.ui.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import app.common.util.LogUtil
import kotlin.jvm.JvmField

@Route(path = "/people/employee_activity")
class PeopleEmployeeActivity : BaseActivity() {
    lateinit var viewModel: EmployeeViewModel
    private lateinit var binding: ActivityPeopleEmployeeBinding
    lateinit var mainInfoFragment: EmployeeMainInfoFragment
    val tabs: MutableList<PeopleTabItem> = ArrayList()
    private lateinit var mediator: TabLayoutMediator
    @JvmField
    @Autowired(name = "_id")
    var employeeId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the employeeId check below, or that check would always
        // see "".
        ARouter.getInstance().inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_people_employee)
        viewModel = ViewModelProvider(this).get(EmployeeViewModel::class.java)

        binding.toolbar.setNavigationOnClickListener(FinishClickListener(this))

        tabs.add(PeopleTabItem(R.string.basic_info, TabType.BASIC))
        tabs.add(PeopleTabItem(R.string.work_info, TabType.WORK_INFO))

        // After recreation, the fragment manager may already hold a restored
        // EmployeeMainInfoFragment, which is reused instead of creating a second one.
        mainInfoFragment = supportFragmentManager.fragments.filterIsInstance<EmployeeMainInfoFragment>().firstOrNull()
            ?: EmployeeMainInfoFragment()
        // The tabs are added first, so the limit is 2 and both tab pages stay alive.
        binding.viewpager.offscreenPageLimit = tabs.size
        binding.viewpager.adapter = EmployeePagerAdapter(this, supportFragmentManager, lifecycle)

        // The true argument is TabLayoutMediator's autoRefresh, which rebuilds the tabs when the
        // pager adapter's data changes.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewpager, true, TabConfigurator(this))
        mediator.attach()
        bindClick(binding.callView) {
            LogUtil.callPhone(this, viewModel.employee?.phone)
        }
        // For an empty id, setting false before observing means the observer gets false as soon as
        // it becomes active.
        val pullData = if (TextUtils.isEmpty(employeeId)) {
            viewModel!!.resultLiveData.setValue(false)
            viewModel!!.resultLiveData
        } else {
            // The counters and flags start from a clean state before the request is made, because
            // EmployeeLoadCallback receives this same view model.
            viewModel!!.pendingRequests = 0
            viewModel!!.employeeLoaded = false
            viewModel!!.pmcLoaded = false
            viewModel!!.topDepartmentReached = false
            viewModel!!.addDisposable(PeopleApi.getApi().getEmployee(employeeId, EmployeeLoadCallback(viewModel)))
            viewModel!!.resultLiveData
        }
        pullData.observe(this) { succeed: Boolean ->
            binding.emptyView.visibility = if (succeed) View.GONE else View.VISIBLE
            binding.tvGender.visibility = if (succeed) View.VISIBLE else View.GONE
            if (succeed) {
                LogUtil.v("PeopleEmployeeActivity", "pullData SUCCESS")
                binding.viewModel = viewModel
                // These !! reads rely on the view model having set employee, pmc and
                // currentEmployee before it posts true.
                val employee: PeopleEmployeeBean = viewModel.employee!!
                val departmentName: String = viewModel.departmentPath.toString()
                val pmc: PeoplePmc = viewModel.pmc!!
                val director: PeopleEmployeeBean = viewModel.currentEmployee!!
                mainInfoFragment.employee = employee
                mainInfoFragment.director = director
                mainInfoFragment.companyNameView.text = pmc.name
                mainInfoFragment.directorNameView.text = director.realName
                mainInfoFragment.emailText.text = mainInfoFragment.employee?.email
                mainInfoFragment.departmentChainView.text = departmentName
            }
        }
    }

    /**
     * The mediator is detached before super.onDestroy, so its listeners on the TabLayout and
     * ViewPager are removed.
     */
    override fun onDestroy() {
        mediator.detach()
        super.onDestroy()
    }
}
