/*
 * Follows push messages into the inbox. A work-order message delivered through MiPushClient on a
 * subscribed topic is stored in the notification database. It is then listed with an unread count,
 * marked read when tapped, and deleted only after a confirmed long press. setUp logs in and builds
 * MainActivity, which subscribes the user's topics. The inbox is usually opened through the home
 * screen's bell. Other tests cover malformed and empty payloads, the Huawei service, the
 * work-order dashboard banner and the inbox's back arrow. stored reads the database directly, so
 * each check sees what was saved rather than what is drawn.
 */
package com.quavabex;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.lib_persistence.NotificationEntity;
import com.huawei.hms.push.HmsMessaging;
import com.quavabex.ui.main.MainActivity;
import com.quavabex.ui.main.home.HomeFragment;
import com.quavabex.ui.notification.NotificationActivity;
import com.quavabex.ui.workorder.detail.WorkOrderDetailActivity;
import com.quavabex.ui.workorder.manager.WorkOrderManagerActivity;
import com.quavabex.push.huawei.HuaWeiPushService;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.databinding2.NotificationItemBinding;
import app.notification.NotificationDetailFragment;
import app.notification.NotificationFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages into the inbox; the inbox's tabs, reading and deleting. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * The work-order topic for this user; the first test checks that the main screen subscribed
     * it.
     */
    private static final String ORDER_TOPIC = "mi_order_workflow_1001";
    /**
     * A well-formed work-order payload. The row must show its title and dateTime, and the detail
     * opened from it must get order id "1" and number "GD20261201001".
     */
    private static final String ORDER_MESSAGE = "{\"module\":1,\"service\":1,\"title\":\"新工单 GD20261201001\","
            + "\"dateTime\":\"2026-12-15 09:00:00\",\"other\":\"1\"}";

    private Application app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestApp.backend();
        app = RuntimeEnvironment.getApplication();
        // MiPushClient is reset before MainActivity is built, so the subscriptions checked later
        // come from this test's main screen.
        MiPushClient.reset();
        TestApp.storeSession("admin", "admin123");
        // The main screen registers with the push service; the receiver then subscribes the user's topics.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the main looper so the work posted during setup runs before any message is
        // delivered.
        ShadowLooper.shadowMainLooper().idle();
    }

    @After
    public void tearDown() throws Exception {
        MiPushClient.reset();
        TestApp.reset();
    }

    @Test
    public void aWorkOrderMessageIsListedUnreadAndOpeningItReadsItAndShowsTheOrder() throws Exception {
        assertTrue(MiPushClient.subscribedTopics().containsKey(ORDER_TOPIC));
        MiPushClient.deliverNotification(ORDER_TOPIC, "工单", "新工单", ORDER_MESSAGE);
        // Idling after delivery lets the message be stored before the inbox opens.
        ShadowLooper.shadowMainLooper().idle();

        NotificationActivity inbox = openInboxFromTheBell();
        // Page 1 holds the work-order kind. Passing false switches pages at once, without a scroll
        // animation.
        inbox.viewPager.setCurrentItem(1, false);
        NotificationFragment orders = fragmentOfKind(inbox, 1);
        TestApp.waitFor(() -> orders.adapter.getItemCount() == 1);
        // Tab 1 must show the unread count "1", while tab 0 has nothing unread and hides its count
        // view.
        TestApp.waitFor(() -> "1".equals(inbox.tabViews.get(1).contentView.getText().toString()));
        assertEquals(View.VISIBLE, inbox.tabViews.get(1).contentView.getVisibility());
        assertEquals(View.GONE, inbox.tabViews.get(0).contentView.getVisibility());

        View row = firstRow(orders);
        NotificationItemBinding item = DataBindingUtil.getBinding(row);
        assertEquals("新工单 GD20261201001", item.titleText.getText().toString());
        assertEquals("2026-12-15 09:00:00", item.timeText.getText().toString());
        // The tap must mark the stored row read and hide tab 1's count.
        row.performClick();
        TestApp.waitFor(() -> stored().get(0).isRead());
        TestApp.waitFor(() -> inbox.tabViews.get(1).contentView.getVisibility() == View.GONE);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WorkOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        WorkOrderDetailActivity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class, next).setup().get();
        // orderNumber is set once the detail has loaded, so it is the wait condition.
        TestApp.waitFor(() -> detail.orderNumber != null);
        assertEquals("1", detail.orderId);
        assertEquals("GD20261201001", detail.orderNumber);
    }

    @Test
    public void aLongPressDeletesTheMessageOnlyAfterConfirmation() throws Exception {
        MiPushClient.deliverNotification(ORDER_TOPIC, "工单", "新工单", ORDER_MESSAGE);
        ShadowLooper.shadowMainLooper().idle();
        NotificationActivity inbox = openInboxFromTheBell();
        inbox.viewPager.setCurrentItem(1, false);
        NotificationFragment orders = fragmentOfKind(inbox, 1);
        TestApp.waitFor(() -> orders.adapter.getItemCount() == 1);

        // The first long press is cancelled and the row must stay. The second is confirmed and the
        // table must end empty.
        firstRow(orders).performLongClick();
        ShadowLooper.shadowMainLooper().idle();
        dialogButton(inbox, R.id.btn_cancel).performClick();
        ShadowLooper.shadowMainLooper().idle();
        assertEquals(1, stored().size());

        firstRow(orders).performLongClick();
        ShadowLooper.shadowMainLooper().idle();
        dialogButton(inbox, R.id.btn_confirm).performClick();
        ShadowLooper.shadowMainLooper().idle();
        assertTrue(stored().isEmpty());
    }

    @Test
    public void aMalformedMessageStoresNothing() {
        // One payload is cut-off JSON, and the other has only service and title. Neither may be
        // stored.
        MiPushClient.deliverNotification(ORDER_TOPIC, "工单", "新工单", "{\"service\":1,\"title\":");
        MiPushClient.deliverNotification(ORDER_TOPIC, "工单", "新工单", "{\"service\":1,\"title\":\"no payload\"}");
        ShadowLooper.shadowMainLooper().idle();

        assertTrue(stored().isEmpty());
    }

    @Test
    public void emptyPushMessagesAreTakenWithoutACrash() throws Exception {
        // An empty payload on the Xiaomi path must not be stored.
        MiPushClient.deliverNotification(ORDER_TOPIC, "工单", "新工单", "");
        ShadowLooper.shadowMainLooper().idle();
        assertTrue(stored().isEmpty());

        ShadowBuild.setManufacturer("HUAWEI");   // the main screen then subscribes the Huawei topics
        Robolectric.buildActivity(MainActivity.class).setup();
        try {
            // The Huawei topic for the same user must be subscribed before a message is delivered
            // to it.
            TestApp.waitFor(() -> HmsMessaging.subscribedTopics().contains("hw_order_workflow_1001"));
            HuaWeiPushService service = Robolectric.buildService(HuaWeiPushService.class).create().get();
            // Delivering an empty payload to a created HuaWeiPushService must report true.
            assertTrue(HmsMessaging.deliverTopicMessage(service, "hw_order_workflow_1001", ""));
        } finally {
            // The Huawei state is reset in finally, so it is cleared even when the wait or the
            // assert fails.
            HmsMessaging.reset();
        }
    }

    @Test
    public void theWorkOrderBannerOpensTheInboxOnTheWorkOrderTab() throws Exception {
        MiPushClient.deliverNotification(ORDER_TOPIC, "工单", "新工单", ORDER_MESSAGE);
        ShadowLooper.shadowMainLooper().idle();
        WorkOrderManagerActivity dashboard = Robolectric.buildActivity(WorkOrderManagerActivity.class).setup().get();
        // The banner is tapped only after it becomes visible.
        TestApp.waitFor(() -> dashboard.binding.summaryLayout.getVisibility() == View.VISIBLE);
        dashboard.binding.summaryLayout.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());

        NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        // An inbox opened from the banner must start on page 1 with tab 1 selected, the work-order
        // kind.
        assertEquals(1, inbox.viewPager.getCurrentItem());
        assertEquals(1, inbox.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void theInboxArrowGoesBack() throws Exception {
        NotificationActivity inbox = openInboxFromTheBell();

        TestApp.tapArrow(inbox.binding.toolbar);
        assertTrue(inbox.isFinishing());
    }

    /**
     * Every notification row straight from the database, with the inbox UI bypassed.
     */
    private List<NotificationEntity> stored() {
        return AppDataBase.getI(app).notificationDao().loadAll();
    }

    /**
     * Finds the HomeFragment among the children of MainActivity's NavHostFragment and taps the
     * bell action view on its toolbar. It then builds the inbox from the started intent, made
     * visible so its pager and tabs can be used.
     */
    private NotificationActivity openInboxFromTheBell() throws Exception {
        HomeFragment home = null;
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            if (host instanceof NavHostFragment) {
                for (Fragment f : host.getChildFragmentManager().getFragments()) {
                    if (f instanceof HomeFragment) {
                        home = (HomeFragment) f;
                    }
                }
            }
        }
        View bell = home.binding.toolbar.getMenu().findItem(R.id.action_notification).getActionView();
        bell.performClick();
        ShadowLooper.shadowMainLooper().idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NotificationActivity.class, intent).setup().visible().get();
    }

    /**
     * Idles first so pending fragment transactions run. It then returns the NotificationFragment
     * whose kind matches, choosing pages by kind rather than by position.
     */
    private static NotificationFragment fragmentOfKind(NotificationActivity inbox, int kind) throws Exception {
        ShadowLooper.shadowMainLooper().idle();
        for (Fragment f : inbox.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationFragment && ((NotificationFragment) f).kind == kind) {
                return (NotificationFragment) f;
            }
        }
        throw new AssertionError("no page of kind " + kind);
    }

    /**
     * Measures and lays out the list at exactly 1080 × 1920 px, because a RecyclerView has no
     * child views before layout.
     */
    private static View firstRow(NotificationFragment page) {
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 1080, 1920);
        return page.recyclerView.getChildAt(0);
    }

    /**
     * The long press shows a NotificationDetailFragment tagged "notification_long_click". The
     * button is looked up in that fragment's dialog.
     */
    private static View dialogButton(NotificationActivity inbox, int id) {
        NotificationDetailFragment dialog = (NotificationDetailFragment)
                inbox.getSupportFragmentManager().findFragmentByTag("notification_long_click");
        assertFalse(dialog == null);
        return dialog.getDialog().findViewById(id);
    }
}
