/*
 * Robolectric tests of repair tasks against the test backend, with a staff session stored in
 * setUp. One test fills the new-task form, feeding the pickers' results by hand, and looks for the
 * task in the list. The rest copy task 1 with a chosen maintenanceState through newTask, open it
 * with openDetail, and press the detail buttons, using tap and waitForState to wait until the
 * store and the screen agree. Screens that ask for a reason, feedback or cost are launched by next
 * from the intent the detail screen started. Counting maintenanceRecords shows that a refused
 * action stores nothing.
 */
package com.quavabex;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.quavabex.bean.DeviceMaintenanceVOBean;
import com.quavabex.ui.repair.deleteFeedback.RepairDeleteFeedbackActivity;
import com.quavabex.ui.repair.details.RepairDetailsActivity;
import com.quavabex.ui.repair.newedit.RepairTaskNewEditActivity;
import com.quavabex.ui.repair.task.RepairTaskListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.GroupEditBinding;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Repair tasks: create a one-off task, its state actions on the detail screen, refusals. */
@RunWith(RobolectricTestRunner.class)
public class RepairTaskTest {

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
    public void aNewOneOffTaskIsFoundInTheToAcceptTab() throws Exception {
        // The new form is opened from the list so the list's result handling is covered too.
        RepairTaskListActivity list = Robolectric.buildActivity(RepairTaskListActivity.class).setup().get();
        list.binding.btnRight.performClick();
        // Kept so the form's result can be delivered back against this same intent.
        Intent opened = shadowOf(list).getNextStartedActivity();
        RepairTaskNewEditActivity form = Robolectric.buildActivity(RepairTaskNewEditActivity.class, opened).setup().get();
        ((GroupEditBinding) form.binding).nameInput.setText("A栋空调冷凝水排查");
        // The device row starts a picker; the result is then given by hand with the long "id" and
        // "name" extras the form reads.
        form.findViewById(R.id.device_row).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("id", 1L).putExtra("name", "A栋中央空调1号机"));
        form.findViewById(R.id.executer_row).performClick();
        // The executor result uses the "_id" and "value" keys, those the employee picker returns.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("_id", "1002").putExtra("value", "李晓梅"));
        form.findViewById(R.id.confirm_btn).performClick();
        // The form finishes only after the backend has stored the task.
        TestApp.waitFor(form::isFinishing);
        // Only the result code is passed; the list is given no data.
        shadowOf(list).receiveResult(opened, shadowOf(form).getResultCode(), null);

