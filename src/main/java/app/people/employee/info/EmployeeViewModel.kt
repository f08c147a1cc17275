/*
 * Gathers an employee's job, pmc and department chain, then looks up the director. Callback
 * classes write their results into this view model's fields and raise pendingRequests once per
 * finished step. maybeLoadDirector acts only when the count reaches four: it formats the
 * department path, chooses a director id and starts the last request, whose reply goes to
 * resultLiveData.
 */
package app.people.employee.info

import android.text.TextUtils
import app.common.base.BaseViewModel
import com.belsanix.ft_people_management.bean.PeopleDepartmentBean
import com.belsanix.ft_people_management.bean.PeopleJobBean
import com.belsanix.ft_people_management.bean.PeoplePmc
import com.belsanix.ft_people_management.net.PeopleApi
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import androidx.lifecycle.MutableLiveData
import app.common.util.LogUtil

class EmployeeViewModel : BaseViewModel() {
    var employee: PeopleEmployeeBean? = null

    var job: PeopleJobBean? = null
    var pmc: PeoplePmc? = null

    var currentEmployee: PeopleEmployeeBean? = null
    /**
     * Steps finished so far; maybeLoadDirector waits for exactly four.
     */
    var pendingRequests = 0
    var employeeLoaded = false
    var pmcLoaded = false
    /**
     * Set only when fetchDepartment is given a blank id, that is, once the chain has passed its
     * top department.
     */
    var topDepartmentReached = false

    val resultLiveData = MutableLiveData<Boolean>()
    /**
     * Ordered from the topmost department down to the employee's own.
     */
    val departments: MutableList<PeopleDepartmentBean> = ArrayList()

    var departmentPath = StringBuilder()

    fun maybeLoadDirector() {
        // employee, job, pmc and department chain each count one finished step
        if (pendingRequests != 4) return
        // The job step is not checked, so a failed job step does not block the director lookup.
        if (!employeeLoaded || !pmcLoaded || !topDepartmentReached) {
            resultLiveData.setValue(false)
            return
        }
        LogUtil.v("PeopleEmployeeViewModel", "mayBeGotoGetDirector  GO!")
        departmentPath = StringBuilder()
        // also format department chain information
        if (departments.size > 0) {
            for (p in departments) {
                departmentPath.append(p.name).append("/")
            }
            departmentPath.delete(departmentPath.length - 1, departmentPath.length)
        }

        // default to the director from pmc, a department's director replaces it
        var directorId: String? = pmc?.directorId ?: ""
        // NOTE: directorId is null if parent department is null
        //       directorId may be the current employee if current employee is this parent department
        if (departments.size != 0) for (i in departments.size - 1 downTo 0) if (departments[i].directorId != null && departments[i].directorId != (employee?.id)!!) {
            // The search starts at the employee's own department and moves up, taking the first
            // director who is not the employee; if none qualifies, the pmc director stays.
            directorId = departments[i].directorId
            break
        }
        // An empty id, for example when pmc is missing and no department matched, ends the load
        // with false.
        if (TextUtils.isEmpty(directorId))
            resultLiveData.setValue(false)
        else addDisposable(PeopleApi.getInstance().getEmployee(directorId!!,
            EmployeeCallback(this)
        ))
    }

    companion object {
        /**
         * Either requests the department with this id or, when the id is blank, marks the chain as
         * complete and counts that step.
         */
        fun fetchDepartment(viewModel: EmployeeViewModel, id: String?) {
            if (id == null || id.trim().isEmpty()) {
                viewModel.pendingRequests++
                viewModel.topDepartmentReached = true
                viewModel.maybeLoadDirector()
            } else viewModel.addDisposable(PeopleApi.getInstance().getDepartment(id, DepartmentCallback(viewModel)))
        }
    }

}
