/*
 * Work info tab page; it only inflates its layout without attaching it to the container, leaving
 * that to the fragment system.
 */
package app.people.employee.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.base.BaseFragment
import com.belsanix.ft_people_management.R

class EmployeeWorkInfoFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_people_employee_work_info, container, false)
        return view
    }

}
