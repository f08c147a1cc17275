/*
 * Shows the basic information page of an employee. The layout is inflated in onCreateView, its
 * views are looked up in onViewCreated, and three rows get throttled click handlers. The employee
 * and director fields are set from outside and are read only when the director row is clicked. The
 * e-mail row copies whatever text its TextView currently shows, and clicks on the company row are
 * ignored.
 */
package app.people.employee.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.base.BaseFragment
import app.common.base.copy.CopyStringDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.belsanix.ft_people_management.R
import com.belsanix.libcommon.bean.PeopleEmployeeBean
import androidx.fragment.app.FragmentTransaction
import io.reactivex.functions.Consumer

class EmployeeMainInfoFragment : BaseFragment() {
    /**
     * Assigned in onViewCreated; because these are lateinit, reading them before the view exists
     * throws.
     */
    lateinit var companyNameView: TextView
    lateinit var departmentChainView: TextView
    lateinit var directorNameView: TextView
    lateinit var emailText: TextView

    var companyLayout: View? = null
    var directorLayout: View? = null
    var emailLayout: View? = null
    /**
     * Used only to stop the director row from opening the page of the employee already shown.
     */
    var employee: PeopleEmployeeBean? = null
    var director: PeopleEmployeeBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_people_employee_main_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        companyLayout = view.findViewById(R.id.ll_employee_com)
        directorLayout = view.findViewById(R.id.ll_director)
        emailLayout = view.findViewById(R.id.ll_employee_email)

        companyNameView = view.findViewById(R.id.tv_company_name)
        departmentChainView = view.findViewById(R.id.tv_department_chain)
        directorNameView = view.findViewById(R.id.tv_director_name)
        emailText = view.findViewById(R.id.tv_email)

        // The company row gets a handler that ignores the click.
        setThrottledClickListener(companyLayout, EmptyConsumer)
        setThrottledClickListener(emailLayout, ClickConsumer(0, this))
        setThrottledClickListener(directorLayout, ClickConsumer(1, this))
    }

    // index 0 copies the e-mail address, index 1 opens the director's page
    private class ClickConsumer(private val index: Int, private val fragment: EmployeeMainInfoFragment) :
        Consumer<Any> {
        /**
         * One class serves both rows; the index chosen at construction decides the action.
         */
        override fun accept(t: Any) {
            when (index) {
                0 -> {
                    val emailString: String = fragment.emailText.text.toString()
                    // Nothing is offered for copying when the e-mail field is empty.
                    if (emailString.isEmpty()) return
                    val frag =
                        CopyStringDialogFragment
                            .newInstance2(emailString)
                    val transaction: FragmentTransaction = fragment.parentFragmentManager.beginTransaction()
                    // The dialog is added without a container under the tag Copy, in the parent
                    // fragment manager.
                    transaction.add(frag, "Copy")
                    transaction.commit()
                }
                1 -> {
                    // Skips navigation when the director is the employee shown or no director id
                    // is known. Two null ids also compare equal here, so a page with neither id
                    // does nothing.
                    if (fragment.employee?.id.equals(fragment.director?.id)
                        || fragment.director?.id.isNullOrEmpty()
                    ) return
                    // Opens the employee route with the director's id under the key _id.
                    ARouter.getInstance()
                        .build("/people/employee_activity")
                        .withString("_id", fragment.director!!.id)
                        .navigation()
                }
            }
        }
    }

    /**
     * Stateless singleton for clicks that should do nothing.
     */
    object EmptyConsumer : Consumer<Any> {
        override fun accept(t: Any) {}
    }
}
