/*
 * Shows a list of enterprises with a filter bar (location, type, time) and a toolbar search box.
 * onCreate wires everything in a fixed order: the binding and view model, the routed login
 * service, a filter result seeded from the login entity's village ids, the filter items and their
 * column callbacks, the recycler view, and then an observer on the view model's enterprises
 * LiveData. The last step asks the view model to load enterprises for the selected villages. Each
 * non-null list it emits replaces both the adapter contents and the decoration's items.
 */
package com.belsanix.ft_enterprise.ui.list

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belsanix.ft_enterprise.R
import com.belsanix.ft_enterprise.bean.EnterpriseListItemBean
import com.belsanix.ft_enterprise.ui.locationtypetimefilter.LocationTypeTimeLocationLoader as LocationTypeTimeFilterLocationLoader
import com.belsanix.ft_enterprise.view.settledInTimeBuilder.SettledInTimeBuilder
import com.belsanix.ft_enterprise.view.settledInTypeItemBuilder.SettledInTypeItemBuilder
import com.belsanix.libcommon.service.login.LoginService
import com.belsanix.libcommon.ui.BaseActivity
import com.belsanix.libcommon.view.filterview.locationItem.LocationItemBuilder
import app.enterprise.binding.layouts.ActivityEnterprisesListBinding
import app.ui.group.decoration.EnterpriseListAdapter
import app.ui.group.decoration.EnterpriseFilterListener
import app.ui.group.decoration.GroupHeaderDecoration
import app.ui.group.decoration.ListBackClickListener
import app.ui.group.decoration.ListItemClickListener
import app.ui.group.decoration.SearchQueryListener
import app.ui.filter.FilterEnterpriseResult
import app.ui.filter.ForwardingFilterListener
import app.ui.filter.ServiceLocator
import app.main.enterprise.view.time.TimeSelectListener
import app.main.enterprise.view.type.TypeSelectListener
import app.filter.popup.PopupFilterAdapter as FilterColumn
import app.filter.popup.FilterItem
import app.main.common.view.filter.location.LocationFirstLevelListener
import app.main.common.view.filter.location.LocationFourthLevelListener
import app.main.common.view.filter.location.LocationItemListener
import app.main.common.view.filter.location.LocationSecondLevelListener
import app.main.common.view.filter.location.LocationThirdLevelListener
import androidx.lifecycle.Observer
import app.common.util.LogUtil

/**
 * Open, so subclasses can override openDetail. Every lateinit field is assigned in onCreate, so
 * reading one before onCreate runs throws UninitializedPropertyAccessException.
 */
open class EnterpriseListActivity : BaseActivity() {

    lateinit var viewModel: EnterpriseListViewModel
    lateinit var loginService: LoginService
    lateinit var binding: ActivityEnterprisesListBinding
    lateinit var listAdapter: EnterpriseListAdapter
    lateinit var listDecoration: GroupHeaderDecoration
    /**
     * Built from the logged-in user's village ids. Its selectedVillages list drives the first load
     * at the end of onCreate.
     */
    lateinit var filterEnterpriseResult: FilterEnterpriseResult

