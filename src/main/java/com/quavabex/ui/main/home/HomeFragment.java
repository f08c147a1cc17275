/*
 * Builds the home screen: a toolbar with a notification badge, an image banner, a grid of
 * shortcuts, a work order list and a two-tab pager. onCreateView inflates the binding and
 * onViewCreated wires every part, so the lifecycle methods that touch the banner, pager, mediator
 * and view model depend on onViewCreated having run first. Data comes in three streams: villages
 * for the user's village ids through VillageListCallback, the unread notification count from the
 * local database, and orders from HomeViewModel.loadOrders, which onResume calls again on each
 * return. Each stream feeds a LiveData in the view model that is observed with the view's
 * lifecycle owner.
 */
package com.quavabex.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belsanix.lib_persistence.AppDataBase;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.BaseGridBean;
import com.quavabex.loader.GlideImageLoader;
import com.quavabex.ui.deivce.info.DeviceInfoActivity;
import com.quavabex.ui.deivce.manager.DeviceManagerActivity;
import com.quavabex.ui.notification.NotificationActivity;
import com.quavabex.ui.repair.task.RepairTaskListActivity;
import com.quavabex.ui.tab.TabType;
import com.quavabex.ui.workorder.leaderboard.WorkOrderLeaderboardActivity;
import com.quavabex.ui.workorder.manager.WorkOrderManagerActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import app.common.base.BaseFragment;
import app.api.ApiImpl;
import app.databinding2.HomeBannerBinding;
import app.repair.statistics.home.BadgeCountObserver;
import app.repair.statistics.home.CountConsumer;
import app.repair.statistics.home.GridAdapter;
import app.repair.statistics.home.GridDataListener;
import app.repair.statistics.home.HomePagerAdapter;
import app.repair.statistics.home.HomeTabConfigurator;
import app.repair.statistics.home.HomeViewModel;
import app.repair.statistics.home.NotificationClickConsumer;
import app.repair.statistics.home.OrderItemListener;
import app.repair.statistics.home.OrderListObserver;
import app.repair.statistics.home.ToolbarMenuListener;
import app.repair.statistics.home.VillageListCallback;
import app.repair.statistics.home.VillageListObserver;
import app.repair.statistics.home.WorkOrderAdapter;
import app.repair.statistics.home.WorkOrderListClickConsumer;
import app.tab.TabItem;
import app.repair.widget.GridSpacingDecoration;
import app.util.DateFormatUtils;

import io.reactivex.schedulers.Schedulers;

