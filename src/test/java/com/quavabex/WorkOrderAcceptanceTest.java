/*
 * Creates work orders directly in the backend store and opens their detail screen through a sticky
 * EventBus event. It then drives applying for acceptance, passing or failing the review, and
 * requisitioning stock through the real activities. Results are checked in the store: the order's
 * "state" field, the content of its latest order record and the inventory lock amounts. Each test
 * fetches the backend through the helpers rather than in a @Before method, and tearDown resets it.
 * The tap and pickInSheet helpers come from WorkOrderCreateTest.
 */
package com.quavabex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavabex.bean.warehouse.InventoryInfoVOBean;
import com.quavabex.ui.main.MainActivity;
import com.quavabex.ui.workorder.detail.WorkOrderDetailActivity;
import com.quavabex.ui.workorder.detail.applyAcceptance.WorkOrderApplyAcceptanceActivity;
import com.quavabex.ui.workorder.detail.doAcceptance.WorkOrderDoAcceptanceActivity;
import com.quavabex.ui.workorder.requisition.RequisitionAddActivity;
import com.quavabex.ui.workorder.requisition.RequisitionMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;

import static com.quavabex.WorkOrderCreateTest.pickInSheet;
import static com.quavabex.WorkOrderCreateTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying for acceptance, passing or failing it, and drawing stock for an order. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderAcceptanceTest {

    /**
     * Activities started from the screens are read through this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void theAssigneeAppliesWithACostAndTheManagerPassesIt() throws Exception {
        // The order is in state 1 and assigned to the worker; it is inserted before anyone logs
        // in.
        String id = order(1);
        TestApp.openMainScreen("worker", "worker123");
        WorkOrderDetailActivity detail = detail(id);
        // For the assignee of a state-1 order, the third action is the apply-for-acceptance
        // button.
        assertEquals("申请验收", detail.binding.thirdAction.getText().toString());
        tap(detail.binding.thirdAction);
        WorkOrderApplyAcceptanceActivity apply = Robolectric.buildActivity(WorkOrderApplyAcceptanceActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        apply.binding.approvalSwitch.setChecked(true);
        apply.binding.secondInput.setText("120");
        apply.binding.firstInput.setText("更换压缩机电容");
        apply.binding.submitButton.performClick();
        // Submitting sends the application asynchronously, so the test waits for the screen to
        // finish.
        TestApp.waitFor(apply::isFinishing);
        // Applying moves the order from state 1 to state 2.
        assertEquals(2, Store.num(row(id), "state", 0));
        // The cost typed in, 120, must appear in the newest record for this order.
        assertTrue(lastRecord(id).contains("120"));

        // Switching to the manager makes the same third action read 通过 on a state-2 order.
        TestApp.openMainScreen("admin", "admin123");
        detail = detail(id);
        assertEquals("通过", detail.binding.thirdAction.getText().toString());
        tap(detail.binding.thirdAction);
        WorkOrderDoAcceptanceActivity review = Robolectric.buildActivity(WorkOrderDoAcceptanceActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Tapping the container opens a sheet tagged "dialog", from which the situation is picked.
        tap(review.binding.container);
        pickInSheet(review, "dialog", "现场干净整洁");
        review.binding.submitButton.performClick();
        TestApp.waitFor(review::isFinishing);

        // Passing moves the order from state 2 to state 3.
        assertEquals(3, Store.num(row(id), "state", 0));
        assertTrue(lastRecord(id).startsWith("验收通过"));
        assertTrue(lastRecord(id).contains("现场干净整洁"));
        WorkOrderDetailActivity done = detail(id);
        assertEquals("工单已完成", done.binding.scheduleNameView.getText().toString());
    }

    @Test
    public void aFailedReviewNeedsAndKeepsItsCommentAndReturnsTheOrderToExecution() throws Exception {
        // State 2 means the order is already awaiting acceptance, so the manager can review it
        // directly.
        String id = order(2);
        TestApp.openMainScreen("admin", "admin123");
        WorkOrderDetailActivity detail = detail(id);
        assertEquals("不通过", detail.binding.secondAction.getText().toString());
        tap(detail.binding.secondAction);
        WorkOrderDoAcceptanceActivity review = Robolectric.buildActivity(WorkOrderDoAcceptanceActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // The review screen preselects a situation asynchronously, so the test waits for it before
        // submitting.
        TestApp.waitFor(() -> review.viewModel.selectedSituationId != null);
        assertTrue(review.binding.input.isShown() && review.binding.submitButton.isShown());
        review.binding.submitButton.performClick();        // no comment yet: nothing is sent
        // Idling runs any work the click posted, so the not-finishing check reflects the refused
        // submit.
        ShadowLooper.shadowMainLooper().idle();
        assertFalse(review.isFinishing());
        review.binding.input.setText("地面仍有油污");
        review.binding.submitButton.performClick();
        TestApp.waitFor(review::isFinishing);

        // Failing returns the order from state 2 to state 1.
        assertEquals(1, Store.num(row(id), "state", 0));
        assertTrue(lastRecord(id).startsWith("验收不通过：现场干净整洁"));   // the first situation, preselected
        assertTrue(lastRecord(id).contains("地面仍有油污"));
    }

    @Test
    public void aRequisitionLocksItsAmountAndATooLargeOneIsRefused() throws Exception {
        String id = order(1);
        TestApp.openMainScreen("worker", "worker123");
        WorkOrderDetailActivity detail = detail(id);
        assertEquals("领用物品", detail.binding.firstAction.getText().toString());
        tap(detail.binding.firstAction);
        Intent open = shadowOf(app).getNextStartedActivity();
        // The requisition screen receives the order's number under "id", not its row id.
        assertEquals(Store.str(row(id), "number"), open.getStringExtra("id"));
        RequisitionMainActivity requisition = Robolectric.buildActivity(RequisitionMainActivity.class, open).setup().get();

        JsonObject filter = stock(2);
        // The lock amount before the request; a successful requisition must add exactly its
        // quantity to it.
        int lockedBefore = Store.num(filter, "lockAmount", 0);
        choose(requisition, "空调滤网", "3");
        requisition.binding.searchInput.setText("更换滤网");
        tap(requisition.binding.submitButton);
        TestApp.waitFor(() -> "申请领用成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(lockedBefore + 3, Store.num(stock(2), "lockAmount", 0));
        assertTrue(lastRecord(id).contains("空调滤网 x3"));

        // A second requisition screen is built from the same intent, so the first request's lock
        // stays in place.
        RequisitionMainActivity second = Robolectric.buildActivity(RequisitionMainActivity.class, open).setup().get();
        JsonObject tube = stock(1);
        // Asking one more than the free stock must be refused. For example, with amount 10 and
        // lock 4, free is 6 and the request is 7.
        int free = Store.num(tube, "amount", 0) - Store.num(tube, "lockAmount", 0);
        choose(second, "LED灯管 T8", String.valueOf(free + 1));
        tap(second.binding.submitButton);
        TestApp.waitFor(() -> "申请领用失败!".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the lock is unchanged. With the numbers above, 10 - 6 = 4, the lock
        // read before the request.
        assertEquals(Store.num(tube, "amount", 0) - free, Store.num(stock(1), "lockAmount", 0));
        assertFalse(second.isFinishing());
    }

    @Test
    public void theQuantityDialogComesBackAfterARotationAndStillReturnsItsItem() throws Exception {
        TestApp.storeSession("worker", "worker123");
        ActivityController<RequisitionAddActivity> screen = Robolectric.buildActivity(RequisitionAddActivity.class).setup();
        RequisitionAddActivity add = screen.get();
        TestApp.waitFor(() -> add.adapter.getItemCount() > 0);
        // Tapping a row opens the quantity dialog under the tag "num_select".
        tapRow(add, 0);
        String name = add.adapter.items.get(0).getInventoryName();

        screen.recreate();
        // After recreation the fragment manager restores the dialog, so it is looked up again on
        // the new activity.
        DialogFragment dialog = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("num_select");
        ((EditText) dialog.getView().findViewById(R.id.quantity)).setText("1");
        dialog.getView().findViewById(R.id.confirm).performClick();
        ShadowLooper.shadowMainLooper().idle();
        // Confirming on the restored dialog must still finish the new activity, with the item
        // under "data".
        assertTrue(screen.get().isFinishing());
        Intent result = shadowOf(screen.get()).getResultIntent();
        assertEquals(name, ((InventoryInfoVOBean) result.getSerializableExtra("data")).getInventoryName());
    }

    // ---- helpers ----

    /** An order of the worker (1003) in the given state, created by the manager in the worker's village. */
    private static String order(int state) throws Exception {
        JsonObject o = new JsonObject();
        // The nanoTime suffix keeps ids distinct between orders created in the same run.
        String id = "t" + System.nanoTime();
        o.addProperty("id", id);
        o.addProperty("number", "GD-" + id);
        o.addProperty("orderTitle", "验收测试");
        o.addProperty("orderSummary", "验收测试");
        o.addProperty("processType", "4");
        o.addProperty("villageId", "2");
        o.addProperty("priority", "2");
        o.addProperty("employeeId", "1003");
        o.addProperty("createdBy", "1001");
        o.addProperty("createdDate", Store.now());
        // useTime is stored as a JSON string, not as a nested object.
        o.addProperty("useTime", "{\"year\":0,\"month\":0,\"day\":5,\"hour\":0,\"minute\":0,\"second\":0}");
        o.addProperty("state", state);
        // The row goes straight into the workOrders table, without any screen being involved.
        TestApp.backend().store().insert("workOrders", o);
        return id;
    }

    private static JsonObject row(String id) throws Exception {
        return TestApp.backend().store().find("workOrders", "id", id);
    }

    private static JsonObject stock(int inventoryId) throws Exception {
        return TestApp.backend().store().find("inventory", "inventoryId", String.valueOf(inventoryId));
    }

    private static String lastRecord(String id) throws Exception {
        // Records are matched by "orderId" and the last one is taken; with no records, get(-1)
        // would throw.
        List<JsonObject> records = TestApp.backend().store().filter("orderRecords", r -> id.equals(Store.str(r, "orderId")));
        return Store.str(records.get(records.size() - 1), "content");
    }

    /** Opens the detail the way a notification or a row does: the id as a sticky event. */
    private static WorkOrderDetailActivity detail(String id) throws InterruptedException {
        // A sticky event stays posted, so the detail screen receives the id even though it
        // subscribes after the post.
        EventBus.getDefault().postSticky(id);
        WorkOrderDetailActivity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class).setup().get();
        // The detail counts as loaded once its work order is set and the schedule name is
        // non-empty.
        TestApp.waitFor(() -> detail.viewModel.workOrder != null && !detail.binding.scheduleNameView.getText().toString().isEmpty());
        return detail;
    }

    /** Adds an item on the add screen: taps its row, types the amount in the dialog and confirms. */
    private void choose(RequisitionMainActivity requisition, String name, String amount) throws InterruptedException {
        // The clear icon starts the add screen, whose intent is captured and then used to build
        // it.
        tap(requisition.binding.clearIcon);
        Intent intent = shadowOf(app).getNextStartedActivity();
        RequisitionAddActivity add = Robolectric.buildActivity(RequisitionAddActivity.class, intent).setup().get();
        TestApp.waitFor(() -> add.adapter.getItemCount() > 0);
        // The loop keeps the last row with a matching name; if none matches, -1 is passed on.
        int row = -1;
        for (int i = 0; i < add.adapter.items.size(); i++) {
            if (name.equals(add.adapter.items.get(i).getInventoryName())) {
                row = i;
            }
        }
        tapRow(add, row);
        DialogFragment dialog = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("num_select");
        ((EditText) dialog.getView().findViewById(R.id.quantity)).setText(amount);
        dialog.getView().findViewById(R.id.confirm).performClick();
        ShadowLooper.shadowMainLooper().idle();
        assertTrue(add.isFinishing());
        shadowOf(add).getResultIntent();
        // The add screen's result is passed back to the requisition screen under the same intent,
        // as the system would deliver it.
        shadowOf(requisition).receiveResult(intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
    }

    /** Taps a row of the add screen's list, which opens the quantity dialog. */
    private static void tapRow(RequisitionAddActivity add, int row) throws InterruptedException {
        // The holder is created and bound against the add screen's own RecyclerView, so a click
        // runs the adapter's handler without any layout pass.
        app.inventory.InventoryAdapter.InventoryViewHolder holder = add.adapter.createViewHolder(add.binding.recyclerView, add.adapter.getItemViewType(row));
        add.adapter.bindViewHolder(holder, row);
        tap(holder.itemView);
    }
}
