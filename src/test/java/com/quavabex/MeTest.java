/*
 * Drives the Me tab of the main screen, its rows, the settings screen with log out, the web page
 * and the avatar picker, all from users logged in through TestApp.logInOnScreen. Expected figures
 * are computed independently from the backend's Store tables and compared with the text the
 * fragment binds. Navigation is checked by popping the activities that clicks start, in the order
 * they were started. The meTab, settings and next helpers wrap the idling and pauses that fragment
 * transactions and posted work need. pickAvatar plays the gallery or camera by writing a picture
 * into the media store and then passing results back up the chain.
 */
package com.quavabex;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.belsanix.ft_login.ui.LoginActivity;
import com.belsanix.ft_people_management.ui.employee.PeopleEmployeeActivity;
import com.belsanix.lib_camera.selectPic.SelectActivity;
import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;
import com.google.gson.JsonObject;
import com.huawei.hms.push.HmsMessaging;
import com.quavabex.ui.deivce.info.DeviceInfoActivity;
import com.quavabex.ui.main.MainActivity;
import com.quavabex.ui.main.me.MeFragment;
import com.quavabex.ui.main.me.SettingsActivity;
import com.quavabex.ui.notification.NotificationActivity;
import com.quavabex.ui.web.WebActivity;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.databinding2.RepairStatisticsBindingImpl;
import app.util.DateFormatUtils;
import backend.Store;
import login.LoginManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab, its rows, the settings screen with log out and the web page, and the avatar. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    private Application app;
    private Store store;

    @Before
    public void setUp() throws Exception {
        // The store is the backend's own data, so expected values never depend on what the UI
        // shows.
        store = TestApp.backend().store();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void aManagerSeesTheDepartmentFiguresOfTheStore() throws Exception {
        MeFragment me = meTab(TestApp.logInOnScreen("admin", "admin123"));

        // The admin's employee id is 1001, so these are the work orders the admin created.
        List<JsonObject> created = store.filter("workOrders", o -> "1001".equals(Store.str(o, "createdBy")));
        long done = created.stream().filter(o -> Store.num(o, "state", 0) == 3).count();
        long doneMillis = created.stream().filter(o -> Store.num(o, "state", 0) == 3)
                .mapToLong(o -> Store.date(o, "endTime").getTime() - Store.date(o, "createdDate").getTime()).sum();
        // Average minutes per done order, rounded to one decimal: two done orders taking
        // 10,800,000 ms in total give 10,800,000 / 6000 = 1800, divided by 2 is 900, rounded and
        // divided by 10 is 90.0 minutes. With no done orders the value is 0.
        float minutes = done == 0 ? 0f : Math.round(doneMillis / 6000.0 / done) / 10f;
        List<JsonObject> devices = store.table("devices");
        long scrapped = devices.stream().filter(d -> Store.num(d, "deviceStatus", 0) == 3).count();
        // The test waits for both counts, so the statistics have arrived before the derived fields
        // are read.
        TestApp.waitFor(() -> String.valueOf(created.size()).contentEquals(me.binding.orderCountText.getText())
                && String.valueOf(devices.size()).contentEquals(me.binding.deviceTotalText.getText()));

        // Worked through the same formula: 3 done out of 4 created gives Math.round(75.0), so the
        // text is "75%".
        assertEquals(Math.round(done * 100.0 / created.size()) + "%", me.binding.efficiencyText.getText().toString());
        // The average in minutes is multiplied by 60 before formatting, so 90.0 minutes reaches
        // formatDuration as 5400.
        assertEquals(DateFormatUtils.formatDuration((long) (minutes * 60f)), me.binding.durationText.getText().toString());
        assertEquals(String.valueOf(scrapped), me.binding.scrapText.getText().toString());
    }

    @Test
    public void aStaffMemberSeesTheirMaintenanceFiguresOnTheSecondTab() throws Exception {
        MeFragment me = meTab(TestApp.logInOnScreen("staff", "staff123"));
        // A staff user's view hides the department group. The cast to the generated binding class
        // is what exposes dptGroup.
        assertEquals(View.GONE, ((RepairStatisticsBindingImpl) me.binding).dptGroup.getVisibility());

        // Tasks assigned to the staff user's id 1002 are counted, and tasks whose cancel field is
        // 1 are left out.
        List<JsonObject> tasks = store.filter("maintenanceTasks", t -> "1002".equals(Store.str(t, "maintainer"))
                && Store.num(t, "cancel", 0) != 1);
        // Tasks in maintenance state 5 count as completed, and all other remaining tasks count as
        // not completed.
        long over = tasks.stream().filter(t -> Store.num(t, "maintenanceState", 0) == 5).count();
        // A task counts toward the plan figure when its maintenance group id is non-zero.
        long plan = tasks.stream().filter(t -> Store.num(t, "deviceMaintenanceGroupId", 0) != 0).count();
        Thread.sleep(600);
        // The view model's statistics must be loaded before the second tab is selected, and the
        // idle lets that tab bind its text before it is read.
        TestApp.waitFor(() -> me.viewModel.statsEntity != null);
        me.binding.tabLayout.getTabAt(1).select();
        ShadowLooper.shadowMainLooper().idle();

        assertEquals(String.valueOf(over), me.binding.completedText.getText().toString());
        assertEquals(String.valueOf(tasks.size() - over), me.binding.notCompletedText.getText().toString());
        assertEquals(String.valueOf(plan), me.binding.planText.getText().toString());
        // On this tab the order count equals the whole workOrders table, unlike the manager
        // figure, which is filtered by creator.
        assertEquals(String.valueOf(store.table("workOrders").size()), me.binding.orderCountText.getText().toString());
    }

    @Test
    public void theRowsLeadToTheEmployeeTheDevicesTheNotificationsAndTheSettings() throws Exception {
        MeFragment me = meTab(TestApp.logInOnScreen("worker", "worker123"));

        // Each click queues one started activity, and next() pops them in order, so each check
        // must follow its own click.
        me.binding.layoutEmployee.performClick();
        Intent employee = next();
        assertEquals(PeopleEmployeeActivity.class.getName(), employee.getComponent().getClassName());
        // The employee row passes the worker's employee id, 1003, under the "_id" extra.
        assertEquals("1003", employee.getStringExtra("_id"));
        me.binding.layoutDeviceInfo.performClick();
        assertEquals(DeviceInfoActivity.class.getName(), next().getComponent().getClassName());
        me.binding.layoutNotification.performClick();
        assertEquals(NotificationActivity.class.getName(), next().getComponent().getClassName());
        Toolbar toolbar = me.getView().findViewById(R.id.toolbar);
        // Settings is reached through the toolbar menu item, not through a row in the list.
        toolbar.getMenu().performIdentifierAction(R.id.tab_settings, 0);
        assertEquals(SettingsActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void theLastRowScrollsFullyIntoTheScreen() throws Exception {
        View row = meTab(TestApp.logInOnScreen("admin", "admin123")).binding.layoutNotification;
        // The immediate flag asks for the scroll without animation, so the visible rectangle is
        // final at once.
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Rect shown = new Rect();

        assertTrue(row.getGlobalVisibleRect(shown));
        // A visible height equal to the row's full height means no part of the row is clipped.
        assertEquals(row.getHeight(), shown.height());
    }

    @Test
    public void theSettingsToolbarShowsItsTitleAndItsArrowGoesBack() throws Exception {
        SettingsActivity settings = settings(TestApp.logInOnScreen("staff", "staff123"));
        assertEquals(app.getString(R.string.me_settings), settings.binding.toolbar.getTitle().toString());

        TestApp.tapArrow(settings.binding.toolbar);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theCloudIntroRowOpensTheWebPageOnItsUrl() throws Exception {
        SettingsActivity settings = settings(TestApp.logInOnScreen("staff", "staff123"));

        settings.binding.listLayout.performClick();
        Intent intent = next();
        // The intent started by the row is used to build the web activity, whose shadow web view
        // records the URL it was asked to load.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("http://www.vendor.example/cloud.html?introId=16", shadowOf(web.getWebView()).getLastLoadedUrl());
        TestApp.tapArrow(web.findViewById(R.id.toolbar));
        assertTrue(web.isFinishing());
    }

    @Test
    public void logOutEndsAtTheLoginScreenWithNoStoredSession() throws Exception {
        MainActivity main = TestApp.logInOnScreen("admin", "admin123");
        SettingsActivity settings = settings(main);
        // Logging in has to have subscribed topics, otherwise the emptiness check after log out
        // would prove nothing.
        assertFalse(MiPushClient.subscribedTopics().isEmpty());

        settings.binding.submitButton.performClick();
        // The idle lets the work posted by log out run before the results are checked.
        ShadowLooper.shadowMainLooper().idle();

        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // Log out has to finish both screens and clear the stored session, the in-memory login,
        // the network token and the push topics.
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertNull(AppDataBase.getI(app).loginDao().queryLoginBean());
        assertNull(LoginManager.LoginManagerHolder.INSTANCE.getLoginEntity());
        assertNull(RetrofitApiManager.getI().getToken());
        assertTrue(MiPushClient.subscribedTopics().isEmpty());
    }

    @Test
    public void onAHuaweiPhoneLogInSubscribesTheFourTopicsAndLogOutUnsubscribesThem() throws Exception {
        // With this manufacturer the app subscribes through HmsMessaging, naming each topic after
        // the admin's employee id 1001.
        ShadowBuild.setManufacturer("HUAWEI");
        SettingsActivity settings = settings(TestApp.logInOnScreen("admin", "admin123"));
        // The subscription completes after login, so the test polls until all four topics are
        // present.
        TestApp.waitFor(() -> HmsMessaging.subscribedTopics().size() == 4);
        assertEquals(new HashSet<>(Arrays.asList("hw_order_workflow_1001", "hw_device_maintenance_1001",
                "hw_enterprise_msg_1001", "hw_notice_msg_1001")), HmsMessaging.subscribedTopics());

        settings.binding.submitButton.performClick();

        // next() idles first, so the log out's start of the login screen is seen even without an
        // idle here.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(HmsMessaging.subscribedTopics().isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAvatarPickedFromTheGalleryIsStoredOnTheServerAndShown() throws Exception {
        MainActivity main = TestApp.logInOnScreen("staff", "staff123");
        MeFragment me = meTab(main);
        byte[] red = png(Color.RED);
        ShadowActivity.IntentForResult pick = pickAvatar(main, me, com.belsanix.lib_camera.R.id.btn_album, red);
        // The last uploads row is the new one, because pickAvatar only returns once the table has
        // grown.
        JsonObject upload = store.table("uploads").get(store.table("uploads").size() - 1);

        assertArrayEquals(red, store.file(Store.str(upload, "path")));
        assertEquals("1002", Store.str(upload, "uploader"));
        TestApp.waitFor(() -> me.binding.ivAvatar.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) me.binding.ivAvatar.getDrawable()).getBitmap();
        // The pixel at the centre of the displayed bitmap has to be the picked colour.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(1001, pick.requestCode);
    }

    @Test
    public void aPhotoShotWithTheCameraIsUploaded() throws Exception {
        MainActivity main = TestApp.logInOnScreen("worker", "worker123");
        byte[] photo = png(Color.BLUE);
        pickAvatar(main, meTab(main), com.belsanix.lib_camera.R.id.btn_camera, photo);
        JsonObject upload = store.table("uploads").get(store.table("uploads").size() - 1);

        assertArrayEquals(photo, store.file(Store.str(upload, "path")));
        assertEquals("1003", Store.str(upload, "uploader"));
    }

    /**
     * Taps the avatar, chooses the album or the camera in the picker's dialog and answers the
     * gallery's or camera's intent with a picture that the media store holds, then hands the
     * picker's result to the main screen.
     */
    private ShadowActivity.IntentForResult pickAvatar(MainActivity main, MeFragment me, int button, byte[] picture) throws Exception {
        // The upload count is taken before the picker runs, so the final wait can detect the new
        // row.
        int uploads = store.table("uploads").size();
        me.binding.ivAvatar.performClick();
        ShadowLooper.shadowMainLooper().idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // Permissions are granted before the select activity is built, so it goes straight to its
        // dialog.
        shadowOf(app).grantPermissions(SelectActivity.Companion.getPermissions());
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class, pick.intent).setup().get();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        Intent asked = shadowOf(select).getNextStartedActivityForResult().intent;

        Uri uri = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);     // the camera writes where it is told
        Intent answer = new Intent();
        if (uri == null) {                                               // the gallery answers with a picture it holds
            assertEquals(Intent.ACTION_PICK, asked.getAction());
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "avatar.png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // Inserting into the media store gives the gallery answer a uri that the query below
            // can resolve to a file path.
            uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            answer.setData(uri);
        }
        // On both paths the DATA column supplies the file behind the uri, and the picture bytes
        // are written there for the picker to read.
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            // The media directory may not exist yet, so it is created before the write.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), picture);
        }
        // Answering the gallery or camera request makes the select activity finish with a result
        // of its own.
        shadowOf(select).receiveResult(asked, Activity.RESULT_OK, answer);
        assertTrue(select.isFinishing());
        // The select activity's result code and intent are then passed to the main screen under
        // the original request, as the system would.
        shadowOf(main).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The upload happens after the result is delivered, so the helper waits for the table to
        // grow.
        TestApp.waitFor(() -> store.table("uploads").size() > uploads);
        return pick;
    }

    private static byte[] png(int color) {
        // An 8 by 8 bitmap in one colour, encoded as PNG. The stored file is compared byte for
        // byte with this array.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private SettingsActivity settings(MainActivity main) throws Exception {
        // Opens settings the same way a user does, from the Me tab's toolbar menu, and then builds
        // the activity from the intent that was started.
        MeFragment me = meTab(main);
        Toolbar toolbar = me.getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.tab_settings, 0);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next()).setup().get();
        Thread.sleep(600);
        return settings;
    }

    private static MeFragment meTab(MainActivity main) throws Exception {
        // Selecting the bottom navigation item and idling commits the navigation before the
        // fragment is looked up.
        main.bottomNavigation.setSelectedItemId(R.id.action_me);
        ShadowLooper.shadowMainLooper().idle();
        Thread.sleep(600);
        // The main screen's primary navigation fragment is the navigation host, and the host's own
        // primary child is the Me fragment.
        return (MeFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Intent next() {
        // Idling first makes sure starts posted to the main looper are recorded. The result is
        // null when nothing was started.
        ShadowLooper.shadowMainLooper().idle();
        return shadowOf(app).getNextStartedActivity();
    }
}