import app.common.util.LogUtil;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment {
    public HomeBannerBinding binding;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public ArrayList<TabItem> tabs;

    public TextView badgeView;
    public TabLayoutMediator tabMediator;
    /**
     * Both callbacks are empty; the object is registered on the pager in onViewCreated and
     * unregistered in onDestroyView.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

        }
    };

    public Banner banner;

    public RecyclerView gridView;
    public View headerLayout;
    public RecyclerView recyclerView;
    public HomeViewModel notificationViewModel;
    public WorkOrderAdapter equipmentAdapter;

    /**
     * There is no super call, so this only logs the codes and, when data is present, its "value"
     * extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtil.v("HomeFragment", "requestCode:" + requestCode + ", resultCode:" + resultCode);
        if (data != null) {
            data.getStringExtra("path");
            LogUtil.v("HomeFragment", data.getStringExtra("value"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_jetpack_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The mediator and page callback, both set up in onViewCreated, are released before super
        // so the pager does not keep them once the view is gone.
        tabMediator.detach();
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the order list is refreshed each time the screen comes back.
        notificationViewModel.loadOrders();
    }

    @Override
    public void onStart() {
        super.onStart();
        //启动轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止轮播
        banner.stopAutoPlay();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Toolbar toolbar = binding.toolbar;
        toolbar.inflateMenu(R.menu.main_menu);
        toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));

        // The notification item uses a custom action view, so its clicks are set on that view
        // through setThrottledClickListener rather than through the menu listener; the badge text
        // view lives inside it.
        View notificationView = toolbar.getMenu().findItem(R.id.action_notification).getActionView();
        setThrottledClickListener(notificationView, new NotificationClickConsumer(this));
        badgeView = notificationView.findViewById(R.id.message_badge);

        //隐藏登录功能
        MenuItem loginItem = toolbar.getMenu().findItem(R.id.action_login);
        loginItem.setVisible(false);

        banner = binding.banner;

        ArrayList<Integer> welcomes = new ArrayList<>();
        welcomes.add(R.mipmap.banner_1);
        welcomes.add(R.mipmap.banner_2);
        welcomes.add(R.mipmap.banner_3);
        welcomes.add(R.mipmap.banner_4);
        welcomes.add(R.mipmap.banner_5);

        //图片加载器
        GlideImageLoader glideImageLoader = new GlideImageLoader();

        // The images are the five resource ids above, shown through Glide; the delay of 5 * 1000
        // gives 5000 milliseconds between slides.
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(glideImageLoader)
                //图片内容
                .setImages(welcomes)
                //动画
                .setBannerAnimation(Transformer.ZoomOutSlide)
                //自动轮播
                .isAutoPlay(true)
                .setDelayTime(5 * 1000)
                //小白点居中
                .setIndicatorGravity(BannerConfig.CENTER);
        // start applies the settings above, so the chain must be finished first; autoplay itself
        // is later paused and resumed in onStop and onStart.
        banner.start();
        gridView = binding.listView;

        ArrayList<BaseGridBean> gridItems = new ArrayList<>();
        // Eight shortcuts in four columns make two rows; the personnel and enterprise entries pass
        // null as their activity class.
        gridItems.add(new BaseGridBean(R.drawable.home_order_ca, R.string.home_order_ca, WorkOrderManagerActivity.class));
        gridItems.add(new BaseGridBean(R.drawable.home_order_challenge, R.string.home_order_challenge, WorkOrderLeaderboardActivity.class));
        gridItems.add(new BaseGridBean(R.drawable.home_order_device, R.string.home_order_device, DeviceManagerActivity.class));
        gridItems.add(new BaseGridBean(R.drawable.home_order_number, R.string.home_order_number, DeviceInfoActivity.class));
        gridItems.add(new BaseGridBean(R.drawable.home_order_task, R.string.home_order_task, RepairTaskListActivity.class));
        gridItems.add(new BaseGridBean(R.drawable.courier_icon_collection, R.string.title_management_personnel, null));
        //搜索
        gridItems.add(new BaseGridBean(R.drawable.ic_search, R.string.title_management_enterprise, null));
        gridItems.add(new BaseGridBean(R.drawable.home_order_notification, R.string.notification, NotificationActivity.class));

        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        gridView.setLayoutManager(manager);

        GridAdapter gridAdapter = new GridAdapter(this, gridItems);
        gridView.setNestedScrollingEnabled(false);
        gridView.setAdapter(gridAdapter);

        int padding = 14;
        // The spacing decoration is given the same 4 columns as the layout manager and 14 dp
        // converted to pixels.
        gridView.addItemDecoration(new GridSpacingDecoration(4, DateFormatUtils.dp2px(padding), false));
        gridAdapter.listener = new GridDataListener(this, gridItems);

        //bind orders
        HomeBannerBinding viewDataBinding = binding;
        headerLayout = viewDataBinding.contentLayout;
        recyclerView = viewDataBinding.gridView;
        //设置点击事件
        setThrottledClickListener(headerLayout, new WorkOrderListClickConsumer(this));

        // The adapter is given the RecyclerView and this fragment; item taps go to
        // OrderItemListener.
        equipmentAdapter = new WorkOrderAdapter(recyclerView, this);
        equipmentAdapter.listener = new OrderItemListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(equipmentAdapter);

        //bind tabs
        HomeBannerBinding viewDataBinding2 = binding;
        tabLayout = viewDataBinding2.tabs;
        viewPager = viewDataBinding2.pager;

        tabs = new ArrayList<>();
        tabs.add(new TabItem(R.string.work_order, TabType.WORK_ORDER));
        tabs.add(new TabItem(R.string.device, TabType.EQUIPMENT));

        // With a limit equal to the tab count, 2, both pages stay created while either is shown.
        viewPager.setOffscreenPageLimit(tabs.size());
        HomePagerAdapter adapter = new HomePagerAdapter(this, getChildFragmentManager(), getLifecycle());
        viewPager.setAdapter(adapter);

        // The true argument lets the tabs rebuild when the adapter's data changes, and
        // HomeTabConfigurator sets up each tab. attach must come after setAdapter, since the
        // mediator needs an adapter.
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, true, new HomeTabConfigurator(this));

        tabMediator.attach();

        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        //load village list
        StringBuilder sb = new StringBuilder();
        // Joins the logged-in user's village ids with commas and adds none after the last; for
        // example, ids 3, 7 and 9 give "3,7,9".
        for (int i = 0; i < AppModels.Holder.INSTANCE.getLoginEntity().getVIds().size(); i++) {
            sb.append(AppModels.Holder.INSTANCE.getLoginEntity().getVIds().get(i));
            if (i != AppModels.Holder.INSTANCE.getLoginEntity().getVIds().size() - 1)
                sb.append(",");
        }

        // The view model is built directly rather than through ViewModelProvider, so each new view
        // gets a fresh one with no earlier data.
        HomeViewModel viewModel = new HomeViewModel();
        notificationViewModel = viewModel;
        String villageIds = sb.toString();
        ApiImpl api = ApiImpl.getInstance();
        VillageListCallback villageCallback = new VillageListCallback(viewModel);
        LogUtil.v("ApiImpl", "getVillagesById");
        // The callback fills viewModel.villages, which VillageListObserver then reads for this
        // fragment.
        api.subscribe(api.getApiService().getVillagesById(villageIds), villageCallback);
        viewModel.villages.observe(getViewLifecycleOwner(), new VillageListObserver(this));

        //未读通知数
        HomeViewModel countViewModel = notificationViewModel;
        // The count query is subscribed on the io scheduler; CountConsumer puts each count into
        // unreadCount, and BadgeCountObserver shows it in the badge.
        AppDataBase.getI(LogUtil.getApp()).notificationDao().getUnreadCount()
                .subscribeOn(Schedulers.io())
                .subscribe(new CountConsumer(countViewModel));
        countViewModel.unreadCount.observe(getViewLifecycleOwner(), new BadgeCountObserver(this));

        // The LiveData returned by this first call is the one observed; onResume calls loadOrders
        // again on the same view model.
        notificationViewModel.loadOrders().observe(getViewLifecycleOwner(), new OrderListObserver(this));
        // The layout binds to the view model's countModel, not to the view model itself.
        binding.setViewModel(notificationViewModel.countModel);

    }

}
