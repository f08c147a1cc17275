/*
 * Shows one enterprise's details in a toolbar, a tab layout and a two-page ViewPager. onCreate
 * injects the "_id" extra through ARouter, binds the layout, obtains the view model, and reuses
 * fragments the FragmentManager already holds or creates new ones. It then wires the pager and
 * tabs and observes viewModel.details, pushing each value into the activity binding and the
 * details fragment. The request starts only when an id was supplied, and its Disposable goes to
 * the view model. onDestroy detaches the tab mediator.
 */
package com.belsanix.ft_enterprise.ui.detail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.enterprise.binding.layouts.ActivityEnterpriseDetailsBinding
import com.belsanix.ft_enterprise.R
import com.belsanix.ft_enterprise.bean.EnterpriseDetails
import com.belsanix.ft_enterprise.net.EnterpriseApi
import com.belsanix.ft_enterprise.ui.tab.TabType
import com.belsanix.libcommon.ui.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import enterprise.detail.DetailBackClickListener
import enterprise.detail.EnterpriseDetailCallback
import enterprise.detail.EnterpriseDetailInfoFragment
import enterprise.detail.EnterpriseDetailPagerAdapter
import enterprise.detail.EnterpriseDetailViewModel
import enterprise.detail.TabConfigurator
import enterprise.detail.VillageInfoFragment
import app.core.enterprise.ui.tab.TabEntry
import app.common.util.LogUtil
import java.util.ArrayList

@Route(path = "/enterprise/detail_activity")
class EnterpriseDetailActivity : BaseActivity() {


    lateinit var binding: ActivityEnterpriseDetailsBinding

    lateinit var viewModel: EnterpriseDetailViewModel

    val tabs: MutableList<TabEntry> = ArrayList<TabEntry>()

    var tabLayoutMediator: TabLayoutMediator? = null

    lateinit var villageFragment: VillageInfoFragment

    lateinit var enterpriseDetailDetailFragment: EnterpriseDetailInfoFragment


    @JvmField
    @Autowired(name = "_id")
    var enterpriseId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before enterpriseId is read for logging and for the fetch below.
        ARouter.getInstance().inject(this)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_enterprise_details)as ActivityEnterpriseDetailsBinding
        viewModel = ViewModelProvider(this)[EnterpriseDetailViewModel::class.java]

        binding.toolbar.setNavigationOnClickListener(DetailBackClickListener(this))

        // The village tab comes first and the details tab second, and the list is filled before
        // offscreenPageLimit is taken from its size.
        tabs.add(TabEntry(R.string.enterprise_village, TabType.VILLAGE))
        tabs.add(TabEntry(R.string.enterprise_my_details, TabType.DETAILS))

        // After a recreation the FragmentManager still holds the restored fragments, so these
        // fields point at those instances rather than at new, unattached ones.
        villageFragment = supportFragmentManager.fragments.filterIsInstance<VillageInfoFragment>().firstOrNull()
            ?: VillageInfoFragment()
        enterpriseDetailDetailFragment = supportFragmentManager.fragments.filterIsInstance<EnterpriseDetailInfoFragment>().firstOrNull()
            ?: EnterpriseDetailInfoFragment()

        // With two tabs the limit is 2, so both pages stay created while the user switches between
        // them.
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.viewPager.adapter = EnterpriseDetailPagerAdapter(this, supportFragmentManager, lifecycle)
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, TabConfigurator(this))
        tabLayoutMediator!!.attach()

        LogUtil.v("EnterpriseDetailActivity","ID = $enterpriseId")
        // Observing with the activity as lifecycle owner delivers updates only while it is active
        // and drops the observer on destroy.
        viewModel.details.observe(this) { o: Any? ->
                val enterpriseDetails = o as EnterpriseDetails?
                binding.setDetails(enterpriseDetails)

                //company Fragment
                enterpriseDetailDetailFragment.enterpriseDetails = enterpriseDetails;
                enterpriseDetailDetailFragment.binding.setEnterprise(enterpriseDetails)
            }
        if (enterpriseId != null) {
            // The view model keeps the Disposable, and EnterpriseDetailCallback gets the view
            // model to deliver the response to.
            viewModel.addDisposable(EnterpriseApi.instance.fetchDetails(enterpriseId!!, EnterpriseDetailCallback(viewModel)))

        }
    }


    override fun onDestroy() {
        if (tabLayoutMediator != null) {
            // Detaching unlinks the tab layout from the pager before the activity is torn down.
            tabLayoutMediator!!.detach()
        }
        super.onDestroy()
    }
}
