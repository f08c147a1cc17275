/*
 * Shows a fixed village-details layout; the fragment only inflates its view.
 */
package enterprise.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.base.BaseFragment
import com.belsanix.ft_enterprise.R

class VillageInfoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false stops the inflater from attaching the view, because the fragment host
        // attaches it.
        return inflater.inflate(R.layout.fragment_enterprise_details_village, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
