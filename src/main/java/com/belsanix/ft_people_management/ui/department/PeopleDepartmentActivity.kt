/*
 * Shows one level of a department tree as two lists: a horizontal quick-select bar built from the
 * pmc and the ancestor departments, and a vertical list of child departments and employees.
 * onCreate reads the department id from the "_id" extra and observes the LiveData that
 * viewModel.loadDepartment returns. Each true result reads pmc, ancestors, departments and
 * employees from the view model, so pmc must already be set by then or the !! throws. The first
 * success builds both adapters and their select handlers, and later successes refresh those same
 * adapters in place.
 */
package com.belsanix.ft_people_management.ui.department

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.people.databinding.ActivityPeopleDepartmentBinding
import app.department.list.ActivityFinishListener
import app.department.list.DepartmentQuickBarAdapter
import app.department.list.DepartmentSelectHandler
import app.department.list.PeopleDepartmentViewModel
import app.department.list.PersonnelDepartmentSelectHandler
import app.people.department.adapter.DepartmentAdapter
import app.people.department.adapter.DepartmentDividerDecoration
import app.people.department.adapter.AdapterItem as DepartmentItem
import com.belsanix.ft_people_management.R
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import com.belsanix.ft_people_management.bean.PeoplePmc
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import com.belsanix.libcommon.ui.BaseActivity
import app.common.util.LogUtil

class PeopleDepartmentActivity : BaseActivity() {
    lateinit var viewModel: PeopleDepartmentViewModel
    private lateinit var binding: ActivityPeopleDepartmentBinding
    /**
     * Stays null until the first successful load, and that null is how the observer tells building
     * apart from refreshing.
     */
    private var directorAdapter: DepartmentAdapter? = null
    private var quickSelectAdapter: DepartmentQuickBarAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the toolbar and the two RecyclerViews below are touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_people_department)
        viewModel = ViewModelProvider(this).get(PeopleDepartmentViewModel::class.java)
        binding.toolbar.setNavigationOnClickListener(ActivityFinishListener(this))
        binding.rvQuickSelectBar.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvContainer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // This is null when the extra is missing, and it is passed on to loadDepartment as it
        // stands.
        val topDepartmentId = intent.getStringExtra("_id")
        // The activity is the lifecycle owner, so the observer gets results only while the
        // activity is started and is removed when it is destroyed.
        viewModel!!.loadDepartment(topDepartmentId).observe(this) { succeed: Boolean ->
            binding.emptyView.visibility = if (succeed) View.GONE else View.VISIBLE
            // On false only the empty view changes, so both lists keep what a previous load put in
            // them.
            if (succeed) {
                val pmc: PeoplePmc = viewModel.pmc!!
                val ancestors: MutableList<PeopleDepartmentBean> = viewModel.ancestors
                val departments: MutableList<PeopleDepartmentBean> = viewModel.departments
                val employees: MutableList<PeopleEmployeeBean> = viewModel.employees
                LogUtil.v("PeopleDepartmentActivity", "onDataPulled")
                if (quickSelectAdapter == null) {

                    /**
                     * 快速选择栏适配器的输入参数为公司和上级部门集合
                     */
                    quickSelectAdapter = DepartmentQuickBarAdapter(this@PeopleDepartmentActivity, pmc, ancestors)
                    binding.rvQuickSelectBar.adapter = quickSelectAdapter
                    // Scrolling to the last position brings the end of the ancestor chain into
                    // view.
                    binding.rvQuickSelectBar.smoothScrollToPosition(quickSelectAdapter!!.itemCount - 1)
                    // The listener is set only here, so the refresh branch keeps the handler made
                    // on first load.
                    quickSelectAdapter!!.listener = DepartmentSelectHandler(this@PeopleDepartmentActivity)
                } else {
                    // The pmc and the ancestor list are swapped on the existing adapter, and
                    // notifyDataSetChanged then redraws every item of the bar.
                    quickSelectAdapter!!.pmc = pmc
                    quickSelectAdapter!!.departmentList = ancestors!!
                    quickSelectAdapter!!.notifyDataSetChanged()
                    binding.rvQuickSelectBar.smoothScrollToPosition(quickSelectAdapter!!.itemCount - 1)
                }
                if (directorAdapter == null) {
                    // The director comes from the nearest ancestor, which is the last in the list:
                    // for ancestors [A, B] it is B.directorId. With no ancestors or no director it is "".
                    val directorId = if (ancestors != null && ancestors.size > 0) ancestors[ancestors.size - 1].directorId else ""
                    // directorId on the last ancestor may itself be null, and the elvis turns that
                    // into "" as well.
                    directorAdapter = DepartmentAdapter(this@PeopleDepartmentActivity, directorId ?: "", departments, employees)
                    binding.rvContainer.adapter = directorAdapter
                    val items: List<DepartmentItem> = directorAdapter!!.items
                    // The decoration is added only on first build; calling addItemDecoration again
                    // on refresh would stack a second divider decoration.
                    binding.rvContainer.addItemDecoration(DepartmentDividerDecoration(this@PeopleDepartmentActivity, items))
                    directorAdapter!!.listener = PersonnelDepartmentSelectHandler(this@PeopleDepartmentActivity)
                } else {
                    // Later loads replace the rows of the existing lists, and the director with
                    // the one of the department now shown.
                    directorAdapter!!.departments.clear()
                    directorAdapter!!.employees.clear()
                    directorAdapter!!.directorId = ancestors.lastOrNull()?.directorId ?: ""
                    directorAdapter!!.departments.addAll(departments)
                    directorAdapter!!.employees.addAll(employees)
                    // The rows are rebuilt from the refilled lists and the new directorId before
                    // notifyDataSetChanged redraws them.
                    directorAdapter!!.rebuildItems()
                    directorAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
