/*
 * Looks up the employee screen's views once and fills the header by hand whenever viewModel is
 * assigned. The binding hooks are stubbed: setVariable reaches no variable and no field change is
 * observed. Changes inside the view model therefore show only after viewModel is set again.
 */
package com.app.people.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.people.employee.info.EmployeeViewModel
import com.belsanix.ft_people_management.R
import com.google.android.material.tabs.TabLayout

/**
 * Binding for activity_people_employee. Setting viewModel writes the employee's name, gender, job
 * and phone into the header.
 */
open class ActivityPeopleEmployeeBinding(bindingComponent: Any?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {
    val toolbar: Toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
    val viewpager: ViewPager2 = root.findViewById<ViewPager2>(R.id.viewpager)!!
    val tabLayout: TabLayout = root.findViewById<TabLayout>(R.id.tab_layout)!!
    val callView: View = root.findViewById<View>(R.id.call_view)!!
    val emptyView: View = root.findViewById<View>(R.id.empty_view)!!
    val tvName: TextView = root.findViewById<TextView>(R.id.tv_name)!!
    val tvGender: TextView = root.findViewById<TextView>(R.id.tv_gender)!!
    val tvJob: TextView = root.findViewById<TextView>(R.id.tv_job)!!
    val tvPhone: TextView = root.findViewById<TextView>(R.id.tv_phone)!!

    /**
     * Any assignment, null included, runs executeBindings at once, and null blanks every header
     * field.
     */
    var viewModel: EmployeeViewModel? = null
        set(value) {
            field = value
            executeBindings()
        }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {
        val employee = viewModel?.employee
        tvName.text = employee?.realName
        // A sex of 1 or 2 picks one of the two fixed labels; any other value, or no employee,
        // gives an empty string.
        tvGender.text = when (employee?.sex) {
            1 -> "男"
            2 -> "女"
            else -> ""
        }
        // job is read from the view model rather than the employee, so it can show while the
        // employee fields are blank.
        tvJob.text = viewModel?.job?.name
        tvPhone.text = employee?.phone
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun hasPendingBindings(): Boolean = false
    override fun invalidateAll() {}
}
