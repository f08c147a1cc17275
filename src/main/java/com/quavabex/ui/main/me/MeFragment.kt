/*
 * Builds the "me" screen, which shows repair statistics, an unread-notification badge, an avatar
 * and entry points to other screens. onCreateView inflates the data-bound layout, reads group mode
 * into isAdmin to toggle the department-order and plan panels, and gets a RepairViewModel.
 * onViewCreated adds two tabs, zeroes the counters, starts API and view-model requests, watches
 * the local unread count and wires up clicks. The onResultForTab0 and onStats* methods copy
 * view-model data into the binding only when their tab is selected. Picking an avatar returns a
 * path under request code 1001, which is uploaded and then loaded with Glide.
 */
package com.quavabex.ui.main.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.api.ApiImpl
import app.databinding2.RepairStatisticsBinding3
import app.repair.statistics.RepairViewModel
import app.me.ui.MeAvgDurationCallback
import app.me.ui.MeDptOrderCallback
import app.me.ui.MeMaintenanceCallback
import app.me.ui.MeTabSelectedListener
import app.common.callback.Callback
import app.common.base.BaseFragment
import com.bumptech.glide.Glide
import com.belsanix.lib_persistence.AppDataBase
import com.belsanix.libnetwork.retrofit.NetConstant
import com.google.android.material.tabs.TabLayout
import com.quavabex.AppModels
import com.quavabex.R
import com.quavabex.bean.RepairStatisticsBean
import com.quavabex.bean.net.CommonResult
import com.quavabex.ui.deivce.info.DeviceInfoActivity
import com.quavabex.ui.notification.NotificationActivity
import io.reactivex.schedulers.Schedulers
import app.common.util.LogUtil
import java.io.File

class MeFragment : BaseFragment() {

    /**
     * Set in onCreateView; every later method unwraps it with !!, so none may run before
     * onCreateView.
     */
    @JvmField var binding: RepairStatisticsBinding3? = null
    @JvmField var viewModel: RepairViewModel? = null

