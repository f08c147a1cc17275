/*
 * Calls LoginService, taken from AppModels.InstanceHolder.instance, through checkLoginAsync and
 * then reads isLoggedIn and getLoginEntity. The answer helper stores whatever onFinish delivers in
 * an AtomicReference and turns any onError into an AssertionError. The logged-out case reads the
 * result with no wait, while the stored-login case polls until the callback fires.
 */
package com.quavabex;

import com.belsanix.libcommon.service.login.LoginService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.common.callback.Callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login service that RCApp injects through /login/login_service. */
@RunWith(RobolectricTestRunner.class)
public class LoginServiceTest {

    private LoginService service;

    @Before
    public void setUp() throws Exception {
        TestApp.backend();
        service = AppModels.InstanceHolder.instance.loginService;
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void withoutStoredLoginTheCheckSaysLoggedOut() throws Exception {
        AtomicReference<Boolean> result = new AtomicReference<>();
        service.checkLoginAsync(answer(result));

        // No wait here: with nothing stored, the callback is expected to have answered before
        // checkLoginAsync returns.
        assertFalse(service.isLoggedIn());
        assertEquals(Boolean.FALSE, result.get());
    }

    @Test
    public void withStoredLoginTheCheckRefreshesAndSaysLoggedIn() throws Exception {
        // Puts a staff login in place before the check, so the service has a session to refresh.
        TestApp.storeSession("staff", "staff123");

        AtomicReference<Boolean> result = new AtomicReference<>();
        service.checkLoginAsync(answer(result));
        // The refresh completes later, so the test polls until the callback has written a value.
        TestApp.waitFor(() -> result.get() != null);

        assertTrue(service.isLoggedIn());
        assertEquals("staff", service.getLoginEntity().getUsername());
        assertTrue(result.get());
    }

    private static <T> Callback<T> answer(AtomicReference<? super T> result) {
        return new Callback<T>() {
            @Override
            public void onFinish(T object) {
                result.set(object);
            }

            @Override
            public void onError(int code) {
                // Any error code is treated as a failure by throwing, which leaves onFinish as the
                // only accepted outcome.
                throw new AssertionError("error " + code);
            }
        };
    }
}
