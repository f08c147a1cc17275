package com.quavabex;

import android.app.Application;
import android.content.Intent;

import com.belsanix.ft_login.ui.LoginActivity;
import com.belsanix.lib_persistence.LoginEntity;
import com.quavabex.ui.main.MainActivity;
import com.quavabex.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the splash waits its three seconds, then opens the login or the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestApp.backend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void withoutStoredLoginTheSplashOpensTheLoginScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Four seconds of looper time covers the three-second countdown with room to spare; no
        // real time passes.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void theSplashRecreatedMidCountdownOpensTheNextScreenOnce() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is recreated one second into its countdown, while its delayed start is still
        // pending.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        splash.recreate();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A second start would mean the old instance's countdown also fired; exactly one must be
        // queued.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aSessionWhoseRefreshFailsGoesBackToTheLoginScreen() throws Exception {
        LoginEntity entity = TestApp.storeSession("staff", "staff123");
        TestApp.backend().store().expireRefreshToken(entity.getRefresh_token());

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // The refresh answer comes back on a background thread, so the clock advance alone is not
        // enough; the looper is polled until the splash finishes.
        TestApp.waitFor(() -> splash.get().isFinishing());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aStoredSessionIsRestoredAndTheSplashOpensTheMainScreen() throws Exception {
        TestApp.storeSession("staff", "staff123");

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        TestApp.waitFor(() -> splash.get().isFinishing());

        Intent next = shadowOf(app).getNextStartedActivity();
        // With a valid refresh token the session is restored and the splash goes to the main
        // screen instead of the login.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
