/*
 * Shows the people-management list. It requests PMC data for the logged-in user's village IDs,
 * then waits for the view model's finishedResult. On success it fills the RecyclerView with a
 * PeopleListAdapter built from the view model's pmcs, departmentsByPmc and employeesByPmc;
 * otherwise it shows the empty view. The request callback is given the view model itself, so the
 * view model is the only state the request and the screen share.
 */
package com.belsanix.ft_people_management.ui.management

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.belsanix.ft_people_management.R
import com.belsanix.ft_people_management.net.PeopleApi
import com.belsanix.libcommon.ui.BaseActivity
import app.department.divider.DepartmentDividerDecoration
import app.department.divider.PeopleListAdapter
import app.people.pmc.FinishClickListener
import app.people.pmc.PmcListCallback
import app.module.people.databinding.ActivityPeopleManagementBinding

@Route(path = "/people/management_activity")
class PeopleManagementActivity : BaseActivity() {

    lateinit var viewModel: PeopleManagementViewModel
    lateinit var binding: ActivityPeopleManagementBinding
    var adapter: PeopleListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_people_management
        )
        viewModel = ViewModelProvider(this).get(PeopleManagementViewModel::class.java)
        binding.toolbar.setNavigationOnClickListener(FinishClickListener(this))
        binding.rvContainer.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val loginEntity = viewModel.loginService?.loginEntity
        // A null or empty vIds list skips the request and posts false straight away. LiveData
        // hands its latest value to an observer once that observer becomes active, so the observer
        // registered below still receives this false and shows the empty view.
        if (loginEntity?.vIds == null ||
            viewModel.loginService?.loginEntity?.vIds?.isEmpty() == true) {
            viewModel.finishedResult.value = false
        } else {
            PeopleApi.create().getPmcByVillageIds(
                vIds = viewModel.loginService?.loginEntity?.vIds
                    ?: throw NullPointerException(),
                subscriber = PmcListCallback(viewModel)
            )
        }
        viewModel.finishedResult.observe(this, Observer {
            val success = it
            if (success) {
                setEmptyViewVisible(false)
                    // The adapter is built only after a true result, which maybeFinished posts
                    // after it has written every pmc's empCount. The adapter therefore sees the
                    // final totals.
                    adapter = PeopleListAdapter(
                        activity = this,
                        pmcs = viewModel.pmcs,
                        mPmcDepartments = viewModel.departmentsByPmc,
                        mPmcEmployees = viewModel.employeesByPmc
                    )
                binding.rvContainer.adapter = adapter
                // The divider decoration takes the adapter's items, so it can only be added once
                // the adapter exists.
                binding.rvContainer.addItemDecoration(
                    DepartmentDividerDecoration(
                        this,
                        adapter!!.items
                    )
                )
            } else {
                setEmptyViewVisible(true)
            }
        })

    }

    private fun setEmptyViewVisible(visible: Boolean) {
        binding.emptyView.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
