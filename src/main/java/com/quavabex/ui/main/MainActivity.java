/*
 * Hosts the main navigation graph behind a bottom navigation bar and sets up app-wide services
 * when created. onCreate wires the bar to the NavController, picks and starts a push service by
 * phone maker, and registers a global callback that opens the login screen on an unauthorized
 * response. onDestroy removes that callback, clears the push service and empties every registered
 * memory cache. Back presses return to the start destination before they close the activity, and
 * results for request code 1001 are passed on to the MeFragment.
 */
package com.quavabex.ui.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.libcommon.ui.BaseActivity;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavabex.R;
import com.quavabex.service.ForegroundService;
import com.quavabex.ui.main.me.MeFragment;

import app.cache.memory.Clearable;
import app.cache.memory.MemoryCacheManager;
import app.common.callback.UnauthorizedListener;
import app.push.PushService;
import app.push.huawei.HuaweiPushService;
import app.push2.PushModule;
import app.repair.statistics.RepairViewModel;

import app.common.util.LogUtil;

import java.util.List;

/**
 * ARouter opens this activity through this path.
 */
@Route(path = "/main/main_activity")
public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    public BottomNavigationView bottomNavigation;
    public RepairViewModel mainViewModel;
    public PushService pushManager;
    public UnauthorizedListener unauthorizedCallback;
    public NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);
        bottomNavigation = findViewById(R.id.bottom_navigation);

        NavController navController = Navigation.findNavController(this, R.id.main_nav_host_container);

        this.navController = navController;
        NavigationUI.setupWithNavController(bottomNavigation, navController);

        // Set after setupWithNavController, this listener replaces the one that call installed, so
        // every tab tap goes through onNavigationItemSelected.
        bottomNavigation.setOnNavigationItemSelectedListener(this);

        mainViewModel = new ViewModelProvider(this).get(RepairViewModel.class);

        //set default message channel by phone --> huawei -> others use xiaomi
        String manufacturer = Build.MANUFACTURER;
        // The match is exact and case-sensitive; "Xiaomi" falls through to default, so any maker
        // other than "HUAWEI" gets PushModule.
        switch (manufacturer){
            case "HUAWEI" :
                pushManager = new HuaweiPushService();
                break;
            case "Xiaomi" :
            default:
                pushManager = new PushModule();
        }
        // init runs before start, and clear is called on the same instance in onDestroy.
        pushManager.init(this);
        pushManager.start();

        // The listener holds this activity and stays registered on RetrofitApiManager until
        // onDestroy sets it back to null.
        unauthorizedCallback = new UnauthorizedListener() {
            @Override
            public void onUnauthorized() {
                //退出到登录页
                ARouter.getInstance()
                        .build("/login/login_activity")
                        .navigation();
            }
        };
        //设置callback
        RetrofitApiManager.getI().setUnauthorizedCallBack(unauthorizedCallback);
    }

    //bottom nav switch
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Ids other than the two handled here return false, which leaves the tap unhandled.
        switch (item.getItemId()) {
            case R.id.action_equipment:
                navController.navigate(R.id.equipmentFragment, null, null);
                return true;
            case R.id.action_me:
                navController.navigate(R.id.meFragment, null, null);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.v("MainActivity", "requestCode:" + requestCode + ", resultCode:" + resultCode);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Only the first NavHostFragment is searched, and only its first MeFragment child gets the
        // result. The method returns after the search whether or not one was found, so code 1001
        // never reaches the branch below.
        if (requestCode == 1001) {
            //转发给导航宿主中的第一个MeFragment
            for (Fragment fragment : fragments) {
                if (fragment instanceof NavHostFragment) {
                    for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
                        if (f instanceof MeFragment) {
                            f.onActivityResult(requestCode, resultCode, data);
                            return;
                        }
                    }
                    return;
                }
            }
            return;
        }
        // data is read only when the result is RESULT_OK.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            LogUtil.v("MainActivity", data.getStringExtra("value"));
        }
    }

    @Override
    public void onBackPressed() {
        NavController navController = this.navController;
        NavDestination currentDestination = navController.getCurrentDestination();
        final int currentId = currentDestination.getId();
        NavGraph graph = this.navController.getGraph();
        // Away from the start destination, selecting the equipment tab goes through
        // onNavigationItemSelected and navigates to equipmentFragment instead of closing the
        // activity.
        if (currentId != graph.getStartDestination()) {
            bottomNavigation.setSelectedItemId(R.id.action_equipment);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        new Intent(this, ForegroundService.class);

        RetrofitApiManager.getI().setUnauthorizedCallBack(null);

        pushManager.clear();

        MemoryCacheManager cacheManager = MemoryCacheManager.getInstance();
        LogUtil.v("MemoryCacheManager", "clearAll --------------------------------------:>>>>>>> ");
        // Each Clearable held by the cache manager is cleared and logged in list order.
        for (Clearable cache : cacheManager.cacheItems) {
            cache.clear();
            LogUtil.v("MemoryCacheManager", "clear: " + cache.toString());
        }
        LogUtil.v("MemoryCacheManager", "clearAll --------------------------------------<<<<<<<: ");
    }
}
