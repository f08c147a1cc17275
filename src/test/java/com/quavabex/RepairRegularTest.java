/*
 * Robolectric tests of the regular maintenance plan screen against the test backend, with a staff
 * session stored in setUp. State tests copy plan 1 into a new row with newPlan so changes leave
 * the shared row alone, open it with openPlan, and drive the state dialog that stateDialog opens
 * from the toolbar's more menu. Assertions check the stored row and the screen's dataBean
 * together, and count maintenanceRecords to show a refused action leaves no new record. The last
 * test adds a stored task between two statistics screens.
 */
package com.quavabex;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.quavabex.ui.repair.regular.RepairRegularDetailsActivity;
import com.quavabex.ui.main.MainActivity;
import com.quavabex.ui.repair.statistics.RepairStatisticsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import ui.repairregular.MaintenanceStateDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Regular maintenance plans and their state dialog; the repair statistics of an assignee. */
@RunWith(RobolectricTestRunner.class)
public class RepairRegularTest {

    /**
     * The backend's Store, edited and read directly by the tests.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = TestApp.backend().store();
        // Every test here runs as the staff user.
        TestApp.storeSession("staff", "staff123");
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void aPlanIsPausedThenRestartedThroughTheStateDialog() throws Exception {
        // A fresh copy of plan 1, so the state changes below touch no row other tests read.
        String id = newPlan();
        RepairRegularDetailsActivity detail = openPlan(id);

        // stateDialog opens the dialog anew each time, so each click acts on the state the screen
        // holds at that moment.
        stateDialog(detail).stateText.performClick();                      // 暂停维保
        // Pausing must reach both the stored row and the screen's dataBean; waiting on one alone
        // could read the other before it changed.
        TestApp.waitFor(() -> Store.num(plan(id), "maintenanceState", 0) == 3 && detail.dataBean.getMaintenanceState() == 3);
        // Once paused, the dialog's state text shows the docking_completed string, the action the
        // next click performs.
        assertEquals(detail.getString(R.string.docking_completed), stateDialog(detail).stateText.getText().toString());
        stateDialog(detail).stateText.performClick();                      // 恢复维保
        // The restart brings the state from 3 back to 1, in the store and on the screen.
        TestApp.waitFor(() -> Store.num(plan(id), "maintenanceState", 0) == 1 && detail.dataBean.getMaintenanceState() == 1);

        // RESULT_OK tells the screen that opened the plan that it changed.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void aPlanDeletedThroughTheDialogIsCancelledAndItsScreenCloses() throws Exception {
        String id = newPlan();
        RepairRegularDetailsActivity detail = openPlan(id);

        // Delete asks for confirmation in an AlertDialog; the positive button confirms it.
        stateDialog(detail).getDialog().findViewById(R.id.text_delete).performClick();   // 删除
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The plan screen closes itself once the deletion is done.
        TestApp.waitFor(detail::isFinishing);

        // The row stays in the table with cancel set to 1, so plan(id) still finds it.
        assertEquals(1, Store.num(plan(id), "cancel", 0));
        // The record count before the refused action, to show it adds none.
        int moves = store.table("maintenanceRecords").size();
        // A newly opened screen for the cancelled plan is used, as the old one has finished.
        stateDialog(openPlan(id)).stateText.performClick();                // 暂停维保: refused, it is cancelled
        // The sleep gives the refused request time to come back; waitFor with a condition that
        // always holds then lets the test carry on.
        Thread.sleep(500);
        TestApp.waitFor(() -> true);
        // The state stays at 1 and no record is added, so the pause was refused.
        assertEquals(1, Store.num(plan(id), "maintenanceState", 0));
        assertEquals(moves, store.table("maintenanceRecords").size());
    }

    @Test
    public void thePlanScreenShowsNameStartAndDescriptionInTheirPlaces() throws Exception {
        // Plan 1 as stored, untouched by the other tests since they edit copies.
        RepairRegularDetailsActivity detail = openPlan("1");
        JsonObject plan = plan("1");
        View root = detail.binding.getRoot();
        // The name fills after the plan loads; the row checks wait for it first.
        TestApp.waitFor(() -> detail.binding.nameText.length() > 0);

        assertEquals(Store.str(plan, "deviceMaintenanceGroupName"), detail.binding.nameText.getText().toString());
        // Only the first 16 characters of the stored start are expected, so the screen drops what
        // follows them.
        assertEquals(Store.str(plan, "maintenanceStart").substring(0, 16), TestApp.row(root, R.string.start_time));
        assertEquals(Store.str(plan, "description"), TestApp.row(root, R.string.description));
    }

    @Test
    public void theStatisticsOfTheAssigneeFollowTheStoredTasks() throws Exception {
        // The home screen loads the villages the statistics screen needs; it is built only for
        // that.
        Robolectric.buildActivity(MainActivity.class).setup();            // the home screen loads the villages
        TestApp.waitFor(() -> AppModels.Holder.instance.villages != null);
        RepairStatisticsActivity first = Robolectric.buildActivity(RepairStatisticsActivity.class).setup().get();
        TestApp.waitFor(() -> first.binding.data != null);
        // Expected count: tasks of maintainer 1002 whose cancel flag is not 1, a missing flag
        // counting as 0.
        assertEquals(store.filter("maintenanceTasks", t -> "1002".equals(Store.str(t, "maintainer"))
                && Store.num(t, "cancel", 0) != 1).size(), first.binding.data.getCount());

        // deepCopy leaves task 1 unchanged; the copy gets the next free id.
        JsonObject t = store.find("maintenanceTasks", "deviceMaintenanceId", "1").deepCopy();
        t.addProperty("deviceMaintenanceId", store.nextNumber("maintenanceTasks", "deviceMaintenanceId"));
        store.table("maintenanceTasks").add(t);
        // A second screen reloads from the store, so it sees the added task.
        RepairStatisticsActivity second = Robolectric.buildActivity(RepairStatisticsActivity.class).setup().get();
        TestApp.waitFor(() -> second.binding.data != null);

        // One more only because task 1 belongs to 1002 and is not cancelled, so its copy matches
        // the filter too.
        assertEquals(first.binding.data.getCount() + 1, second.binding.data.getCount());
    }

    private String newPlan() {
        // deepCopy keeps the new plan from sharing JSON objects with plan 1.
        JsonObject g = store.find("maintenanceGroups", "deviceMaintenanceGroupId", "1").deepCopy();
        g.addProperty("deviceMaintenanceGroupId", store.nextNumber("maintenanceGroups", "deviceMaintenanceGroupId"));
        store.table("maintenanceGroups").add(g);
        // Returned as text, the form plan() and openPlan take.
        return Store.str(g, "deviceMaintenanceGroupId");
    }

    private JsonObject plan(String id) {
        return store.find("maintenanceGroups", "deviceMaintenanceGroupId", id);
    }

    private RepairRegularDetailsActivity openPlan(String id) throws InterruptedException {
        // The plan screen takes its id as a long extra under "id", so the text id is parsed.
        Intent intent = new Intent().putExtra("id", Long.parseLong(id));
        RepairRegularDetailsActivity detail = Robolectric.buildActivity(RepairRegularDetailsActivity.class, intent).setup().get();
        // dataBean is set once the plan loads; state checks read it.
        TestApp.waitFor(() -> detail.dataBean != null);
        return detail;
    }

    /** Opens the "more" menu of the plan screen and returns the state dialog it shows. */
    private static MaintenanceStateDialog stateDialog(RepairRegularDetailsActivity detail) {
        // Triggering the menu item by id runs the same handler a tap on "more" would.
        detail.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_more, 0);
        // The dialog fragment is committed asynchronously; executing pending transactions makes
        // the tag lookup find it.
        detail.getSupportFragmentManager().executePendingTransactions();
        MaintenanceStateDialog dialog = (MaintenanceStateDialog) detail.getSupportFragmentManager().findFragmentByTag("regularedit");
        // A missing dialog or an unbound stateText fails here rather than as a null pointer later.
        assertTrue(dialog != null && dialog.stateText != null);
        return dialog;
    }
}
