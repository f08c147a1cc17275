/*
 * Holds the four views of the department screen, each looked up once at construction. Every
 * data-binding hook is stubbed out, so nothing here is ever bound or refreshed on its own.
 */
package com.app.people.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belsanix.ft_people_management.R

/**
 * Binding for activity_people_department: view references only, no variables.
 */
open class ActivityPeopleDepartmentBinding(bindingComponent: Any?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {
    /**
     * Each lookup uses !!, so a layout that lacks any of these ids makes construction throw
     * NullPointerException.
     */
    val toolbar: Toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
    val rvQuickSelectBar: RecyclerView = root.findViewById<RecyclerView>(R.id.rv_quick_select_bar)!!
    val rvContainer: RecyclerView = root.findViewById<RecyclerView>(R.id.rv_container)!!
    val emptyView: View = root.findViewById<View>(R.id.empty_view)!!

    /**
     * Returning false tells callers that no variable with that id exists here.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean = false
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun hasPendingBindings(): Boolean = false
    override fun invalidateAll() {}
}
