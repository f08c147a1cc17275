/*
 * Copies three counts onto the view model's observable stats (total from count, online from
 * leased, offline from purchased) and reports failure only through errorCode.
 */
package app.modules.enterprise.ui.management

import app.common.callback.Callback
import com.belsanix.ft_enterprise.bean.SettlingTypeCount

/**
 * Writes the settling-type counts into the view model; any failure, or no data, posts error
 * code 1.
 */
class EnterpriseCountCallback(private val viewModel: EnterpriseManagementViewModel) : Callback<SettlingTypeCount> {
    override fun onFinish(count: SettlingTypeCount?) {
        if (count == null) {
            // No data and a failed request post the same code, so observers cannot tell them
            // apart.
            viewModel.errorCode.value = 1
            return
        }
        viewModel.statsTotal.set(count.count)
        viewModel.statsOnline.set(count.leased)
        viewModel.statsOffline.set(count.purchased)
    }

    override fun onError(code: Int) {
        viewModel.errorCode.value = 1
    }
}