    companion object {
        @JvmStatic
        fun hideKeyboard(activity: EnterpriseListActivity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isActive)
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * A null item is ignored. Otherwise the item's id is passed under the "_id" key to the detail
     * route.
     */
    open fun openDetail(position: Int, item: EnterpriseListItemBean?) {
        item?.run {
            ARouter.getInstance().build("/enterprise/detail_activity")
                    .withString("_id", item.id)
                    .navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set first, because every later step reaches the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprises_list)
        viewModel = ViewModelProvider(this).get(EnterpriseListViewModel::class.java)

        // Injection and the login-service lookup happen before the filter result is built, because
        // that step reads the login entity.
        ARouter.getInstance().inject(this)
        loginService = ARouter.getInstance().build("/login/login_service").navigation() as LoginService

        binding.toolbar.setNavigationOnClickListener(ListBackClickListener(this))
        binding.toolbar.inflateMenu(R.menu.menu_enterprise_list)
        val item = binding.toolbar.menu.findItem(R.id.search)
        val searchView = item.actionView as SearchView
        searchView.setOnQueryTextListener(SearchQueryListener(this))

        loginService.loginEntity.run {
            val vIds = this.vIds
            filterEnterpriseResult = FilterEnterpriseResult(vIds)
        }

        // The locator supplies this activity as both the context and the lifecycle owner for each
        // filter builder below.
        val locator = ServiceLocator(this, this)
        val filterTabView = binding.filterView
        val listener = EnterpriseFilterListener(this)

        // Items are added in the order location, type, time, and are handed to the filter view
        // together.
        val items = ArrayList<FilterItem>()
        run {
            // The location item gets four columns, added as children in level order, so child
            // index 0 is the first level.
            val builder = LocationItemBuilder(locator.context, locator.lifecycleOwner,
                    LocationTypeTimeFilterLocationLoader(locator))
            builder.filterItem = FilterItem(
                    builder.context.resources.getString(com.belsanix.libcommon.R.string.filter_position),
                    builder.context.resources.getString(com.belsanix.libcommon.R.string.filter_position))
            val firstLevel = FilterColumn(builder.context)
            builder.filterItem.addChild(firstLevel)
            val secondLevel = FilterColumn(builder.context)
            builder.filterItem.addChild(secondLevel)
            val thirdLevel = FilterColumn(builder.context)
            builder.filterItem.addChild(thirdLevel)
            val fourthLevel = FilterColumn(builder.context)
            builder.filterItem.addChild(fourthLevel)
            // each level's listener also receives the level above it
            firstLevel.callback = LocationFirstLevelListener(builder)
            secondLevel.callback = LocationSecondLevelListener(builder, firstLevel)
            thirdLevel.callback = LocationThirdLevelListener(builder, secondLevel)
            fourthLevel.callback = LocationFourthLevelListener(builder, thirdLevel)
            builder.filterItem.listener = LocationItemListener(builder)
            items.add(builder.filterItem)
        }
        run {
            // Unlike the other two builders, this one does not store the item. TypeSelectListener
            // therefore receives the builder and the type item separately.
            val builder = SettledInTypeItemBuilder(locator.context, locator.lifecycleOwner)
            val typeItem = FilterItem(
                    builder.context.resources.getString(R.string.filter_type),
                    builder.context.resources.getString(R.string.filter_type))
            val typeColumn = FilterColumn(builder.context)
            typeItem.addChild(typeColumn)
            typeColumn.callback = TypeSelectListener(builder, typeItem)
            items.add(typeItem)
        }
        run {
            val builder = SettledInTimeBuilder(locator.context, locator.lifecycleOwner)
            builder.filterItem = FilterItem(
                    builder.context.resources.getString(R.string.filter_time),
                    builder.context.resources.getString(R.string.filter_time))
            val timeColumn = FilterColumn(builder.context)
            builder.filterItem.addChild(timeColumn)
            timeColumn.callback = TimeSelectListener(builder)
            items.add(builder.filterItem)
        }

        filterTabView.setFilterItems(items)
        // A submit on the filter view is forwarded to the EnterpriseFilterListener that holds this
        // activity.
        filterTabView.setOnSubmitClickListener(ForwardingFilterListener(listener))
        // This runs only after setFilterItems. Each item then gets pullChild(0), and index 0 is
        // the first column added to that item.
        items.forEach { t -> t.pullChild(0) }

        listAdapter = EnterpriseListAdapter(this)
        listAdapter.listener = ListItemClickListener(this)
        listDecoration = GroupHeaderDecoration(this, null)
        // The divider is inset by 68 dp, which LogUtil.dp2px converts to pixels.
        listDecoration.dividerInset = LogUtil.dp2px(68)
        val drawable = resources.getDrawable(R.drawable.divider_1px_c7)
        listDecoration.divider = drawable
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(listDecoration)
        binding.recyclerView.adapter = listAdapter

        // The observer is registered before the load call, so the list is already wired when
        // results arrive. A null value, which the view model posts on error, is skipped, and the
        // current rows stay on screen.
        viewModel.enterprises.observe(this, Observer {
            it?.run {
                LogUtil.v("EnterpriseListActivity", "pull $size")
                // The adapter's own list is cleared and refilled rather than replaced, and then
                // the whole list is redrawn.
                listAdapter.items.run {
                    clear()
                    addAll(it)
                    listAdapter.notifyDataSetChanged()
                }
                // The decoration receives the same emitted list that the adapter was filled from.
                listDecoration.items = this
            }
        })

        // The first load filters only by the user's selected villages. Building, floor, room,
        // type, start time and end time are all null.
        viewModel.loadEnterprises(
                filterEnterpriseResult.selectedVillages,
                null, null, null, null, null, null)
    }
}
