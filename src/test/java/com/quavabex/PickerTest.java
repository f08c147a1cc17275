/*
 * Runs the device-type and device pickers the way their callers launch them and delivers their
 * results back by hand. It also checks that both pickers refill after recreation, and drives the
 * repair statistics filter to switch assignee. Started intents are taken with
 * getNextStartedActivity and results are passed on with receiveResult, because Robolectric does
 * not chain activities by itself. Expected values are read from the backend's Store rather than
 * written as literals.
 */
package com.quavabex;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavabex.ui.deivce.newedit.DeviceNewEditActivity;
import com.quavabex.ui.deivce.picker.DevicePickerActivity;
import com.quavabex.ui.deivce.picker.DeviceTypePickerActivity;
import com.quavabex.ui.repair.task.RepairTaskListActivity;
import com.quavabex.ui.repair.newedit.RepairTaskNewEditActivity;
import com.quavabex.ui.repair.statistics.RepairStatisticsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.databinding2.DeviceEditBinding;
import app.filter.popup.PopupFilterAdapter;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The device type and device pickers run as the app opens them; the statistics filter's assignee. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /**
     * This handle on the backend store is where the tests read the rows they expect to see.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        // A fresh backend is started before each test, and its store is kept for those lookups.
        store = TestApp.backend().store();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void theTypeAndDevicePickersReturnTheTappedRowToTheirCallers() throws Exception {
        TestApp.storeSession("staff", "staff123");
        // Built without an intent, this is the screen for adding a new device.
        DeviceNewEditActivity add = Robolectric.buildActivity(DeviceNewEditActivity.class).setup().get();
        ((DeviceEditBinding) add.binding).layoutAddress.performClick();
        // This is the intent that the address-layout click asked the device-type picker to start
        // with.
        Intent typeAsked = shadowOf(add).getNextStartedActivity();
        DeviceTypePickerActivity types = Robolectric.buildActivity(DeviceTypePickerActivity.class, typeAsked).setup().get();
        TestApp.waitFor(() -> types.adapter.getItemCount() > 0);
        // Row 1 is compared below with row 1 of the deviceTypes table, which relies on the picker
        // listing types in table order.
        tapRow(types.binding.recyclerView, 1);
        JsonObject type = store.table("deviceTypes").get(1);
        assertEquals(Activity.RESULT_OK, shadowOf(types).getResultCode());
        // The picker's result is handed back to the add screen, which fills the chosen type into
        // its device info.
        shadowOf(add).receiveResult(typeAsked, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        // Store.num falls back to 0 if the field is absent.
        assertEquals(Store.num(type, "deviceTypeId", 0), add.viewModel.deviceInfo.getDeviceTypeId());
        assertEquals(Store.str(type, "deviceTypeName"), add.viewModel.deviceInfo.getDeviceTypeName());

        RepairTaskListActivity list = Robolectric.buildActivity(RepairTaskListActivity.class).setup().get();
        list.binding.btnRight.performClick();
        // The list's right button starts the new repair-task form, which is then built from that
        // intent.
        RepairTaskNewEditActivity form = Robolectric.buildActivity(RepairTaskNewEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.device_row).performClick();
        Intent deviceAsked = shadowOf(form).getNextStartedActivity();
        DevicePickerActivity devices = Robolectric.buildActivity(DevicePickerActivity.class, deviceAsked).setup().get();
        TestApp.waitFor(() -> devices.adapter.getItemCount() > 0);
        tapRow(devices.binding.recyclerView, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(devices).getResultCode());
        shadowOf(form).receiveResult(deviceAsked, Activity.RESULT_OK, shadowOf(devices).getResultIntent());
        // The expected name is read from the picker's own adapter, since that is the row that was
        // tapped.
        String name = devices.adapter.devices.get(0).getDeviceName();
        assertEquals(name, form.binding.subtitleView.getText().toString());
        // The device id is found in the store by name and compared as a string, whatever numeric
        // type the bean uses.
        assertEquals(Store.str(store.find("devices", "deviceName", name), "deviceId"), String.valueOf(form.viewModel.bean.getDeviceId()));
    }

    @Test
    public void thePickersListTheirRowsAgainWhenRecreated() throws Exception {
        TestApp.storeSession("staff", "staff123");
        ActivityController<DeviceTypePickerActivity> types = Robolectric.buildActivity(DeviceTypePickerActivity.class).setup();
        TestApp.waitFor(() -> types.get().adapter.getItemCount() > 0);
        // The row count before recreation; the same count must come back afterwards.
        int typeRows = types.get().adapter.getItemCount();
        types.recreate();
        TestApp.waitFor(() -> types.get().adapter.getItemCount() == typeRows);

        // The device picker is given a village under "village_id", the key it is read from here.
        Intent asked = new Intent(RuntimeEnvironment.getApplication(), DevicePickerActivity.class).putExtra("village_id", "1");
        ActivityController<DevicePickerActivity> devices = Robolectric.buildActivity(DevicePickerActivity.class, asked).setup();
        TestApp.waitFor(() -> devices.get().adapter.getItemCount() > 0);
        int deviceRows = devices.get().adapter.getItemCount();
        devices.recreate();
        TestApp.waitFor(() -> devices.get().adapter.getItemCount() == deviceRows);
    }

    @Test
    public void choosingAnotherAssigneeInTheFilterShowsTheirStatistics() throws Exception {
        TestApp.openMainScreen("admin", "admin123");                       // 张建国; the filter lists 阳光科技园's staff
        RepairStatisticsActivity stats = Robolectric.buildActivity(RepairStatisticsActivity.class).setup().get();
        TestApp.waitFor(() -> stats.binding.data != null);

        // This opens the filter's first item; its first child adapter lists the assignees.
        stats.binding.filterView.onItemClick(0);
        PopupFilterAdapter assignees = stats.binding.filterView.filterItems.get(0).children.get(0);
        // rowOf returns -1 until the name is present, so the wait also covers the list not having
        // loaded yet.
        TestApp.waitFor(() -> assignees.items != null && rowOf(assignees, "李晓梅") > 0);
        // A detached RecyclerView serves only as the parent for creating a holder, so the
        // adapter's click handling can be run without laying out the popup.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        RecyclerView.ViewHolder row = assignees.createViewHolder(parent, 0);
        // The row is bound at rowOf's position, which is the item's list index plus one.
        assignees.bindViewHolder(row, rowOf(assignees, "李晓梅"));
        row.itemView.performClick();
        stats.binding.filterView.submitButton.performClick();

        // Tasks with no "cancel" field default to 0 and are counted; only those marked 1 are
        // excluded.
        int workers = store.filter("maintenanceTasks", t -> "1002".equals(Store.str(t, "maintainer")) && Store.num(t, "cancel", 0) != 1).size();
        // The wait covers both the new employee id and the new count, so old data for the previous
        // assignee cannot satisfy it.
        TestApp.waitFor(() -> "1002".equals(stats.employeeId) && stats.binding.data.getCount() == workers);
        assertEquals(workers, stats.binding.data.getCount());
    }

    private static void tapRow(RecyclerView recycler, int position) {
        // measure(0, 0) is an unspecified measure; the fixed 1080x10000 layout then creates
        // holders for the visible rows, so findViewHolderForAdapterPosition returns one.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 10000);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling the main looper runs whatever the click posted, such as setting the result and
        // finishing.
        ShadowLooper.shadowMainLooper().idle();
    }

    private static int rowOf(PopupFilterAdapter adapter, String name) {
        for (int i = 0; i < adapter.items.size(); i++) {
            if (name.equals(adapter.items.get(i).getFilterItemDisplayName())) {
                // The offset of one matches the adapter positions used when binding the row. The
                // first match wins, and -1 means the name is absent.
                return i + 1;
            }
        }
        return -1;
    }
}
