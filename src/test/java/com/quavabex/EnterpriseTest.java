/*
 * Checks the enterprise screens against the backend Store: the management counts, the list grouped
 * by initial, its location, settling-type and time filters, the search, the detail with its copy
 * dialog, and the picker's result. Screens are opened from ARouter paths turned into intents by
 * TestApp.routed, or by a plain intent for the list. The helpers return only after data has
 * arrived. The h2000dp screen height lets the lists lay out every row, so names and the
 * position-based taps work on child views directly. submit compares the view model's list by
 * reference, so each filter change must publish a new list object.
 */
package com.quavabex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.ft_enterprise.ui.detail.EnterpriseDetailActivity;
import com.belsanix.ft_enterprise.ui.list.EnterpriseListActivity;
import com.belsanix.ft_enterprise.ui.management.EnterpriseManagementActivity;
import com.belsanix.ft_enterprise.ui.picker.EnterprisePickerActivity;
import com.belsanix.libcommon.view.filterview.core.PopupFilterView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.ft_enterprise.bean.EnterpriseListItemBean;
import com.google.gson.JsonObject;

import app.common.base.copy.CopyStringDialogFragment;
import app.filter.BooleanPair;
import backend.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Enterprises: the management counts, the grouped list and its filters, the detail, the picker. */
/** A tall screen, so that every row of the lists is laid out. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest {

    @Before
    public void setUp() throws Exception {
        // The returned Store is not kept here; tests that need it fetch it again.
        TestApp.backend();
        TestApp.storeSession("admin", "admin123");
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void theManagementCountsFollowTheStore() throws Exception {
        EnterpriseManagementActivity activity = management();
        // The user's first village: three live enterprises, one leased, one purchased (and one
        // affiliated); the deleted one is not counted.
        assertEquals(Arrays.asList("3", "1", "1"), counts(activity));

        Store store = TestApp.backend().store();
        // A new live enterprise in village "1" with settlingType 1 must raise the counts from 3,
        // 1, 1 to 4, 2, 1. That ties settlingType 1 to the second count.
        JsonObject row = new JsonObject();
        row.addProperty("id", "199");
        row.addProperty("name", "新租户");
        row.addProperty("villageId", "1");
        row.addProperty("settlingType", 1);
        store.insert("enterprises", row);
        // The row is removed in finally, so it is gone again even when the assertion fails.
        try {
            // A fresh management screen is built, because the first one already holds its counts.
            assertEquals(Arrays.asList("4", "2", "1"), counts(management()));
        } finally {
            store.remove("enterprises", "id", "199");
        }

        // The list entry opens the enterprise list.
        TestApp.click(activity.findViewById(R.id.tv_1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EnterpriseListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theListIsGroupedByInitialAndOpensTheDetail() throws Exception {
        EnterpriseListActivity activity = list();
        RecyclerView list = activity.findViewById(R.id.rv_container);
        // Sorted by initial: A, then two Bs, then H.
        assertEquals(Arrays.asList("阿尔法设计工作室", "滨江智造有限公司", "博远咨询有限公司", "杭州云启科技有限公司"), names(activity));
        // A letter header above the first of each initial: A, B, H.
        List<Boolean> headers = new ArrayList<>();
        // Each row's tag is a BooleanPair whose firstFlag marks a row with a letter header. The
        // second B row has none because it shares its initial with the row above.
        for (int i = 0; i < list.getChildCount(); i++) {
            headers.add(((BooleanPair) list.getChildAt(i).getTag()).firstFlag);
        }
        assertEquals(Arrays.asList(true, true, false, true), headers);

        // Child 1 is "滨江智造有限公司", so its id "103" must be passed as the "_id" extra.
        TestApp.click(list.getChildAt(1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EnterpriseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("103", next.getStringExtra("_id"));
    }

    @Test
    public void buildingsThatNameTheirCreatorAreListed() throws Exception {
        // Building 1 is marked as created by admin, the logged-in user. The building level must
        // then list "A栋" and "B栋".
        TestApp.backend().store().find("buildings", "id", "1").addProperty("created_by", "admin");
        EnterpriseListActivity activity = list();
        PopupFilterView filter = activity.binding.filterView;
        TestApp.click(filter.itemViews.get(0));
        // Child 1 of the first level is the first village, after the "不限" row at child 0.
        TestApp.click(filter.recyclerViews.get(0).getChildAt(1));
        // The building level fills after the village tap, so the test waits for its three rows:
        // "不限" plus two buildings.
        TestApp.waitFor(() -> filter.recyclerViews.get(1).getChildCount() == 3);
        assertEquals(Arrays.asList("不限", "A栋", "B栋"), TestApp.texts(filter.recyclerViews.get(1)));
    }

    @Test
    public void theListIsFilteredBySettlingTypeBuildingAndTime() throws Exception {
        EnterpriseListActivity activity = list();
        PopupFilterView filter = activity.binding.filterView;

        // Settling type: purchased.
        TestApp.click(filter.itemViews.get(1));
        // The option order is fixed, so child 2 is "购买", the one tapped next.
        assertEquals(Arrays.asList("不限", "租客", "购买", "转租"), TestApp.texts(filter.recyclerViews.get(0)));
        TestApp.click(filter.recyclerViews.get(0).getChildAt(2));
        submit(activity, filter);
        assertEquals(Arrays.asList("阿尔法设计工作室"), names(activity));
        // Each row also shows its settling type as text.
        assertTrue(TestApp.texts(activity.findViewById(R.id.rv_container)).contains("购买"));
        TestApp.click(filter.itemViews.get(1));
        // Child 0, "不限", clears the settling-type choice and brings all four back.
        TestApp.click(filter.recyclerViews.get(0).getChildAt(0));
        submit(activity, filter);
        assertEquals(4, names(activity).size());

        // Location: the village, then one of its buildings.
        TestApp.click(filter.itemViews.get(0));
        assertEquals(Arrays.asList("不限", "阳光科技园", "滨江创业园"), TestApp.texts(filter.recyclerViews.get(0)));
        TestApp.click(filter.recyclerViews.get(0).getChildAt(1));
        TestApp.waitFor(() -> filter.recyclerViews.get(1).getChildCount() == 3);
        assertEquals(Arrays.asList("不限", "A栋", "B栋"), TestApp.texts(filter.recyclerViews.get(1)));
        // Child 2 of the building level is "B栋".
        TestApp.click(filter.recyclerViews.get(1).getChildAt(2));
        submit(activity, filter);
        assertEquals(Arrays.asList("博远咨询有限公司"), names(activity));
        TestApp.click(filter.itemViews.get(0));
        // "不限" at the building level keeps the village, leaving that village's three enterprises.
        TestApp.click(filter.recyclerViews.get(1).getChildAt(0));
        submit(activity, filter);
        assertEquals(Arrays.asList("阿尔法设计工作室", "博远咨询有限公司", "杭州云启科技有限公司"), names(activity));

        // Settling time: within two years, in that village.
        TestApp.click(filter.itemViews.get(2));
        // Child 3 of the time list must read "2年内", with its text in the row's first child view.
        assertEquals("2年内", ((TextView) ((ViewGroup) filter.recyclerViews.get(0).getChildAt(3)).getChildAt(0)).getText().toString());
        TestApp.click(filter.recyclerViews.get(0).getChildAt(3));
        submit(activity, filter);
        // The time filter applies together with the village still chosen.
        assertEquals(Arrays.asList("博远咨询有限公司"), names(activity));
    }

    @Test
    public void theSearchFindsEnterprisesByName() throws Exception {
        EnterpriseListActivity activity = list();
        SearchView search = (SearchView) activity.binding.toolbar.getMenu().findItem(R.id.search).getActionView();

        // Submitting the query runs the search. Idling the looper lets the filtered rows be bound
        // before names reads them.
        search.setQuery("有限公司", true);
        ShadowLooper.shadowMainLooper().idle();
        assertEquals(Arrays.asList("滨江智造有限公司", "博远咨询有限公司", "杭州云启科技有限公司"), names(activity));
        // An empty query, even unsubmitted, must restore all four rows.
        search.setQuery("", false);
        ShadowLooper.shadowMainLooper().idle();
        assertEquals(4, names(activity).size());
    }

    @Test
    public void theDetailShowsTheStoredFieldsAndCopiesTheEmail() throws Exception {
        Intent intent = TestApp.routed(ARouter.getInstance().build("/enterprise/detail_activity").withString("_id", "102"));
        EnterpriseDetailActivity activity = Robolectric.buildActivity(EnterpriseDetailActivity.class, intent).setup().get();
        TestApp.waitFor(() -> activity.viewModel.getDetails().getValue() != null);

        List<String> shown = TestApp.texts(activity.findViewById(android.R.id.content));
        // In view order, texts 1 to 3 of the content view must be the name, "B" and the level
        // text.
        assertEquals(Arrays.asList("阿尔法设计工作室", "B", "等级：3"), shown.subList(1, 4));
        assertTrue(shown.contains("阳光科技园"));
        // The detail fragment's texts alternate label and value, ending with the email row.
        List<String> details = TestApp.texts(activity.enterpriseDetailDetailFragment.getView());
        assertEquals(Arrays.asList("企业简介", "阿尔法设计工作室简介", "成立日期", "2015-06-01", "注册资本", "500万元",
                "经营范围", "软件开发、技术服务", "邮箱", "contact@aefsjgzs.example"), details);

        TestApp.click(activity.enterpriseDetailDetailFragment.binding.emailLayout);
        // Tapping the email row shows a CopyStringDialogFragment tagged "Copy". Tapping its copy
        // text must put the address on the clipboard.
        CopyStringDialogFragment copy = (CopyStringDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Copy");
        TestApp.click(copy.copyTextView);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("contact@aefsjgzs.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aDetailThatCannotBeLoadedLeavesTheScreenEmpty() throws Exception {
        Intent intent = TestApp.routed(ARouter.getInstance().build("/enterprise/detail_activity").withString("_id", "105"));
        EnterpriseDetailActivity activity = Robolectric.buildActivity(EnterpriseDetailActivity.class, intent).setup().get();
        // The observer only records that the view model has answered, whatever the value. A wait
        // for a non-null value would not end for an enterprise that is not found.
        boolean[] answered = new boolean[1];
        activity.viewModel.getDetails().observeForever(details -> answered[0] = true);
        TestApp.waitFor(() -> answered[0]);
        // The deleted enterprise is not found: nothing is bound, and the screen stays.
        assertNull(activity.binding.details);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void thePickerReturnsTheChosenEnterprise() throws Exception {
        // As the work-order and device screens open it, for a result.
        Intent intent = TestApp.routed(ARouter.getInstance().build("/enterprise/picker_activity"));
        // The routed intent must resolve to a registered activity before it is built.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        EnterprisePickerActivity activity = list(EnterprisePickerActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.rv_container);

        // In the sorted list, child 2 is "博远咨询有限公司", id "106". Tapping it finishes the picker with
        // that id and name.
        TestApp.click(list.getChildAt(2));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("106", result.getStringExtra("_id"));
        assertEquals("博远咨询有限公司", result.getStringExtra("value"));
    }

    /**
     * Opens the management screen by its route and returns once statsTotal is above zero, so
     * counts reads loaded numbers.
     */
    private static EnterpriseManagementActivity management() throws InterruptedException {
        Intent intent = TestApp.routed(ARouter.getInstance().build("/enterprise/management_activity"));
        EnterpriseManagementActivity activity = Robolectric.buildActivity(EnterpriseManagementActivity.class, intent).setup().get();
        TestApp.waitFor(() -> activity.viewModel.statsTotal.get() > 0);
        return activity;
    }

    /** Total, leased and purchased, as the screen shows them. */
    private static List<String> counts(EnterpriseManagementActivity activity) {
        List<String> shown = TestApp.texts(activity.findViewById(android.R.id.content));
        // The total, leased and purchased counts sit at indexes 4, 5 and 6 of the screen's texts
        // in view order. Any change to the text views before them shifts these indexes.
        return shown.subList(4, 7);
    }

    /** The list as the management screen opens it. */
    private static EnterpriseListActivity list() throws InterruptedException {
        // A plain explicit intent with no route extras.
        return list(EnterpriseListActivity.class, new Intent(RuntimeEnvironment.getApplication(), EnterpriseListActivity.class));
    }

    /**
     * Serves both the list and the picker, which extends EnterpriseListActivity, and returns once
     * the adapter holds a row.
     */
    private static <T extends EnterpriseListActivity> T list(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestApp.waitFor(() -> activity.listAdapter.getItemCount() > 0);
        return activity;
    }

    /** Taps the filter's submit and waits for the list to answer. */
    private static void submit(EnterpriseListActivity activity, PopupFilterView filter) throws InterruptedException {
        // before is compared by reference. The wait ends when the view model publishes a different
        // list object, even one with the same rows.
        List<EnterpriseListItemBean> before = activity.viewModel.getEnterprises().getValue();
        TestApp.click(filter.submitButton);
        TestApp.waitFor(() -> activity.viewModel.getEnterprises().getValue() != before);
    }

    /**
     * Reads names from the laid-out child views, not the adapter, so only rows actually drawn are
     * counted.
     */
    private static List<String> names(EnterpriseListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_container);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

}
