/*
 * Lists enterprises in a RecyclerView, with a search action in the toolbar and a popup filter of
 * three items: village, classification and industry. The filter state starts from the ids of every
 * village in AppModels and is kept in EnterpriseFilterParams. EnterpriseFilterHelper, the submit
 * listener and FilterSubmitCallback together take the user's filter choices. The first load passes
 * all village ids with every other criterion null, and EnterpriseListObserver receives the result.
 * A tap on an item goes to onEnterpriseClick, which opens EnterpriseDetailActivity; subclasses
 * override it to change what a tap does.
 */
package com.quavabex.ui.enterprise.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.enterprise.EnterpriseListItemBean;
import com.quavabex.bean.village.VillageBean;
import com.quavabex.databinding.ActivityEnterpriseListBinding;
import com.quavabex.ui.enterprise.EnterpriseFilterParams;
import com.quavabex.ui.enterprise.detail.EnterpriseDetailActivity;
import com.quavabex.ui.enterprise.filter.EnterpriseFilterHelper;
import com.quavabex.ui.enterprise.filter.FilterSubmitListener;
import com.quavabex.view.InsetDividerDecoration;
import com.quavabex.view.filterview.classify.ClassifyFilter;
import com.quavabex.view.filterview.classify.ClassifySelectListener;
import com.quavabex.view.filterview.core.FilterItem;
import com.quavabex.view.filterview.core.FilterListView;
import com.quavabex.view.filterview.core.PopupFilterView;
import com.quavabex.view.filterview.industry.IndustryFilter;
import com.quavabex.view.filterview.industry.IndustrySelectListener;
import com.quavabex.view.filterview.village.VillageFilter;

import common.util.CommonUtils;

import java.util.ArrayList;

public class EnterpriseListActivity extends BaseActivity {

    public ActivityEnterpriseListBinding binding;
     public EnterpriseListViewModel viewModel;

    public RecyclerView recyclerView;
    public EnterpriseListAdapter adapter;
    public InsetDividerDecoration itemDecoration;

    public PopupFilterView filterView;

    /**
     * Filter parameters; villageIds holds every known village at first and is the only criterion
     * used by the first load.
     */
    public EnterpriseFilterParams listData;
    public EnterpriseFilterHelper filterController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_list);
        viewModel = new EnterpriseListViewModel();

        binding.toolbar.inflateMenu(R.menu.enterprise_list);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // inflateMenu above must run first, because this looks up the search item in that inflated
        // menu and takes its action view.
        SearchView search_view = (SearchView) binding.toolbar.getMenu().findItem(R.id.enterprise_search).getActionView();
        search_view.setOnQueryTextListener(new SearchQueryListener(this));
        search_view.setOnSearchClickListener(new SearchClickListener(this));

        search_view.setOnCloseListener(new SearchCloseListener(this));


        filterView = binding.filterView;
        // Collects the id of each village in AppModels; an empty village list gives an empty id
        // list.
        ArrayList<String> villageIds = new ArrayList<>();
        for (VillageBean village : AppModels.Holder.INSTANCE.villages)
            villageIds.add(village.getId());

        listData = new EnterpriseFilterParams(villageIds);
        filterController = new EnterpriseFilterHelper(this, this);

        //构建筛选条件：村、分类和行业
        FilterSubmitCallback submitCallback = new FilterSubmitCallback(this);
        ArrayList<FilterItem> filterItems = new ArrayList<>();
        // VillageFilter builds its own FilterItem. The classify and industry items below are put
        // together here instead: each has a FilterItem whose two strings come from one resource, a
        // FilterListView as its content, and a select listener that holds the filter.
        filterItems.add(new VillageFilter(filterController.context, filterController.owner).build());

        ClassifyFilter classifyFilter = new ClassifyFilter(filterController.context, filterController.owner);
        classifyFilter.filterItem = new FilterItem(classifyFilter.context.getResources().getString(2131886214), classifyFilter.context.getResources().getString(2131886214));
        FilterListView classifyListView = new FilterListView(classifyFilter.context);
        classifyFilter.filterItem.setContentView(classifyListView);
        classifyListView.onItemSelectedListener = new ClassifySelectListener(classifyFilter);
        filterItems.add(classifyFilter.filterItem);

        IndustryFilter industryFilter = new IndustryFilter(filterController.context, filterController.owner);
        industryFilter.filterItem = new FilterItem(industryFilter.context.getResources().getString(2131886213), industryFilter.context.getResources().getString(2131886213));
        FilterListView industryListView = new FilterListView(industryFilter.context);
        industryFilter.filterItem.setContentView(industryListView);
        industryListView.onItemSelectedListener = new IndustrySelectListener(industryFilter);
        filterItems.add(industryFilter.filterItem);

        filterView.setFilterItems(filterItems);
        filterView.setOnSubmitClickListener(new FilterSubmitListener(filterController, submitCallback));
        // Once the items are handed to the filter view, each one is set to its first entry.
        for (FilterItem filterItem : filterItems) {
            filterItem.setSelection(0);
        }

        // The initial query filters only by village ids; the six null arguments leave the other
        // criteria unset.
        viewModel.loadEnterprises(listData.villageIds, null, null, null, null, null, null).observe(this, new EnterpriseListObserver(this));

        recyclerView = binding.recyclerView;

        adapter = new EnterpriseListAdapter(this);
        // A method reference calls the overridable method, so a subclass such as
        // EnterprisePickerActivity handles taps with its own onEnterpriseClick.
        adapter.onItemClickListener = this::onEnterpriseClick;

        itemDecoration = new InsetDividerDecoration(this, null);
        // An inset of 68 dp, converted to pixels by CommonUtils.dp2px.
        itemDecoration.inset = CommonUtils.dp2px(68);
        Drawable divider = getResources().getDrawable(R.drawable.divider_inset_15);
        // If the divider drawable is missing, onCreate stops with an exception instead of adding a
        // decoration with no drawable.
        if (divider == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        itemDecoration.divider = divider;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(itemDecoration);

        //设置适配器
        recyclerView.setAdapter(adapter);
    }

    /**
     * A static helper that takes the activity as a parameter. It does nothing unless the input
     * method manager reports active, and toggleSoftInput with HIDE_NOT_ALWAYS toggles the soft
     * keyboard.
     */
    public static void hideKeyboard(EnterpriseListActivity activity) {
        final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

        /**
         * The default tap action. It sends the village name, looked up from the item's village id,
         * and the enterprise id: the two extras that EnterpriseDetailActivity reads.
         */
        public void onEnterpriseClick(int position, EnterpriseListItemBean listItemBean) {
                Intent intent = new Intent(this, EnterpriseDetailActivity.class);
                intent.putExtra("village_name", CommonUtils.getVillageName(listItemBean.getVillageId()));
                intent.putExtra("enterprise_id", listItemBean.getId());
                startActivity(intent);
        }
}