    /**
     * Null until onCreateView sets it; onViewCreated unwraps it with !!, relying on that order.
     */
    var isAdmin: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false)

        // The same flag drives both panels below and decides whether onViewCreated requests order
        // data and tab-0 statistics.
        isAdmin = AppModels.getInstance().isGroupMode()

        binding!!.setShowDptOrder(isAdmin)
        binding!!.setShowPlanPanel(isAdmin)

        // Scoped to this fragment, so requests and callbacks share one RepairViewModel for the
        // fragment's lifetime.
        viewModel = ViewModelProvider(this).get(RepairViewModel::class.java)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Tab order fixes the positions: 0 is the reported tab, 1 the maintenance tab. The
        // onResultForTab0 and onStats* methods compare against these positions, so reordering the
        // addTab calls changes which data each tab shows.
        binding!!.tabLayout.run {
            addTab(
                newTab().setText(R.string.reported_report)
            )
            addTab(
                newTab().setText(R.string.tab_me_maintenance_report)
            )
            addOnTabSelectedListener(MeTabSelectedListener(this@MeFragment))
        }

        initToolbar(view)

        binding!!.completedText.run {
            // Placeholder values shown until the requested statistics arrive.
            text = 0.toString()
        }

        binding!!.orderCountText.run {
            text = 0.toString()
        }

        binding!!.durationText.run {
            text = 0.toString()
        }

        binding!!.efficiencyText.run {
            // Renders as "0%".
            text = "${0}%"
        }

        val empId = AppModels.getInstance().loginEntity.empId

        // Each request's subscription goes to addDisposable, and its result goes to a callback
        // object that receives this fragment.
        addDisposable(
            ApiImpl.getInstance().subscribe(
                ApiImpl.getInstance().getApiService().getMaintenanceStatus("", ""),
                MeMaintenanceCallback(this)
            )
        )
        addDisposable(
            ApiImpl.getInstance().subscribe(
                ApiImpl.getInstance().getApiService().getDptOrder(),
                MeDptOrderCallback(this)
            )
        )

        // Reads empId from loginEntity again rather than using the local empId, though both come
        // from the same source.
        addDisposable(
            ApiImpl.getInstance().subscribe(
                ApiImpl.getInstance().getApiService().getAvgDuration(AppModels.getInstance().loginEntity.empId),
                MeAvgDurationCallback(this)
            )
        )

        //统计
        viewModel!!
            .getStatsData(
                empId,
                activity
            ) { entity -> onStatsForTab1(entity) }

        // Only group mode asks for order data and tab-0 statistics; otherwise tab 0 keeps its zero
        // placeholders, while tab-1 statistics above are requested for every user.
        if (isAdmin!!) {
            viewModel!!.getOrderData(
                empId,
                activity
            ) { result ->
                onResultForTab0(result)
            }
            viewModel!!
                .getStatsForTab0(
                    empId,
                    activity
                ) { entity ->
                    onStatsForTab0(entity)
                }
        }

        // 未读通知数量角标，超过 99 时显示 99
        addDisposable(AppDataBase.getI(LogUtil.getContext())
            .notificationDao()
            .unreadCount
            .subscribeOn(Schedulers.io())
            .subscribe { count ->
                activity!!.runOnUiThread {
                    // The query emits on the io scheduler, so the view updates are posted to the
                    // UI thread; a count of 0 uses INVISIBLE, which keeps the badge's layout
                    // space.
                    binding!!.tvUnreadCount.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
                    binding!!.tvUnreadCount.text = if (count < 100) count.toString() else "99"
                }
            })

        // Request code 1001 must match the check in onActivityResult, or the picked picture is
        // ignored.
        setThrottledClickListener(binding!!.ivAvatar) {
            ARouter
                .getInstance()
                .build("/camera/select_pic_activity")
                .navigation(activity, 1001)
        }

        // The clicked view is passed in but navigateToEmployee ignores it.
        setThrottledClickListener(binding!!.layoutEmployee) { navigateToEmployee(it) }

        setThrottledClickListener(binding!!.layoutDeviceInfo) {
            startActivity(
                Intent(
                    activity,
                    DeviceInfoActivity::class.java
                )
            )
        }

        setThrottledClickListener(binding!!.layoutNotification) {
            startActivity(
                Intent(
                    activity,
                    NotificationActivity::class.java
                )
            )
        }
    }

    private fun initToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        toolbar.inflateMenu(R.menu.me_menu)
        // Returns true only for the settings item, so any other item is reported as unhandled.
        toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.tab_settings) {
                startActivity(Intent(context, SettingsActivity::class.java))
                return@setOnMenuItemClickListener true
            }
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.v(
            "MeFragment",
            "requestCode:$requestCode, resultCode:$resultCode"
        )
        // The result is handled only when it is OK, carries code 1001 and has data; anything else
        // is just logged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001 && data != null) {
            val path = data.getStringExtra("path")
            LogUtil.v("MeFragment", "path: $path")
            val file = File(path)

            // Upload errors are only logged, so the avatar stays as it was.
            viewModel!!.uploadFile(file, object : Callback<String> {
                override fun onError(code: Int) {
                    LogUtil.v("MeFragment", "uploadFile - onError:$code")
                }

                override fun onFinish(result: String?) {
                    // The returned string is appended directly to COMMON_URL to build the image
                    // address, with no separator added.
                    val url = result as String?
                    LogUtil.v("MeFragment", "uploadFile - onFinish:$url")

                    Glide
                        .with(context!!)
                        .load(NetConstant.COMMON_URL + url)
                        .into(binding!!.ivAvatar)
                }
            })
        }
    }

    /**
     * Skipped when the result is null or tab 1 is selected; the binding gets
     * viewModel.dptOrderData, not the result itself.
     */
    fun onResultForTab0(result: CommonResult<*>?) {
        if (result != null && binding!!.tabLayout.getSelectedTabPosition() == 0) {
            binding!!.setStatistics(viewModel!!.dptOrderData)
        }
    }

    /**
     * Both onStats methods write setOverview, so only the selected tab's entity is shown:
     * statsEntity here for tab 1, historyEntity below for tab 0.
     */
    fun onStatsForTab1(bean: RepairStatisticsBean?) {
        if (bean != null && binding!!.tabLayout.getSelectedTabPosition() == 1) {
            binding!!.setOverview(viewModel!!.statsEntity)
        }
    }

    fun onStatsForTab0(bean: RepairStatisticsBean?) {
        if (bean != null && binding!!.tabLayout.getSelectedTabPosition() == 0) {
            binding!!.setOverview(viewModel!!.historyEntity)
        }
    }

    companion object {

        @JvmStatic
        fun navigateToEmployee(@Suppress("UNUSED_PARAMETER") Ignore: Any?) {
            ARouter.getInstance()
                .build("/people/employee_activity")
                .withString("_id", AppModels.getInstance().loginEntity.empId)
                .navigation()
        }

        @JvmStatic
        fun applyTabTextStyle(
            fragment: MeFragment,
            tab: TabLayout.Tab?,
            style: Int
        ) {
            if (tab != null && !TextUtils.isEmpty(tab.getText())) {
                val tabTitle = tab.text.toString().trim { it <= ' ' }
                val spanText = SpannableString(tabTitle)
                spanText.setSpan(
                    StyleSpan(style),
                    0,
                    tabTitle.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tab.setText(spanText)
            }
        }
    }

}
