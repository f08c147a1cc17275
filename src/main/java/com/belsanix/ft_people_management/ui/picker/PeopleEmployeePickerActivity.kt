/*
 * Shows a list of employees to pick from, loaded for the record ID passed in the launch intent.
 * The passed value is handed to the adapter as its keyword. onCreate injects the extras, sets up
 * the list and its 1px divider, and observes the view model's employeeLiveData. It then starts the
 * request with a PeopleListCallback that is given the view model.
 */
package com.belsanix.ft_people_management.ui.picker

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.belsanix.ft_people_management.R
import com.belsanix.ft_people_management.net.PeopleApi
import com.belsanix.libcommon.ui.BaseActivity
import androidx.recyclerview.widget.DividerItemDecoration as DividerDecoration
import app.people.picker.ActivityCloseListener
import app.people.picker.PeoplePickerAdapter
import app.people.picker.PeopleListCallback
import app.people.picker.PeopleViewModel
import app.module.people.databinding.ActivityPeopleEmployeePickerBinding

@Route(path = "/people/employee_picker_activity")
class PeopleEmployeePickerActivity : BaseActivity() {

    lateinit var binding: ActivityPeopleEmployeePickerBinding
    lateinit var viewModel: PeopleViewModel
    lateinit var adapter: PeoplePickerAdapter

    @Autowired(name = "value")
    @JvmField
    var value: String? = null
    @Autowired(name = "_id")
    @JvmField
    var recordId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before value and recordId are read below; otherwise both would still
        // be null.
        ARouter.getInstance().inject(this)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_people_employee_picker
        )
        viewModel =
            ViewModelProvider(this).get(PeopleViewModel::class.java)
        binding.toolbar.setNavigationOnClickListener(ActivityCloseListener(this))
        adapter = PeoplePickerAdapter(this)
        adapter.keyword = value
        val divider = DividerDecoration(this, LinearLayoutManager.VERTICAL)
        divider.setDrawable(resources.getDrawable(R.drawable.divider_1px))
        binding.rvContainer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvContainer.adapter = adapter
        binding.rvContainer.addItemDecoration(divider)
        viewModel.employeeLiveData.observe(this, Observer {
            val employees = it
            // A null or empty list shows the empty view. A non-null list is appended to the
            // adapter's existing employees, so each later emission adds to what is already shown
            // rather than replacing it.
            val emptyArrayList = employees == null || employees.isEmpty()
            binding.emptyView.visibility = if (emptyArrayList) View.VISIBLE else View.GONE
            if (employees != null) {
                adapter.employees.addAll(employees)
                adapter.notifyDataSetChanged()
            }
        })
        val id = recordId
        // Without a record ID, an empty list is posted so the empty view shows. The request below
        // is still made, with the null ID.
        if (id == null) {
            viewModel.employeeLiveData.value = arrayListOf()
        }
        viewModel.addDisposable(PeopleApi.create().getEmployees(id, PeopleListCallback(viewModel)))
    }

}
