/*
 * Exercises the device screens against the backend Store. The tests cover the list and its
 * location and type filters, recreation of the list and statistics screens, the detail rows,
 * adding then editing a device, and the dashboard counts. Each test logs in as admin and first
 * builds the home screen, so that AppModels.Holder has the villages the location filter lists.
 * Filter choices go through pick, which binds a real row from a level's own adapter and clicks it.
 * Screens started by a tap are built from the started intent via next. Expected values are read
 * straight from the Store rather than written as literals where possible.
 */
package com.quavabex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavabex.bean.DeviceInfoVOBean;
import com.quavabex.ui.deivce.details.DeviceDetailsActivity;
import com.quavabex.ui.deivce.info.DeviceInfoActivity;
import com.quavabex.ui.deivce.manager.DeviceManagerActivity;
import com.quavabex.ui.deivce.newedit.DeviceNewEditActivity;
import com.quavabex.ui.deivce.statistic.DeviceStatisticActivity;
import com.quavabex.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding2.DeviceEditBinding;
import app.filter.popup.FilterItem;
import app.filter.popup.PopupFilterAdapter;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Devices: the list and its location filter, add and edit, the detail, the dashboard counts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    /**
     * The Store the screens load from; tests read it to build expected values and change it to
     * alter what the screens show.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = TestApp.backend().store();
        TestApp.storeSession("admin", "admin123");
        // the home screen loads the user's villages, which the location filter lists
        Robolectric.buildActivity(MainActivity.class).setup();
        // The filters below are only used after this holds, so the location filter has villages to
        // list.
        TestApp.waitFor(() -> AppModels.Holder.instance.villages != null);
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void theListFilteredByABuildingShowsOnlyItsDevices() throws Exception {
        DeviceInfoActivity list = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        // items stays null until the first list result arrives, which is why every test waits on
        // it before touching the filters.
        TestApp.waitFor(() -> list.adapter.items != null);
        // Entry 0 of filterItems is the location filter, and entry 1 is the type filter, as used
        // in the tests below.
        FilterItem location = list.binding.filterView.filterItems.get(0);

        // Opens the location filter as a tab tap would. pick then chooses a village at level 0 and
        // a building at level 1.
        list.binding.filterView.onItemClick(0);
        pick(location, 0, "阳光科技园");
        pick(location, 1, "B栋");
        list.binding.filterView.submitButton.performClick();
        // The expected names are the stored devices whose addressBuilding is "2", so the picked
        // building is expected to be stored under that id. The next two asserts pin this to a
        // single device.
        TestApp.waitFor(() -> names(list.adapter.items).equals(storedNames("2")));

        assertTrue(names(list.adapter.items).contains("B栋新风机组"));
        assertEquals(1, names(list.adapter.items).size());
    }

    @Test
    public void theTypeTabOfTheDrawnFilterBarNarrowsTheList() throws Exception {
        DeviceInfoActivity list = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        TestApp.waitFor(() -> list.adapter.items != null);
        // itemViews are the drawn tabs, and index 1 is the type tab. The tap waits until that tab
        // is shown with a non-zero width, so the click goes through a laid-out view.
        View tab = list.binding.filterView.itemViews.get(1);
        TestApp.waitFor(() -> tab.isShown() && tab.getWidth() > 0);

        TestApp.click(tab);
        pick(list.binding.filterView.filterItems.get(1), 0, "空调");
        list.binding.filterView.submitButton.performClick();
        // The wait ends when a device of another type has gone. The assert then checks the exact
        // remaining rows and their order.
        TestApp.waitFor(() -> !names(list.adapter.items).contains("1号楼客梯"));

        assertEquals(Arrays.asList("A栋中央空调1号机", "B栋新风机组"), names(list.adapter.items));
    }

    @Test
    public void choosingNoTypeAgainBringsBackTheWholeList() throws Exception {
        DeviceInfoActivity list = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        TestApp.waitFor(() -> list.adapter.items != null);
        // Snapshot of the unfiltered names, compared in order once the type filter is cleared.
        List<String> all = names(list.adapter.items);
        FilterItem type = list.binding.filterView.filterItems.get(1);

        list.binding.filterView.onItemClick(1);
        pick(type, 0, "空调");
        list.binding.filterView.submitButton.performClick();
        // Waiting for the two-device result before reopening the filter means the final wait
        // cannot pass on the untouched first list.
        TestApp.waitFor(() -> names(list.adapter.items).size() == 2);
        list.binding.filterView.onItemClick(1);
        // rowOf maps "不限" to adapter position 0, so this clears the type choice.
        pick(type, 0, "不限");
        list.binding.filterView.submitButton.performClick();

        TestApp.waitFor(() -> names(list.adapter.items).equals(all));
    }

    @Test
    public void theListKeepsItsRowsWhenRecreated() throws Exception {
        ActivityController<DeviceInfoActivity> screen = Robolectric.buildActivity(DeviceInfoActivity.class).setup();
        TestApp.waitFor(() -> screen.get().adapter.items != null);
        List<String> shown = names(screen.get().adapter.items);

        // recreate() destroys and rebuilds the activity. screen.get() then returns the new
        // instance, which is why the wait re-reads it on each check.
        screen.recreate();
        TestApp.waitFor(() -> names(screen.get().adapter.items).equals(shown));
    }

    @Test
    public void theStatisticsShowTheirFiguresAgainWhenRecreated() throws Exception {
        ActivityController<DeviceStatisticActivity> screen = Robolectric.buildActivity(DeviceStatisticActivity.class).setup();
        TestApp.waitFor(() -> screen.get().binding.mMaintenanceStatus != null);
        // Every text under the root, in view order, captured once the maintenance status is bound.
        List<String> shown = TestApp.texts(screen.get().binding.getRoot());

        screen.recreate();
        TestApp.waitFor(() -> TestApp.texts(screen.get().binding.getRoot()).equals(shown));
    }

    @Test
    public void theDetailShowsTypeCompanyAndDescriptionInTheirRows() throws Exception {
        // The store row is changed before the list loads, so the detail is built from the added
        // description.
        store.find("devices", "deviceId", "1").addProperty("otherDescription", "每季度清洗滤网");
        DeviceInfoActivity list = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        TestApp.waitFor(() -> list.adapter.items != null);
        DeviceDetailsActivity detail = openDetail(list, "A栋中央空调1号机");
        View root = detail.binding.getRoot();
        // Rows are looked up by their label's string resource through TestApp.row. The company row
        // arriving is the signal that the detail has loaded.
        TestApp.waitFor(() -> "杭州云启科技有限公司".equals(TestApp.row(root, R.string.company)));

        assertEquals("空调", TestApp.row(root, R.string.work_order_type));
        assertEquals("每季度清洗滤网", TestApp.row(root, R.string.description_info));
    }

    @Test
    public void anAddedDeviceIsFoundInTheListAndItsEditChangesTheDetail() throws Exception {
        DeviceInfoActivity list = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        TestApp.waitFor(() -> list.adapter.items != null);
        list.binding.toolbar.getMenu().performIdentifierAction(R.id.menu_add, 0);
        DeviceNewEditActivity add = next(list, DeviceNewEditActivity.class);
        DeviceEditBinding form = (DeviceEditBinding) add.binding;
        form.deviceNameEdit.setText("A栋冷却塔");
        form.modelEdit.setText("LT-9");
        // Tapping layoutAddress starts another activity. Instead of running it, the test answers
        // the started intent directly with RESULT_OK and a type of id 1 named "空调".
        form.layoutAddress.performClick();
        Intent typeResult = new Intent().putExtra("id", 1).putExtra("name", "空调");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, typeResult);
        // layoutModel opens a popup window, not an activity. Its location filter comes from the
        // adapter of the popup's rv_filter_1 list and is walked down three levels.
        form.layoutModel.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        FilterItem location = ((PopupFilterAdapter) ((RecyclerView) popup.getContentView().findViewById(R.id.rv_filter_1)).getAdapter()).parentFilter;
        pick(location, 0, "阳光科技园");
        pick(location, 1, "A栋");
        pick(location, 2, "2F");
        popup.getContentView().findViewById(R.id.tv_submit).performClick();
        form.layoutTime.performClick();
        // The keeper comes back as an "_id" and "value" pair, again fed straight to the form as a
        // RESULT_OK answer.
        Intent keeperResult = new Intent().putExtra("_id", "1002").putExtra("value", "李晓梅");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, keeperResult);
        // The advise cycle is set on the view model's deviceInfo directly, not through a form
        // field.
        add.viewModel.deviceInfo.setAdviseCycle(6);
        form.backButton.performClick();
        TestApp.waitFor(add::isFinishing);
        // The finished form's result is not handed back automatically, so the list is given
        // RESULT_OK by hand for a DeviceNewEditActivity intent.
        shadowOf(list).receiveResult(new Intent(list, DeviceNewEditActivity.class), Activity.RESULT_OK, new Intent());

        TestApp.waitFor(() -> names(list.adapter.items).contains("A栋冷却塔"));
        JsonObject stored = store.find("devices", "deviceName", "A栋冷却塔");
        // The floor picked as "2F" is stored as "2", and the keeper is stored as the id "1002"
        // rather than the name.
        assertEquals("2", Store.str(stored, "addressFloor"));
        assertEquals("1002", Store.str(stored, "keeper"));

        DeviceDetailsActivity detail = openDetail(list, "A栋冷却塔");
        TestApp.waitFor(() -> "李晓梅".contentEquals(detail.binding.keeperView.getText()));
        assertEquals("2F", detail.viewModel.location.getFloorName());

        detail.binding.toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
        DeviceNewEditActivity edit = next(detail, DeviceNewEditActivity.class);
        ((DeviceEditBinding) edit.binding).deviceNameEdit.setText("A栋冷却塔2号");
        edit.binding.toolbar.getMenu().performIdentifierAction(R.id.edit_button, 0);
        TestApp.waitFor(edit::isFinishing);
        // The edit screen's own result code and intent are forwarded, so the detail updates from
        // what the edit screen actually returned.
        shadowOf(detail).receiveResult(new Intent(detail, DeviceNewEditActivity.class), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        assertEquals("A栋冷却塔2号", detail.deviceInfo.getDeviceName());
        // The stored row is found again by the deviceId it got on insert, which shows the edit
        // renamed the same device.
        assertEquals("A栋冷却塔2号", Store.str(store.find("devices", "deviceId", Store.str(stored, "deviceId")), "deviceName"));
    }

    @Test
    public void theDashboardCountsFollowTheStore() throws Exception {
        DeviceManagerActivity first = Robolectric.buildActivity(DeviceManagerActivity.class).setup().get();
        TestApp.waitFor(() -> first.viewModel.maintenanceStatus.getValue() != null);
        // valueText4 is expected to show the row count of the devices table. valueText1's number
        // is kept as the baseline for the second screen.
        assertEquals(String.valueOf(store.table("devices").size()), first.binding.valueText4.getText().toString());
        int repairing = Integer.parseInt(first.binding.valueText1.getText().toString());

        // A deep copy of task "2" gets a new deviceMaintenanceId from nextNumber, so it is
        // appended as one more task without changing the original row.
        JsonObject task = store.find("maintenanceTasks", "deviceMaintenanceId", "2").deepCopy();
        task.addProperty("deviceMaintenanceId", store.nextNumber("maintenanceTasks", "deviceMaintenanceId"));
        store.table("maintenanceTasks").add(task);
        // A second activity is built because the first has already loaded its counts; the copied
        // task must raise valueText1 by exactly one.
        DeviceManagerActivity second = Robolectric.buildActivity(DeviceManagerActivity.class).setup().get();
        TestApp.waitFor(() -> second.viewModel.maintenanceStatus.getValue() != null);

        assertEquals(String.valueOf(repairing + 1), second.binding.valueText1.getText().toString());
    }

    /** Taps the row of the given name at one level of a location filter, as a user taps it. */
    private static void pick(FilterItem filter, int level, String name) throws InterruptedException {
        // children holds one adapter per level of the filter, with level 0 first.
        PopupFilterAdapter adapter = filter.children.get(level);
        // A level may fill only after the previous pick, so this waits until the named row is
        // present.
        TestApp.waitFor(() -> adapter.items != null && rowOf(adapter, name) >= 0);
        // A throwaway RecyclerView with a linear layout manager only serves as the parent for
        // createViewHolder. Binding the row at its adapter position gives a view whose click runs
        // the adapter's own handler.
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        RecyclerView.ViewHolder row = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(row, rowOf(adapter, name));
        row.itemView.performClick();
        // Runs what the click posted to the main looper before the next pick or submit.
        ShadowLooper.shadowMainLooper().idle();
    }

    /**
     * Adapter position of a named row. "不限" is always 0, and item i sits at position i + 1; -1
     * means not found. For items [A栋, B栋], "B栋" gives 2.
     */
    private static int rowOf(PopupFilterAdapter adapter, String name) {
        if ("不限".equals(name)) {
            return 0;
        }
        for (int i = 0; i < adapter.items.size(); i++) {
            if (name.equals(adapter.items.get(i).getFilterItemDisplayName())) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * Lays the list out at 1080 × 10000 px so rows have view holders, then clicks each row with a
     * matching device name. next then requires that a DeviceDetailsActivity was started.
     */
    private DeviceDetailsActivity openDetail(DeviceInfoActivity list, String name) {
        RecyclerView recycler = list.binding.recyclerView;
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 10000);
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            if (name.equals(list.adapter.items.get(i).getDeviceName())) {
                RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(i);
                // A null holder means the row was not laid out within the 10000 px height.
                assertNotNull(row);
                row.itemView.performClick();
            }
        }
        return next(list, DeviceDetailsActivity.class);
    }

    /**
     * Takes the next intent the activity started, checks its class, and builds that activity from
     * it. getNextStartedActivity removes the intent from Robolectric's queue, so each launch is
     * taken only once.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A null list counts as empty, so waits can compare names before the first load.
     */
    private static List<String> names(List<DeviceInfoVOBean.DataBean> items) {
        List<String> out = new ArrayList<>();
        for (DeviceInfoVOBean.DataBean d : items == null ? new ArrayList<DeviceInfoVOBean.DataBean>() : items) {
            out.add(d.getDeviceName());
        }
        return out;
    }

    /**
     * Names of stored devices whose addressBuilding equals the given building id, in store order.
     */
    private List<String> storedNames(String building) {
        List<String> out = new ArrayList<>();
        for (JsonObject d : store.filter("devices", d -> building.equals(Store.str(d, "addressBuilding")))) {
            out.add(Store.str(d, "deviceName"));
        }
        return out;
    }
}
