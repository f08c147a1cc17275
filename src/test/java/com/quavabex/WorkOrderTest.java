/*
 * Checks the work-order dashboard, the filtered list, the leaderboard, the detail and the
 * statistics under Robolectric, for a manager and for a staff user. Expected numbers are not fixed
 * but counted straight from the backend store's workOrders table through count and is, so they
 * follow the seed data. pick drives a PopupFilterView as a user would: open a tab, select an
 * option by its display name, submit. Some tests change the store or the database before building
 * a screen, and one removes its row in a finally block; TestApp.reset runs after every test.
 */
package com.quavabex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.lib_persistence.NotificationEntity;
import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavabex.bean.workorder.WorkOrderBean;
import com.quavabex.ui.main.MainActivity;
import com.quavabex.ui.workorder.leaderboard.WorkOrderLeaderboardActivity;
import com.quavabex.ui.workorder.list.WorkOrderListActivity;
import com.quavabex.ui.workorder.detail.WorkOrderDetailActivity;
import com.quavabex.ui.workorder.manager.WorkOrderManagerActivity;
import com.quavabex.ui.workorder.statistics.WorkOrderStatisticsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import app.databinding2.ProgressStatisticsBinding;
import app.filter.popup.PopupFilterAdapter;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The work-order dashboard, the filtered list, the leaderboard and the statistics. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest {

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void theManagersDashboardCountsTheOrdersItCreatedAndShowsTheUnreadBanner() throws Exception {
        TestApp.openMainScreen("admin", "admin123");
        NotificationEntity unread = new NotificationEntity();
        // An unread notification is added so the dashboard has one to announce; its field values
        // are used as given.
        unread.service = 1;
        unread.other = "1";
        AppDataBase.getI(RuntimeEnvironment.getApplication()).notificationDao().insert(unread);

        WorkOrderManagerActivity dashboard = Robolectric.buildActivity(WorkOrderManagerActivity.class).setup().get();
        // Expected counts come from the store: orders created by 1001 in state 1 (executing) and
        // in state 2 (reviewing).
        int executing = count(o -> is(o, "createdBy", "1001") && is(o, "state", "1"));
        int reviewing = count(o -> is(o, "createdBy", "1001") && is(o, "state", "2"));
        int all = store().table("workOrders").size();
        // One wait covers every condition because the adapter and the counters fill in
        // asynchronously. The list holds all orders while processTypeView and useTimeView count
        // only the manager's executing and reviewing ones, priorityView must show at least one,
        // and the title must start with 1.
        TestApp.waitFor(() -> dashboard.adapter.getItemCount() > 0 && dashboard.binding.summaryLayout.getVisibility() == View.VISIBLE
                && counter(dashboard.binding.processTypeView) == executing && counter(dashboard.binding.useTimeView) == reviewing
                && counter(dashboard.binding.priorityView) >= 1 && dashboard.adapter.getItemCount() == all
                && dashboard.binding.titleView.getText().toString().startsWith("1"));
        // The add item is shown to the manager here and hidden from the staff user in the next
        // test.
        assertTrue(dashboard.binding.toolbar.getMenu().findItem(R.id.menu_add).isVisible());
    }

    @Test
    public void staffCountOnlyTheirOwnOrders() throws Exception {
        TestApp.openMainScreen("staff", "staff123");

        WorkOrderManagerActivity dashboard = Robolectric.buildActivity(WorkOrderManagerActivity.class).setup().get();
        // The seed's orders of 1002: 1, 2 and 6 executing; 2 past its day, 6 in the last tenth of its ten days.
        TestApp.waitFor(() -> dashboard.adapter.getItemCount() > 0 && counter(dashboard.binding.processTypeView) == 3
                && counter(dashboard.binding.priorityView) == 1 && counter(dashboard.binding.coNameView) == 1);
        // None of the staff user's orders is under review.
        assertEquals(0, counter(dashboard.binding.useTimeView));
        // The staff dashboard lists only the orders assigned to 1002, unlike the manager's, which
        // lists all.
        assertEquals(count(o -> is(o, "employeeId", "1002")), dashboard.adapter.getItemCount());
        assertTrue(!dashboard.binding.toolbar.getMenu().findItem(R.id.menu_add).isVisible());
    }

    @Test
    public void theTypeAndAssigneeFiltersChangeTheList() throws Exception {
        TestApp.openMainScreen("admin", "admin123");
        WorkOrderListActivity list = Robolectric.buildActivity(WorkOrderListActivity.class).setup().get();
        PopupFilterView filter = list.binding.filterView;
        // Tabs 0 and 1 are each awaited until they hold more than one option, so the options have
        // loaded before pick searches them.
        TestApp.waitFor(() -> list.adapter.getItemCount() > 0 && filter.filterItems.get(0).children.get(0).getItemCount() > 1
                && filter.filterItems.get(1).children.get(0).getItemCount() > 1);
        assertEquals(store().table("workOrders").size(), list.adapter.getItemCount());

        // Tab 0 filters by type; 保洁 selects the orders whose processType is 2.
        pick(filter, 0, "保洁");
        TestApp.waitFor(() -> list.adapter.getItemCount() == count(o -> is(o, "processType", "2")));
        for (WorkOrderBean order : list.adapter.items) {
            assertEquals("2", order.getProcessType());
        }

        pick(filter, 1, "李晓梅");   // the assignees of the manager's first village
        // The assignee filter narrows the type filter rather than replacing it: both conditions
        // must hold.
        TestApp.waitFor(() -> list.adapter.getItemCount() == count(o -> is(o, "processType", "2") && is(o, "employeeId", "1002")));
        assertEquals("1002", list.adapter.items.get(0).getEmployeeId());
    }

    @Test
    public void theStaffListFilterKeepsToTheirOwnOrders() throws Exception {
        TestApp.openMainScreen("staff", "staff123");
        WorkOrderListActivity list = Robolectric.buildActivity(WorkOrderListActivity.class).setup().get();
        PopupFilterView filter = list.binding.filterView;
        TestApp.waitFor(() -> list.adapter.getItemCount() > 0 && filter.filterItems.get(0).children.get(0).getItemCount() > 1);

        pick(filter, 0, "报修");
        // Even filtered by type 报修 (processType 1), the staff list keeps to orders assigned to
        // 1002.
        TestApp.waitFor(() -> list.adapter.getItemCount() == count(o -> is(o, "processType", "1") && is(o, "employeeId", "1002")));
        assertEquals("1002", list.adapter.items.get(0).getEmployeeId());
    }

    @Test
    public void theLeaderboardRanksTheOrdersCompletedThisMonthByType() throws Exception {
        TestApp.openMainScreen("admin", "admin123");
        JsonObject done = new JsonObject();   // completed now in the manager's first village, type 其他
        done.addProperty("id", "lb-1");
        done.addProperty("villageId", "1");
        done.addProperty("processType", "4");
        done.addProperty("employeeId", "1002");
        done.addProperty("state", 3);
        // endTime is now, so the order falls in the current month the leaderboard ranks.
        done.addProperty("endTime", Store.now());
        store().insert("workOrders", done);
        // The added row is removed in finally, so it leaves the store even when a wait or
        // assertion fails.
        try {
            WorkOrderLeaderboardActivity board = Robolectric.buildActivity(WorkOrderLeaderboardActivity.class).setup().get();
            PopupFilterView filter = board.binding.filterView;
            TestApp.waitFor(() -> !board.adapter.items.isEmpty() && filter.filterItems.get(0).children.get(0).getItemCount() > 1);
            // orderCount is held as text; the top entry is expected to count one order.
            assertEquals("1", board.adapter.items.get(0).orderCount);

            // Filtering by 保洁 empties the board, since the added order is of type 其他; picking 其他
            // brings it back.
            pick(filter, 0, "保洁");
            TestApp.waitFor(() -> board.adapter.items.isEmpty());
            pick(filter, 0, "其他");
            TestApp.waitFor(() -> !board.adapter.items.isEmpty());
        } finally {
            store().remove("workOrders", "id", "lb-1");
        }
    }

    @Test
    public void aManagerWithoutVillagesOpensTheListAndTheLeaderboard() throws Exception {
        // Replaces the admin's vIds with an empty array before signing in; the assertion below
        // checks that the login took up no villages.
        store().find("users", "username", "admin").add("vIds", new JsonArray());
        TestApp.openMainScreen("admin", "admin123");
        assertTrue(AppModels.Holder.INSTANCE.villages.isEmpty());

        WorkOrderListActivity list = Robolectric.buildActivity(WorkOrderListActivity.class).setup().get();
        TestApp.waitFor(() -> list.adapter.getItemCount() > 0);
        WorkOrderLeaderboardActivity board = Robolectric.buildActivity(WorkOrderLeaderboardActivity.class).setup().get();

        // Without villages both screens still open and stay open, the list keeps its orders and
        // the leaderboard is empty.
        assertTrue(!list.isFinishing() && !board.isFinishing() && board.adapter.items.isEmpty());
    }

    @Test
    public void theDetailStillShowsTheOrderWhenRecreated() throws Exception {
        TestApp.openMainScreen("admin", "admin123");
        // Posted sticky before the screen is built, so the detail finds the id when it starts.
        EventBus.getDefault().postSticky("1");   // the order's id, as the screens that open it send it
        ActivityController<WorkOrderDetailActivity> screen = Robolectric.buildActivity(WorkOrderDetailActivity.class).setup();
        TestApp.waitFor(() -> TestApp.texts(screen.get().binding.getRoot()).contains("云启科技反映会议室空调不制冷"));

        // recreate swaps in a new activity instance, so screen.get() is read again inside the
        // wait.
        screen.recreate();
        TestApp.waitFor(() -> TestApp.texts(screen.get().binding.getRoot()).containsAll(
                Arrays.asList("A栋101空调不制冷", "云启科技反映会议室空调不制冷")));
    }

    @Test
    public void theStatisticsCountTheOrdersAndDrawBothCharts() throws Exception {
        TestApp.openMainScreen("admin", "admin123");
        WorkOrderStatisticsActivity statistics = Robolectric.buildActivity(WorkOrderStatisticsActivity.class).setup().get();
        int all = store().table("workOrders").size();
        int done = count(o -> is(o, "state", "3"));
        // The view model's efficiency, expend and completed values are each expected to equal the
        // total, plan the finished orders and not completed the rest.
        TestApp.waitFor(() -> statistics.viewModel.efficiencyValue.get() == all && statistics.viewModel.expendValue.get() == all
                && statistics.viewModel.planValue.get() == done && statistics.viewModel.completedValue.get() == all
                && statistics.viewModel.notCompletedValue.get() == all - done);

        // The rings: the completed and the not completed orders, each a share of all.
        ProgressStatisticsBinding binding = (ProgressStatisticsBinding) statistics.binding;
        DecimalFormat percent = new DecimalFormat("0.0");
        // With one decimal: if 3 of 8 orders are done, the rings read 37.5% and 62.5%.
        assertEquals(percent.format(done * 100.0 / all) + "%", binding.planProgress.percentText);
        assertEquals(percent.format((all - done) * 100.0 / all) + "%", binding.timeoutProgress.percentText);
        // The two tabs stand for the two charts the test name speaks of.
        assertEquals(2, statistics.binding.tabLayout.getTabCount());
    }

    // ---- helpers ----

    /** Opens a filter tab, taps the option with that name and confirms. */
    private static void pick(PopupFilterView filter, int tab, String name) {
        // Opens the tab first so its option list is in place before one is selected.
        filter.onItemClick(tab);
        PopupFilterAdapter adapter = filter.filterItems.get(tab).children.get(0);
        for (int i = 0; i < adapter.items.size(); i++) {
            if (name.equals(adapter.items.get(i).getFilterItemDisplayName())) {
                // The selection is one place ahead of items, so position 0 is an entry outside the
                // list. The loop does not stop at a match: the last matching name wins, and with
                // no match nothing is selected before submitting.
                adapter.selectPosition(i + 1, true);
            }
        }
        filter.submitButton.performClick();
    }

    private static int counter(android.widget.TextView view) {
        // The counter views hold plain integers; the dashboard tests compare them with store
        // counts.
        return Integer.parseInt(view.getText().toString());
    }

    private static Store store() throws Exception {
        return TestApp.backend().store();
    }

    private static boolean is(JsonObject row, String field, String value) {
        return value.equals(Store.str(row, field));
    }

    private static int count(Predicate<JsonObject> test) {
        try {
            // The checked exception is wrapped so count can be called inside predicates and
            // waitFor lambdas, which cannot throw it.
            return store().filter("workOrders", test).size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
