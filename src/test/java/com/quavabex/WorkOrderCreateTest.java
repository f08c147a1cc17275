/*
 * Drives the work-order screens under Robolectric as a signed-in manager would: submits the add
 * form, finds the new order in the list, opens its detail, edits an order, and checks the form's
 * refusals and which picker each row opens. Robolectric starts no activity by itself, so each
 * later screen is built from the intent the shadow application recorded. tap waits out the click
 * throttle and drains the main looper, and pickInSheet and openRowController bind list rows by
 * hand and click them. Results load asynchronously, so they are awaited with TestApp.waitFor
 * rather than asserted at once.
 */
package com.quavabex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.ft_enterprise.ui.picker.EnterprisePickerActivity;
import com.belsanix.ft_people_management.ui.picker.PeopleEmployeePickerActivity;
import com.quavabex.bean.workorder.WorkOrderBean;
import com.quavabex.ui.main.MainActivity;
import com.quavabex.ui.workorder.add.WorkOrderAddActivity;
import com.quavabex.ui.workorder.detail.WorkOrderDetailActivity;
import com.quavabex.ui.workorder.edit.WorkOrderEditActivity;
import com.quavabex.ui.workorder.list.WorkOrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.common.base.BaseBottomSheetDialog;
import app.databinding2.WorkOrderInfoBindingImpl;
import app.workorder.detail.record.RecordAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A manager creates a work order, finds it in the list, opens its detail and edits it. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderCreateTest {

    /**
     * Its shadow records every intent passed to startActivity; getNextStartedActivity takes them
     * off in order, so each read consumes one.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        // Runs after every test, a failed one included, so the next test starts from whatever
        // TestApp.reset leaves.
        TestApp.reset();
    }

    @Test
    public void aCreatedOrderIsListedAndItsDetailShowsItAndItsCreationRecord() throws Exception {
        TestApp.openMainScreen("admin", "admin123");
        // The nanoTime suffix makes the title unique, so the search through the list below can
        // only match the order made here.
        String title = "测试工单 " + System.nanoTime();
        WorkOrderAddActivity add = Robolectric.buildActivity(WorkOrderAddActivity.class).setup().get();
        add.binding.secondInput.setText(title);
        add.binding.firstInput.setText("三楼走廊灯不亮");
        // The row bound as urgentRow opens the sheet tagged type_dialog, and emailRow the one
        // tagged priority_dialog.
        tap(add.binding.urgentRow);
        pickInSheet(add, "type_dialog", "其他");
        tap(add.binding.emailRow);
        pickInSheet(add, "priority_dialog", "高");
        // addressRow starts a picker activity rather than a sheet; its intent is read back to
        // check the village it was given.
        tap(add.binding.addressRow);
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals("1", picker.getStringExtra("_id"));   // the default village, the first of the manager's
        // Hands the form a result as if the picker had returned OK with id 1003 and name 王师傅; the
        // detail is later expected to show that name as the assignee.
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("_id", "1003").putExtra("value", "王师傅"));
        tap(add.binding.submitButton);
        // The form closing itself is the only sign of a saved order, and saving is asynchronous,
        // so this waits rather than asserts.
        TestApp.waitFor(add::isFinishing);

        WorkOrderListActivity list = Robolectric.buildActivity(WorkOrderListActivity.class).setup().get();
        TestApp.waitFor(() -> list.adapter.getItemCount() > 0);
        // Keeps the index of the last matching row; -1 stays if none matches, which the assertion
        // below rejects.
        int row = -1;
        for (int i = 0; i < list.adapter.items.size(); i++) {
            if (title.equals(list.adapter.items.get(i).getOrderTitle())) {
                row = i;
            }
        }
        assertTrue("the new order is listed", row >= 0);
        WorkOrderDetailActivity detail = openRow(list, row);

        assertEquals(title, detail.viewModel.workOrder.getOrderTitle());
        // A newly created order is expected to open in the 工单执行中 state.
        assertEquals("工单执行中", detail.binding.scheduleNameView.getText().toString());
        // The assignee is awaited, not asserted, first in the view model and then in the info
        // fragment's text view.
        TestApp.waitFor(() -> "王师傅".equals(detail.viewModel.workOrder.getEmployeeName()));
        TestApp.waitFor(() -> "王师傅".equals(info(detail).employeeView.getText().toString()));
        assertEquals("高", info(detail).priorityView.getText().toString());
        // The record list should hold exactly one entry, the creation record, whose content quotes
        // the title.
        RecordAdapter records = (RecordAdapter) detail.recordFragment.binding.recyclerView.getAdapter();
        TestApp.waitFor(() -> records.getItemCount() == 1);
        assertTrue(records.records.get(0).getContent().contains(title));
    }

    @Test
    public void editingChangesWhatTheDetailShows() throws Exception {
        TestApp.openMainScreen("admin", "admin123");
        WorkOrderListActivity list = Robolectric.buildActivity(WorkOrderListActivity.class).setup().get();
        TestApp.waitFor(() -> list.adapter.getItemCount() > 0);
        int row = -1;
        for (int i = 0; i < list.adapter.items.size(); i++) {
            // Order 7 is picked from the listed rows by id, so the test does not depend on where
            // the list puts it.
            if ("7".equals(list.adapter.items.get(i).getId())) {
                row = i;
            }
        }
        // The controller is kept, not just the activity, so the detail can be paused and resumed
        // after the edit.
        ActivityController<WorkOrderDetailActivity> detailController = openRowController(list, row);
        WorkOrderDetailActivity detail = detailController.get();

        // The edit item only records an intent; the edit screen is then built from that intent by
        // hand.
        detail.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_item_edit, 0);
        Intent editIntent = shadowOf(app).getNextStartedActivity();
        WorkOrderEditActivity edit = Robolectric.buildActivity(WorkOrderEditActivity.class, editIntent).setup().get();
        String summary = "会议后清理，另擦窗 " + System.nanoTime();
        edit.binding.inputField.setText(summary);
        tap(edit.binding.contentLayout);
        // A null tag takes the first bottom sheet found, here the one the content row opened.
        pickInSheet(edit, null, "高");
        edit.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_save, 0);
        TestApp.waitFor(edit::isFinishing);

        // Passes the detail through pause and resume, as when returning from the edit screen,
        // before waiting for the edited values.
        detailController.pause().resume();
        TestApp.waitFor(() -> summary.equals(detail.viewModel.workOrder.getOrderSummary()));
        TestApp.waitFor(() -> "高".equals(info(detail).priorityView.getText().toString()));
        assertEquals(summary, info(detail).summaryView.getText().toString());
    }

    @Test
    public void anEmptyRequiredFieldIsRefusedWithItsMessage() throws Exception {
        TestApp.openMainScreen("admin", "admin123");
        WorkOrderAddActivity add = Robolectric.buildActivity(WorkOrderAddActivity.class).setup().get();
        tap(add.binding.submitButton);
        // On an empty form the name is the first check to fail, and its toast is the latest one.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());

        add.binding.secondInput.setText("无受理人的工单");
        tap(add.binding.urgentRow);
        pickInSheet(add, "type_dialog", "报修");
        tap(add.binding.emailRow);
        pickInSheet(add, "priority_dialog", "低");
        tap(add.binding.submitButton);
        // With name, type and priority filled but no assignee picked, the assignee's message is
        // shown and the form stays open.
        assertEquals("受理人不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
    }

    @Test
    public void eachRowOfTheFormOpensWhatItsCaptionNames() throws Exception {
        TestApp.openMainScreen("admin", "admin123");
        WorkOrderAddActivity add = Robolectric.buildActivity(WorkOrderAddActivity.class).setup().get();
        tap(row(add, "工单类型"));
        // Each caption's row is expected to open a bottom sheet with its own tag, or start the
        // named picker activity.
        assertTrue(sheet(add, "type_dialog") != null);
        tap(row(add, "所属园区"));
        assertTrue(sheet(add, "village_dialog") != null);
        tap(row(add, "优先级"));
        assertTrue(sheet(add, "priority_dialog") != null);
        tap(row(add, "受理人"));
        assertEquals(PeopleEmployeePickerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(row(add, "客户企业"));
        assertEquals(EnterprisePickerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(row(add, "工单时限"));
        // The time limit row opens a plain dialog rather than a sheet fragment, so it is found
        // through ShadowDialog and its time_picker view.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.time_picker) != null);
    }

    // ---- helpers ----

    private static WorkOrderInfoBindingImpl info(WorkOrderDetailActivity detail) {
        // The cast reaches the info fragment's generated binding, whose views the assertions read.
        return (WorkOrderInfoBindingImpl) detail.infoFragment.binding;
    }

    /** The row of the form that holds the caption, as a user finds it. */
    private static View row(Activity activity, String caption) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any text containing the caption, ignoring case, so the loop
        // keeps only views whose text equals it.
        activity.getWindow().getDecorView().findViewsWithText(found, caption, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (caption.equals(((TextView) view).getText().toString())) {
                // The caption's parent is taken as the row, the view that carries the click
                // listener.
                return (View) view.getParent();
            }
        }
        throw new AssertionError("no row " + caption);
    }

    /** A tap; the app's click binding takes one tap in half a second. */
    static void tap(View view) throws InterruptedException {
        // A real sleep longer than the half second, so taps made in quick succession are not
        // dropped by the throttle.
        Thread.sleep(600);
        view.performClick();
        // Runs the work the click posted on the main looper, so a started activity or shown sheet
        // is visible on return.
        ShadowLooper.shadowMainLooper().idle();
    }

    /** Waits for the bottom sheet (by tag, or the only one) to list its rows and taps the row with that text. */
    static void pickInSheet(FragmentActivity activity, String tag, String text) throws InterruptedException {
        // The sheet's rows load asynchronously, so this waits for the sheet to exist and for its
        // adapter to hold at least one row.
        TestApp.waitFor(() -> sheet(activity, tag) != null && sheet(activity, tag).recyclerView.getAdapter().getItemCount() > 0);
        RecyclerView list = sheet(activity, tag).recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created and bound by hand instead of read from the RecyclerView's
            // children, so every position is searched whether or not it is laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // The row's itemView is expected to be the TextView itself; a click on it fires the
            // adapter's listener.
            if (text.equals(((TextView) holder.itemView).getText().toString())) {
                holder.itemView.performClick();
                ShadowLooper.shadowMainLooper().idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static BaseBottomSheetDialog sheet(FragmentActivity activity, String tag) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first bottom sheet fragment found wins; a null tag accepts any sheet.
            if (f instanceof BaseBottomSheetDialog && (tag == null || tag.equals(f.getTag()))) {
                return (BaseBottomSheetDialog) f;
            }
        }
        return null;
    }

    static WorkOrderDetailActivity openRow(WorkOrderListActivity list, int row) throws InterruptedException {
        return openRowController(list, row).get();
    }

    /** Taps a list row, which posts the order's id and opens the detail, and waits for the detail to show it. */
    static ActivityController<WorkOrderDetailActivity> openRowController(WorkOrderListActivity list, int row) throws InterruptedException {
        // The row is bound by hand as in pickInSheet, then tapped to start the detail.
        RecyclerView.ViewHolder holder = list.adapter.createViewHolder(list.recyclerView, list.adapter.getItemViewType(row));
        list.adapter.bindViewHolder(holder, row);
        tap(holder.itemView);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the detail through create, start and resume before its data is awaited.
        ActivityController<WorkOrderDetailActivity> controller = Robolectric.buildActivity(WorkOrderDetailActivity.class, intent).setup();
        WorkOrderDetailActivity detail = controller.get();
        WorkOrderBean shown = list.adapter.items.get(row);
        // Waits until the detail's model holds the same order as the tapped row, the sign that the
        // id posted by the tap has been read.
        TestApp.waitFor(() -> detail.viewModel.workOrder != null && shown.getId().equals(detail.viewModel.workOrder.getId()));
        return controller;
    }
}
