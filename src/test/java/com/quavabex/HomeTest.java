/*
 * Robolectric tests of the main screen and its Home tab after logging in through the login screen.
 * They cover the counts drawn from the Store (own orders, today's orders, devices, and a delivered
 * push notice on the bell), the tiles and links that each start their own screen, switching
 * between the bottom tabs, and how unauthorized answers send the user back to the login screen.
 * Expected numbers are worked out from the Store's tables with the same rules the screens show,
 * and intents are read from the application's shadow. shown() reaches the displayed tab through
 * two primary navigation fragments.
 */
package com.quavabex;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.ft_enterprise.ui.management.EnterpriseManagementActivity;
import com.belsanix.ft_login.ui.LoginActivity;
import com.belsanix.ft_people_management.ui.management.PeopleManagementActivity;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;
import com.quavabex.ui.deivce.info.DeviceInfoActivity;
import com.quavabex.ui.deivce.manager.DeviceManagerActivity;
import com.quavabex.ui.main.MainActivity;
import com.quavabex.ui.main.home.HomeFragment;
import com.quavabex.ui.main.me.MeFragment;
import com.quavabex.ui.notification.NotificationActivity;
import com.quavabex.ui.repair.task.RepairTaskListActivity;
import com.quavabex.ui.workorder.detail.WorkOrderDetailActivity;
import com.quavabex.ui.workorder.leaderboard.WorkOrderLeaderboardActivity;
import com.quavabex.ui.workorder.list.WorkOrderListActivity;
import com.quavabex.ui.workorder.manager.WorkOrderManagerActivity;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.maintenance.ui.MaintenanceFragment;
import app.sameday.ui.SameDayFragment;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen after log-in and its Home tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Application app;
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = TestApp.backend().store();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void afterLogInHomeShowsTheCountsOfTheStore() throws Exception {
        // Logs in through the login screen and returns the main screen that follows.
        MainActivity main = TestApp.logInOnScreen("staff", "staff123");
        HomeFragment home = (HomeFragment) shown(main);
        // a push notification lands in Room and the bell counts it
        MiPushClient.deliverNotification("mi_notice_msg_1002", "通知", "",
                "{\"module\":1,\"service\":3,\"type\":1,\"title\":\"停水通知\",\"other\":\"1\",\"read\":false}");

        // Dates in yyyy-MM-dd form compare as strings in date order, so compareTo >= 0 keeps
        // orders created today or later.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Orders assigned to employee "1002", the staff account, as the header count shows.
        List<com.google.gson.JsonObject> mine = store.filter("workOrders", o -> "1002".equals(Store.str(o, "employeeId")));
        List<com.google.gson.JsonObject> ofToday = store.filter("workOrders", o -> Store.str(o, "createdDate").compareTo(today) >= 0);
        // State 3 is what the rule treats as done.
        long doneToday = ofToday.stream().filter(o -> Store.num(o, "state", 0) == 3).count();
        List<com.google.gson.JsonObject> devices = store.table("devices");
        // deviceStatus 3 is what the rule treats as scrapped.
        long scrapped = devices.stream().filter(d -> Store.num(d, "deviceStatus", 0) == 3).count();
        SameDayFragment sameDay = child(home, SameDayFragment.class);
        MaintenanceFragment maintenance = child(home, MaintenanceFragment.class);
        // One wait covers all three loads. The same-day page shows today's orders minus the done
        // ones; for example, 5 today and 2 done give "3".
        TestApp.waitFor(() -> "1".contentEquals(home.badgeView.getText())
                && String.valueOf(mine.size()).equals(home.binding.mViewModel.countText.get())
                && String.valueOf(ofToday.size() - doneToday).equals(sameDay.binding.progressView.downNumString));
        // the device page loads its counts when its tab is chosen
        home.tabLayout.getTabAt(1).select();
        TestApp.waitFor(() -> String.valueOf(devices.size()).equals(maintenance.binding.progressView.upNumString));

        assertEquals(View.VISIBLE, home.badgeView.getVisibility());
        // The home list shows at most three of the user's orders.
        assertEquals(Math.min(3, mine.size()), home.recyclerView.getAdapter().getItemCount());
        assertEquals(String.valueOf(doneToday), sameDay.binding.progressView.upNumString);
        assertEquals(String.valueOf(scrapped), maintenance.binding.progressView.downNumString);
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        HomeFragment home = (HomeFragment) shown(TestApp.logInOnScreen("admin", "admin123"));

        List<Class<?>> screens = Arrays.asList(WorkOrderManagerActivity.class, WorkOrderLeaderboardActivity.class,
                DeviceManagerActivity.class, DeviceInfoActivity.class, RepairTaskListActivity.class,
                PeopleManagementActivity.class, EnterpriseManagementActivity.class, NotificationActivity.class);
        RecyclerView grid = home.gridView;
        // One tile per screen, in the same order as the list above.
        assertEquals(screens.size(), grid.getChildCount());
        for (int i = 0; i < screens.size(); i++) {
            View tile = grid.getChildAt(i);
            String title = ((TextView) tile.findViewById(R.id.toolbar_title)).getText().toString();
            tile.performClick();
            ShadowLooper.shadowMainLooper().idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // The tile's title is the assertion message, so a failure names the tile.
            assertEquals(title, screens.get(i).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void theBellTheHeaderAndAnOrderRowLeadToTheirScreens() throws Exception {
        MainActivity main = TestApp.logInOnScreen("worker", "worker123");
        HomeFragment home = (HomeFragment) shown(main);
        TestApp.waitFor(() -> home.recyclerView.getChildCount() > 0);

        home.binding.toolbar.getMenu().findItem(R.id.action_notification).getActionView().performClick();
        assertEquals(NotificationActivity.class.getName(), nextScreen());
        home.headerLayout.performClick();
        assertEquals(WorkOrderListActivity.class.getName(), nextScreen());
        home.recyclerView.getChildAt(0).performClick();
        assertEquals(WorkOrderDetailActivity.class.getName(), nextScreen());
        // The order row posts its id as a sticky String event; removing it returns that id and
        // also clears it for later tests.
        String id = home.equipmentAdapter.items.get(0).getId();
        assertEquals(id, EventBus.getDefault().removeStickyEvent(String.class));
    }

    @Test
    public void switchingToMeAndBackShowsHomeAgain() throws Exception {
        MainActivity main = TestApp.logInOnScreen("admin", "admin123");

        main.bottomNavigation.setSelectedItemId(R.id.action_me);
        ShadowLooper.shadowMainLooper().idle();
        assertTrue(shown(main) instanceof MeFragment);

        main.bottomNavigation.setSelectedItemId(R.id.action_equipment);
        ShadowLooper.shadowMainLooper().idle();
        assertTrue(shown(main) instanceof HomeFragment);

        // back from Me selects Home instead of leaving
        main.bottomNavigation.setSelectedItemId(R.id.action_me);
        ShadowLooper.shadowMainLooper().idle();
        // Back from Me selects Home again, and the activity does not finish.
        main.onBackPressed();
        ShadowLooper.shadowMainLooper().idle();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals(R.id.action_equipment, main.bottomNavigation.getSelectedItemId());
        assertTrue(!main.isFinishing());
    }

    @Test
    public void unauthorizedAnswersLeaveOneLoginScreenAndLoggingInAgainReturnsToTheMainScreen() throws Exception {
        MainActivity main = TestApp.logInOnScreen("admin", "admin123");
        HomeFragment home = (HomeFragment) shown(main);

        // A token that was never issued makes the loads answer unauthorized; two loads are run so
        // that two login starts can be checked.
        RetrofitApiManager.getI().setToken("Bearer not-issued");
        home.notificationViewModel.loadOrders();
        home.notificationViewModel.loadOrders();
        List<Intent> logins = new ArrayList<>();
        // The && stops unless an intent is pending. add returns true, so each pending intent is
        // collected once, and the wait ends with two of them.
        TestApp.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                && logins.add(shadowOf(app).getNextStartedActivity()) && logins.size() == 2);

        // Robolectric keeps no task: each start after the first adds a login screen, unless the
        // manifest's launch mode (or the intent's flags) brings back the one that stands.
        ActivityInfo login = app.getPackageManager().getActivityInfo(new ComponentName(app, LoginActivity.class), 0);
        for (Intent intent : logins) {
            assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        }
        // Counts the later login intents that would stack a new login screen: a standard launch
        // mode with neither the single-top nor the clear-top flag. That count must be zero.
        assertEquals(0, logins.stream().skip(1).filter(i -> login.launchMode == ActivityInfo.LAUNCH_MULTIPLE
                && (i.getFlags() & (Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)) == 0).count());
        // Logging in again must land on the main screen once more.
        TestApp.logInOnScreen("admin", "admin123");
    }

    private static Fragment shown(MainActivity main) {
        // The activity's primary navigation fragment is the nav host, and its own primary fragment
        // is the tab now shown.
        return main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails with the type's name when the parent holds no such child.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private String nextScreen() {
        // Idling first runs any start that the click posted, so the intent has been recorded
        // before it is read.
        ShadowLooper.shadowMainLooper().idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next.getComponent().getClassName();
    }
}
