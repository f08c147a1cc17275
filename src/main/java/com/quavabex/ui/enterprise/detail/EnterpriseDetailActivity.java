/*
 * Shows the detail screen for one enterprise. It reads the enterprise id and the village name from
 * the launching intent and shows the village name through the binding. Two tabs in a ViewPager are
 * linked to a TabLayout. The enterprise detail is requested through the shared API client, whose
 * callback feeds the view model, and each non-null detail the view model emits is bound to the
 * layout. The tab mediator attached in onCreate is detached in onDestroy.
 */
package com.quavabex.ui.enterprise.detail;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belsanix.libcommon.ui.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavabex.R;
import com.quavabex.bean.enterprise.EnterpriseDetailBean;
import com.quavabex.databinding.ActivityEnterpriseDetailBinding;
import app.api.ApiImpl;
import com.quavabex.ui.tab.TabItem;
import com.quavabex.ui.tab.TabType;

import java.util.ArrayList;

public class EnterpriseDetailActivity extends BaseActivity {

    public ActivityEnterpriseDetailBinding binding;
    public TabLayoutMediator tabLayoutMediator;

    public ArrayList<TabItem> tabItems;
    public EnterpriseVillagePage villageRepository;
    public EnterpriseDetailPage detailRepository;

    public EnterpriseDetailViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterprise_detail);

        // EnterpriseListActivity.onEnterpriseClick sets both extras; if either is missing it is
        // null, and a null id goes as is into the detail request.
        final String enterpriseId = getIntent().getStringExtra("enterprise_id");
        final String villageName = getIntent().getStringExtra("village_name");
        binding.setVillageName(villageName);

        binding.toolbar.setNavigationOnClickListener(view -> finish());

        tabItems = new ArrayList<>();

        // The order of adding fixes the tab order, because the mediator labels each position from
        // tabItems.get(position): position 0 is business details and position 1 is enterprise
        // detail.
        tabItems.add(new TabItem(R.string.business_details, TabType.VILLAGE));
        tabItems.add(new TabItem(R.string.enterprise_detail, TabType.DETAILS));
        villageRepository = new EnterpriseVillagePage();
        detailRepository = new EnterpriseDetailPage();

        //让所有页面保持加载
        binding.viewPager.setOffscreenPageLimit(tabItems.size());
        binding.viewPager.setAdapter(new EnterpriseDetailPagerAdapter(this, getSupportFragmentManager(), getLifecycle()));

        //把tabLayout和ViewPager进行关联
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                true,
                (tab, position) -> tab.setText(tabItems.get(position).titleRes)
        );
        // attach fills the TabLayout from the pager's pages and keeps tab selection and page
        // position in step; without it no tabs appear.
        tabLayoutMediator.attach();

        viewModel = new ViewModelProvider(this).get(EnterpriseDetailViewModel.class);
        ApiImpl apiClient = ApiImpl.getInstance();
        apiClient.subscribe(apiClient.getApiService().getEnterpriseDetail(enterpriseId), new EnterpriseDetailCallback(viewModel));

        viewModel.detail.observe(this, new Observer<EnterpriseDetailBean>() {
            @Override
            public void onChanged(EnterpriseDetailBean bean) {
                // Null values are skipped, so the layout keeps the last detail that was bound.
                if (bean != null) {
                    binding.setDetail(bean);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the mediator drops its link between the TabLayout and the
        // ViewPager.
        tabLayoutMediator.detach();
        super.onDestroy();
    }
}
