/*
 * Drives the personnel screens under Robolectric against the backend that setUp starts and
 * tearDown resets. The screens covered are the company and department list, a department screen
 * with its path bar, the employee screen with its call and copy actions, and the employee picker.
 * Each test stores an admin session and then builds an activity from a route-built or explicit
 * intent. Because rows load asynchronously, it polls with TestApp.waitFor before asserting on
 * visible texts, started intents or returned results. The helpers management, department and
 * employee bundle that building and waiting for the three screens most tests open.
 */
package com.quavabex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.ft_people_management.ui.department.PeopleDepartmentActivity;
import com.belsanix.ft_people_management.ui.employee.PeopleEmployeeActivity;
import com.belsanix.ft_people_management.ui.management.PeopleManagementActivity;
import com.belsanix.ft_people_management.ui.picker.PeopleEmployeePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import android.content.ClipboardManager;
import android.content.Context;

import app.common.base.copy.CopyStringDialogFragment;
import app.department.list.PeopleDepartmentViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personnel: the companies of the user's villages, a department, an employee, the employee picker. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    @Before
    public void setUp() throws Exception {
        // Started before each test so every activity built afterwards loads its data from it.
        TestApp.backend();
    }

    @After
    public void tearDown() throws Exception {
        // Resets after each test so one test's session and data cannot leak into the next.
        TestApp.reset();
    }

    @Test
    public void thePersonnelScreenListsTheUsersCompaniesAndOpensOne() throws Exception {
        // The session is stored before the screen is built, as in every test here, so the screen's
        // first load already runs with this account.
        TestApp.storeSession("admin", "admin123");
        RecyclerView list = management().findViewById(R.id.rv_container);

        // The first company opens by itself: its departments, counted with their sub-departments.
        assertEquals(Arrays.asList("阳光物业服务有限公司 （3人）", "综合管理部 （1人）", "工程部 （2人）", "阳光物业滨江分公司 （1人）"), TestApp.texts(list));

        // Index 3 counts from zero: the first company at 0, its two departments at 1 and 2, the
        // branch company at 3, so this expands the branch and appends its department and employee.
        TestApp.click(list.getChildAt(3));
        assertEquals(Arrays.asList("阳光物业服务有限公司 （3人）", "综合管理部 （1人）", "工程部 （2人）", "阳光物业滨江分公司 （1人）",
                "客服部 （0人）", "陈静"), TestApp.texts(list));
        // Row 0 is the open first company; clicking it collapses its two department rows while the
        // branch stays expanded, which shifts 客服部 up to index 2.
        TestApp.click(list.getChildAt(0));
        assertEquals(Arrays.asList("阳光物业服务有限公司 （3人）", "阳光物业滨江分公司 （1人）", "客服部 （0人）", "陈静"), TestApp.texts(list));

        // A department row opens the department screen.
        TestApp.click(list.getChildAt(2));
        // The shadow application records activities started from the click; getNextStartedActivity
        // returns the latest one.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PeopleDepartmentActivity.class.getName(), next.getComponent().getClassName());
        // 客服部 is passed under "_id", the same key the department helper below uses.
        assertEquals("21", next.getStringExtra("_id"));
    }

    @Test
    public void eachDividerFillsTheGapLeftUnderItsRow() throws Exception {
        TestApp.storeSession("admin", "admin123");
        RecyclerView list = management().findViewById(R.id.rv_container);
        TestApp.click(list.getChildAt(3));   // company, 2 departments, company, department, employee

        // Only rectangles taller than 1px are kept, so the thin separator between departments is
        // filtered out and only the gap-filling dividers are counted.
        List<RectF> painted = new ArrayList<>();
        // The overridden drawRect records a copy instead of painting, so a RectF reused by the
        // caller cannot change values already captured.
        Canvas canvas = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                if (rect.height() > 1) {
                    painted.add(new RectF(rect));
                }
            }
        };
        // RecyclerView.draw hands this canvas to the list's item decorations, which is where the
        // dividers are drawn.
        list.draw(canvas);
        // Row bottoms are in the list's own coordinates, the same space in which the decorations
        // draw.
        List<Float> rowBottoms = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rowBottoms.add((float) list.getChildAt(i).getBottom());
        }
        assertEquals(4, painted.size());   // under each row but the last, save the 1px one between departments
        for (RectF divider : painted) {
            // The check uses exact float equality, so each divider's top must sit exactly on some
            // row's bottom edge.
            assertTrue(divider + " starts below no row", rowBottoms.contains(divider.top));
        }
    }

    @Test
    public void aDepartmentShowsItsPathItsSubDepartmentsAndItsMembers() throws Exception {
        TestApp.storeSession("admin", "admin123");
        // Department 12 is 工程部 under the first company, as the path assertion below shows.
        PeopleDepartmentActivity activity = department("12");
        RecyclerView list = activity.findViewById(R.id.rv_container);
        RecyclerView path = activity.findViewById(R.id.rv_quick_select_bar);
        // The path bar lists the ancestors from the company down to the open department.
        assertEquals(Arrays.asList("阳光物业服务有限公司", "工程部"), TestApp.texts(path));
        assertEquals(Arrays.asList("维修班", "李晓梅", "主管"), TestApp.texts(list));

        // A sub-department opens in place: the path grows, its own members and director replace the rows.
        TestApp.click(list.getChildAt(0));
        // The sub-department loads asynchronously, so the path is polled until it holds three
        // entries before any rows are read.
        TestApp.waitFor(() -> TestApp.texts(path).size() == 3);
        assertEquals(Arrays.asList("阳光物业服务有限公司", "工程部", "维修班"), TestApp.texts(path));
        assertEquals(Arrays.asList("王师傅", "主管"), TestApp.texts(list));
    }

    @Test
    public void aDepartmentChosenWhileAnotherLoadsShowsOnlyItsOwnRows() throws Exception {
        TestApp.storeSession("admin", "admin123");
        PeopleDepartmentActivity activity = department("12");
        // The view model is driven directly so two loads can be issued without waiting for either
        // one to finish.
        PeopleDepartmentViewModel model = activity.viewModel;
        List<String> members = new ArrayList<>();
        // This snapshot holds the members of the first 工程部 load, which the rows must match at the
        // end.
        model.getEmployees().forEach(e -> members.add(e.getRealName()));

        model.loadDepartment("13");
        model.loadDepartment("12");   // 工程部 again before 维修班 has come back
        // The test waits until four or more requests are pending, so both loads are in flight
        // before any of their results are delivered.
        TestApp.waitFor(() -> model.getPendingRequests() >= 4);
        // The pause lets the backend answer both loads; idling the main looper then runs the
        // callbacks they posted.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        List<String> after = new ArrayList<>();
        model.getEmployees().forEach(e -> after.add(e.getRealName()));
        // Even if 维修班's answer arrives last, only the rows of the most recently chosen department
        // (12) may remain.
        assertEquals(members, after);
        // The ancestors likewise belong only to 工程部, with a single entry.
        assertEquals(1, model.getAncestors().size());
        assertEquals("工程部", model.getAncestors().get(0).getName());
    }

    @Test
    public void aDepartmentWithoutDirectorOpens() throws Exception {
        TestApp.storeSession("admin", "admin123");
        // Department 21 is 客服部 in the branch company, which has no director; the screen must still
        // load rather than show its empty view.
        PeopleDepartmentActivity activity = department("21");
        assertEquals(Arrays.asList("阳光物业滨江分公司", "客服部"), TestApp.texts(activity.findViewById(R.id.rv_quick_select_bar)));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void theEmployeeScreenShowsTheStoredFields() throws Exception {
        TestApp.storeSession("admin", "admin123");
        // Employee 1003 is 王师傅; the helper waits until his director name is filled in.
        PeopleEmployeeActivity activity = employee("1003");

        // Name, sex, job and phone above the tabs; company, department path, director (the
        // nearest director above him, as he directs his own department) and e-mail on the first.
        assertEquals(Arrays.asList("王师傅", "男", "维修工", "13800001003", "基本信息", "工作信息",
                "公司", "阳光物业服务有限公司", "部门", "工程部/维修班", "直属上级", "李晓梅", "邮箱", "wang.sf@sunshine-pm.example"),
                TestApp.texts(activity.findViewById(android.R.id.content)).subList(1, 15));
    }

    @Test
    public void theEmployeeScreenCallsAndCopiesTheEmail() throws Exception {
        TestApp.storeSession("admin", "admin123");
        PeopleEmployeeActivity activity = employee("1002");

        // ACTION_DIAL only opens the dialer with the number, so no call permission is involved.
        TestApp.click(activity.findViewById(R.id.call_view));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800001002", dial.getDataString());

        // The e-mail row lives in the main-info fragment's view, not in the activity's own layout.
        TestApp.click(activity.mainInfoFragment.getView().findViewById(R.id.ll_employee_email));
        // The copy dialog is looked up by its tag "Copy" once the e-mail row has opened it.
        CopyStringDialogFragment copy = (CopyStringDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Copy");
        TestApp.click(copy.copyTextView);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's primary clip holds employee 1002's address after the copy.
        assertEquals("li.xm@sunshine-pm.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anEmployeeWithoutDepartmentOrJobIsShownWithTheCompanysDirector() throws Exception {
        TestApp.storeSession("admin", "admin123");
        // Employee 1004 (陈静) has neither department nor job, so the director must come from the
        // company instead.
        PeopleEmployeeActivity activity = employee("1004");
        assertEquals("阳光物业滨江分公司", activity.mainInfoFragment.companyNameView.getText().toString());
        assertEquals("王师傅", activity.mainInfoFragment.directorNameView.getText().toString());
    }

    @Test
    public void theEmployeeScreenShowsTheCompanyAgainWhenRecreated() throws Exception {
        TestApp.storeSession("admin", "admin123");
        // TestApp.routed turns the ARouter postcard into an Intent that can start the activity in
        // Robolectric.
        Intent intent = TestApp.routed(ARouter.getInstance().build("/people/employee_activity").withString("_id", "1004"));
        ActivityController<PeopleEmployeeActivity> screen = Robolectric.buildActivity(PeopleEmployeeActivity.class, intent).setup();
        // The company name is only filled after the data loads, so the test waits for a non-empty
        // value before recreating.
        TestApp.waitFor(() -> screen.get().mainInfoFragment.getView() != null && screen.get().mainInfoFragment.companyNameView.length() > 0);

        // recreate destroys the activity and builds a new instance with a new fragment, which must
        // load the company again by itself.
        screen.recreate();
        // contentEquals compares the expected string against the TextView's CharSequence without
        // converting it to a String first.
        TestApp.waitFor(() -> "阳光物业滨江分公司".contentEquals(screen.get().mainInfoFragment.companyNameView.getText()));
    }

    @Test
    public void anUnknownEmployeeShowsTheEmptyView() throws Exception {
        TestApp.storeSession("admin", "admin123");
        Intent intent = TestApp.routed(ARouter.getInstance().build("/people/employee_activity").withString("_id", "9999"));
        // The activity is built directly because the employee helper waits for a director name,
        // which an unknown id never fills.
        PeopleEmployeeActivity activity = Robolectric.buildActivity(PeopleEmployeeActivity.class, intent).setup().get();
        View empty = activity.findViewById(R.id.empty_view);
        TestApp.waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void thePickerListsTheVillagesEmployeesAndReturnsTheChosenOne() throws Exception {
        TestApp.storeSession("admin", "admin123");
        // As the work-order and device screens open it: the village under "_id", the chosen one under "value".
        Intent intent = TestApp.routed(ARouter.getInstance().build("/people/employee_picker_activity").withString("_id", "2").withString("value", "1003"));
        PeopleEmployeePickerActivity activity = Robolectric.buildActivity(PeopleEmployeePickerActivity.class, intent).setup().get();
        // The picker's rows arrive asynchronously, so the test waits until the adapter has items.
        TestApp.waitFor(() -> activity.adapter.getItemCount() > 0);
        RecyclerView list = activity.findViewById(R.id.rv_container);
        // These are the employees of village 2, in list order.
        assertEquals(Arrays.asList("张建国", "王师傅", "陈静"), TestApp.texts(list));
        // The employee passed in "value" is the one ticked.
        assertEquals(View.GONE, ((ViewGroup) list.getChildAt(0)).getChildAt(1).getVisibility());
        // Child 1 of each row is the tick mark; row 1 is 王师傅 (1003), the id passed in "value", so
        // only his tick shows.
        assertEquals(View.VISIBLE, ((ViewGroup) list.getChildAt(1)).getChildAt(1).getVisibility());

        // Tapping 陈静 finishes the picker at once, with RESULT_OK.
        TestApp.click(list.getChildAt(2));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The result uses the same keys as the request, with the id under "_id" and the display
        // name under "value".
        assertEquals("1004", result.getStringExtra("_id"));
        assertEquals("陈静", result.getStringExtra("value"));
    }

    /** The personnel screen as its route starts it, once its companies are listed. */
    private static PeopleManagementActivity management() throws InterruptedException {
        Intent intent = TestApp.routed(ARouter.getInstance().build("/people/management_activity"));
        PeopleManagementActivity activity = Robolectric.buildActivity(PeopleManagementActivity.class, intent).setup().get();
        // The screen counts as listed once its adapter is set.
        TestApp.waitFor(() -> activity.getAdapter() != null);
        return activity;
    }

    /**
     * The department screen is started with an explicit intent rather than a route, with the id
     * under "_id"; it counts as ready once the list has an adapter.
     */
    private static PeopleDepartmentActivity department(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeopleDepartmentActivity.class).putExtra("_id", id);
        PeopleDepartmentActivity activity = Robolectric.buildActivity(PeopleDepartmentActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_container);
        TestApp.waitFor(() -> list.getAdapter() != null);
        return activity;
    }

    /** The employee screen as its route starts it, the id under "_id". */
    private static PeopleEmployeeActivity employee(String id) throws InterruptedException {
        Intent intent = TestApp.routed(ARouter.getInstance().build("/people/employee_activity").withString("_id", id));
        PeopleEmployeeActivity activity = Robolectric.buildActivity(PeopleEmployeeActivity.class, intent).setup().get();
        // Both conditions are needed, because the fragment's view exists before its fields are
        // filled.
        TestApp.waitFor(() -> activity.mainInfoFragment.getView() != null && activity.mainInfoFragment.directorNameView.length() > 0);
        return activity;
    }

}
