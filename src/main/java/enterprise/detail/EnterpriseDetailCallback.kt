/*
 * Feeds the outcome of a detail request into the view model's LiveData. Success publishes the
 * result cast to EnterpriseDetails, and any error publishes null. setValue must run on the main
 * thread.
 */
package enterprise.detail

import app.common.callback.Callback
import com.belsanix.ft_enterprise.bean.EnterpriseDetails

class EnterpriseDetailCallback(private val viewModel: EnterpriseDetailViewModel): Callback<Any?> {
    override fun onFinish(result: Any?) {
        viewModel.details.setValue(result as EnterpriseDetails?)
    }

    override fun onError(state: Int) {
        viewModel.details.setValue(null)
    }

}