        // Tab index 4 is where the new task is expected to appear.
        list.tabLayout.getTabAt(4).select();
        // names copes with a null item list while the tab is still loading.
        TestApp.waitFor(() -> names(list.adapter.items).contains("A栋空调冷凝水排查"));
        JsonObject stored = store.find("maintenanceTasks", "deviceMaintenanceName", "A栋空调冷凝水排查");
        assertEquals(1, Store.num(stored, "maintenanceState", 0));
        // Default -1 makes a missing cycle type fail rather than read as 0.
        assertEquals(0, Store.num(stored, "maintenanceCycleType", -1));
    }

    @Test
    public void aTaskIsStartedPausedRestartedSentToAssessmentAndFinished() throws Exception {
        // The task starts at state 1, and the steps below take it to 2, 4, 2, 3 and 5.
        String id = newTask(1);
        RepairDetailsActivity detail = openDetail(id);

        // btn_three starts the repair, moving state 1 to 2.
        tap(detail, R.id.btn_three, id, 2);                                 // 开始维修
        // Pausing needs the confirm dialog's positive button before it reaches the store.
        detail.findViewById(R.id.btn_two).performClick();                  // 暂停维修, confirmed
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmed pause moves the state to 4.
        waitForState(detail, id, 4);
        // btn_three now restarts, taking 4 back to 2.
        tap(detail, R.id.btn_three, id, 2);                                 // 恢复维修
        // In state 2 btn_three opens the feedback screen instead of changing state itself.
        detail.findViewById(R.id.btn_three).performClick();                // 评估: feedback
        RepairDeleteFeedbackActivity feedback = next(detail);
        feedback.binding.endInput.setText("冷凝水管已疏通");
        feedback.binding.submitButton.performClick();
        // The feedback screen finishes once the backend has stored the text.
        TestApp.waitFor(feedback::isFinishing);
        assertEquals("冷凝水管已疏通", Store.str(task(id), "feedbackDesc"));
        // onResume is called by hand so the detail screen reloads the task changed by the feedback
        // screen, now at state 3.
        detail.onResume();
        waitForState(detail, id, 3);
        // From 3, btn_three finishes the task at state 5.
        tap(detail, R.id.btn_three, id, 5);                                 // 完成

        // A finished task no longer offers cancellation.
        assertEquals(View.GONE, detail.findViewById(R.id.tab_cancel).getVisibility());
    }

    @Test
    public void aTaskIsCancelledWithAReason() throws Exception {
        String id = newTask(1);
        RepairDetailsActivity detail = openDetail(id);
        // btn_one on a new task opens the cancel form.
        detail.findViewById(R.id.btn_one).performClick();
        RepairDeleteFeedbackActivity cancel = next(detail);
        // The rowFour choice is stored as cancelType 1.
        cancel.binding.rowFour.performClick();                             // 报废
        cancel.binding.endInput.setText("线路烧毁");
        cancel.binding.submitButton.performClick();
        // The form finishes once the cancellation is stored.
        TestApp.waitFor(cancel::isFinishing);

        JsonObject stored = task(id);
        // The task stays in the table with cancel 1 rather than being removed.
        assertEquals(1, Store.num(stored, "cancel", 0));
        assertEquals(1, Store.num(stored, "cancelType", 0));
        assertEquals("线路烧毁", Store.str(stored, "cancelDesc"));
    }

    @Test
    public void aTaskToAssessIsConfirmedWithItsCost() throws Exception {
        // A task in state 3, where btn_one confirms acceptance.
        String id = newTask(3);
        RepairDetailsActivity detail = openDetail(id);
        detail.findViewById(R.id.btn_one).performClick();                  // 验收通过
        RepairDeleteFeedbackActivity confirm = next(detail);
        confirm.binding.startInput.setText("1500");
        // The cost field formats its digits with a thousands separator as they are typed.
        assertEquals("1,500", confirm.binding.startInput.getText().toString());
        confirm.binding.submitButton.performClick();
        TestApp.waitFor(confirm::isFinishing);

        assertEquals(5, Store.num(task(id), "maintenanceState", 0));
        // The separator is not stored: the row holds the number 1500, and the state moves to 5.
        assertEquals(1500, Store.num(task(id), "pay", 0));
    }

    @Test
    public void anActionTheStoredStateForbidsIsRefused() throws Exception {
        String id = newTask(1);
        RepairDetailsActivity detail = openDetail(id);
        // The store changes behind the open screen, which still shows state 1.
        task(id).addProperty("maintenanceState", 4);                      // paused meanwhile elsewhere
        int moves = store.table("maintenanceRecords").size();

        // The stale screen still treats btn_three as starting the repair.
        detail.findViewById(R.id.btn_three).performClick();                // 开始维修 on the stale screen
        // The sleep gives the refused request time to return; waitFor with a condition that always
        // holds then lets the test continue.
        Thread.sleep(500);
        TestApp.waitFor(() -> true);

        // State 4 kept and no new record: the action was refused by the stored state.
        assertEquals(4, Store.num(task(id), "maintenanceState", 0));
        assertEquals(moves, store.table("maintenanceRecords").size());
    }

    @Test
    public void aRepairingTaskOffersPauseAndAClosedOneNoAction() throws Exception {
        // State 2 makes btn_two offer a pause.
        RepairDetailsActivity repairing = openDetail(newTask(2));
        assertEquals("暂停维修", ((Button) repairing.findViewById(R.id.btn_two)).getText().toString());

        String cancelled = newTask(1);
        // Cancel is flagged while the state stays 1, so only the flag can hide the buttons.
        task(cancelled).addProperty("cancel", 1);
        for (RepairDetailsActivity closed : new RepairDetailsActivity[]{openDetail(newTask(5)), openDetail(cancelled)}) {
            for (int button : new int[]{R.id.btn_one, R.id.btn_two, R.id.btn_three}) {
                // isShown is false when the button or any parent is hidden, so this covers either
                // way of hiding them.
                assertFalse(closed.findViewById(button).isShown());
            }
        }
    }

    private String newTask(int state) {
        // deepCopy keeps the new task from sharing JSON objects with task 1; the copy gets the
        // next free id.
        JsonObject t = store.find("maintenanceTasks", "deviceMaintenanceId", "1").deepCopy();
        t.addProperty("deviceMaintenanceId", store.nextNumber("maintenanceTasks", "deviceMaintenanceId"));
        t.addProperty("maintenanceState", state);
        store.table("maintenanceTasks").add(t);
        // Returned as text, the form task() and openDetail take.
        return Store.str(t, "deviceMaintenanceId");
    }

    private JsonObject task(String id) {
        return store.find("maintenanceTasks", "deviceMaintenanceId", id);
    }

    private RepairDetailsActivity openDetail(String id) throws InterruptedException {
        // The detail screen takes its id as a long extra under "id".
        Intent intent = new Intent().putExtra("id", Long.parseLong(id));
        RepairDetailsActivity detail = Robolectric.buildActivity(RepairDetailsActivity.class, intent).setup().get();
        // dataBean is set once the task loads; every button check reads it.
        TestApp.waitFor(() -> detail.dataBean != null);
        return detail;
    }

    /** Taps a button of the detail screen and waits until the store and the screen show the state. */
    private void tap(RepairDetailsActivity detail, int button, String id, int state) throws InterruptedException {
        detail.findViewById(button).performClick();
        waitForState(detail, id, state);
    }

    private void waitForState(RepairDetailsActivity detail, String id, int state) throws InterruptedException {
        // Both sides must show the state, so neither a late store write nor a late screen reload
        // can pass.
        TestApp.waitFor(() -> Store.num(task(id), "maintenanceState", 0) == state && detail.dataBean.getMaintenanceState() == state);
    }

    private static RepairDeleteFeedbackActivity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A missing intent fails here, before buildActivity is given a null.
        assertNotNull(intent);
        return Robolectric.buildActivity(RepairDeleteFeedbackActivity.class, intent).setup().get();
    }

    private static List<String> names(List<DeviceMaintenanceVOBean.DataBean> items) {
        List<String> out = new ArrayList<>();
        // A null list counts as no items, so contains stays false until the tab has loaded.
        for (DeviceMaintenanceVOBean.DataBean d : items == null ? new ArrayList<DeviceMaintenanceVOBean.DataBean>() : items) {
            out.add(d.getDeviceMaintenanceName());
        }
        return out;
    }
}
