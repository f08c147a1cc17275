/*
 * Shows an enterprise's details through a data-binding layout and lets the user copy the e-mail
 * address by tapping its row. The binding is created in onCreateView, so it is ready in
 * onViewCreated. enterpriseDetails is assigned from outside, and taps do nothing until it is set.
 */
package enterprise.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.base.BaseFragment
import app.common.base.copy.CopyStringDialogFragment
import app.enterprise.binding.layouts.EnterpriseDetailsBinding
import com.belsanix.ft_enterprise.R
import com.belsanix.ft_enterprise.bean.EnterpriseDetails
import io.reactivex.functions.Consumer

class EnterpriseDetailInfoFragment : BaseFragment() {

    lateinit var binding: EnterpriseDetailsBinding
    /**
     * Read at tap time, so an assignment made after the view is created still takes effect.
     */
    var enterpriseDetails: EnterpriseDetails? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enterprise_details, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An e-mail that is null or empty stops the tap before any dialog is built.
        setThrottledClickListener(binding.emailLayout, Consumer<Any> {
            enterpriseDetails?.let {
                if (it.email.isNullOrEmpty()) return@Consumer // 地址为空不可复制

                val copyStringDialogFragment = CopyStringDialogFragment.newInstance2(it.email)
                // fragmentManager!! throws if the fragment is no longer attached when the tap is
                // handled.
                copyStringDialogFragment.show(fragmentManager!!, "Copy")
            }
        })
    }
}
