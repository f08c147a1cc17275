/*
 * The data binding framework calls getLayoutId with a root view's tag, such as
 * "layout/people_picker_item_0", to learn its layout id, then calls getDataBinder with that id to
 * build the binding around the view. Two of the bindings are the hand-written ones in this
 * package; the others come from their own packages. Only single-root layouts are covered, and no
 * BR ids are named.
 */
package app.module.people.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.picker.databinding.PeoplePickerItemBindingImpl
import com.app.people.databinding.ActivityPeopleDepartmentBinding
import com.app.people.databinding.ActivityPeopleEmployeeBinding
import com.belsanix.ft_people_management.R

/**
 * Resolves the people screens' layouts to their binding classes; other layout ids get null.
 */
class PeopleDataBinderMapper : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.activity_people_management -> ActivityPeopleManagementBinding(component, view)
            R.layout.activity_people_employee_picker -> ActivityPeopleEmployeePickerBinding(component, view)
            R.layout.activity_people_department -> ActivityPeopleDepartmentBinding(component, view)
            R.layout.activity_people_employee -> ActivityPeopleEmployeeBinding(component, view)
            R.layout.people_picker_item -> PeoplePickerItemBindingImpl(component, view)
            else -> null
        }

    /**
     * Layouts with several root views get no binding from this mapper.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    /**
     * Returning 0 tells the caller that the tag belongs to none of these layouts.
     */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/activity_people_management_0" -> R.layout.activity_people_management
        "layout/activity_people_employee_picker_0" -> R.layout.activity_people_employee_picker
        "layout/activity_people_department_0" -> R.layout.activity_people_department
        "layout/activity_people_employee_0" -> R.layout.activity_people_employee
        "layout/people_picker_item_0" -> R.layout.people_picker_item
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null
}
