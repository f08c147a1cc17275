/*
 * Shows the enterprise management screen: it binds the layout to an EnterpriseManagementViewModel,
 * toasts when the view model's error code becomes 1, and requests the settling-type count for the
 * user's first village, passing results to EnterpriseCountCallback. The request's Disposable is
 * registered with the view model through addDisposable. Three views get ViewClickListeners, and
 * the companion exposes static helpers for a toast and for opening the enterprise list.
 */
package com.belsanix.ft_enterprise.ui.management

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.enterprise.binding.layouts.ActivityEnterprisesManagementBinding
import app.modules.enterprise.ui.management.EnterpriseManagementViewModel
import app.modules.enterprise.ui.management.EnterpriseCountCallback
import app.modules.enterprise.ui.management.NavigationClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.belsanix.ft_enterprise.R
import com.belsanix.ft_enterprise.net.EnterpriseApi
import com.belsanix.ft_enterprise.ui.list.EnterpriseListActivity
import com.belsanix.libcommon.ui.BaseActivity
import com.belsanix.libnetwork.retrofit.ProcessResult
import app.common.util.LogUtil
import ViewClickListener

@Route(path = "/enterprise/management_activity")
class EnterpriseManagementActivity : BaseActivity() {

    lateinit var binding: ActivityEnterprisesManagementBinding

    lateinit var viewModel: EnterpriseManagementViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprises_management)
        // Scoping the provider to this activity returns the same view model after a configuration
        // change instead of building a new one.
        viewModel = ViewModelProvider(this).get(EnterpriseManagementViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        // Only code 1 shows the failure toast; null or any other code is ignored.
        viewModel.errorCode.observe(this, Observer { code ->
            if (code != null && code == 1) {
                showToast(this, R.string.enterprise_pull_data_failed)
            }
        })

        // The count request needs a village id, so it runs only when the login holds at least one;
        // with none, a warning is logged and no count is requested.
        if (viewModel.loginService.loginEntity.vIds != null && viewModel.loginService.loginEntity.vIds.isNotEmpty()) {
            val apiService = EnterpriseApi.instance.apiService
            val callback = EnterpriseCountCallback(viewModel)
            // Only the first village id is used, cast to String, even when the login holds
            // several.
            val disposable = ProcessResult.process(apiService.getSettlingTypeCount(viewModel.loginService.loginEntity.vIds[0] as String), callback)
            viewModel.addDisposable(disposable)
        } else {
            LogUtil.warning("EnterpriseManagementViewModel", "village id is NULL")
        }

        // Each listener gets a distinct integer along with this activity: 0 for the root layout, 1
        // for the status icon, 2 for the title.
        bindClick(binding.rootLayout, ViewClickListener(0, this))

        bindClick(binding.statusIcon, ViewClickListener(1, this))

        bindClick(binding.titleText, ViewClickListener(2, this))
    }

    companion object {
        @JvmStatic
        fun showToast(activity: EnterpriseManagementActivity, text: Int) {
            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun openEnterpriseList(activity: EnterpriseManagementActivity) {
            activity.startActivity(Intent(activity, EnterpriseListActivity::class.java))
        }
    }
}
