/*
 * Calls LoginApi, ApiImpl and RetrofitApiManager directly, without any screen. The callback helper
 * feeds every request into the shared result and error fields. JUnit builds a new instance for
 * each test, so both fields start empty, and clearing result after login lets the next request be
 * waited on by polling for a non-null value. A token issued at login authorizes later calls, and a
 * token the backend never issued reaches the unauthorized callback.
 */
package com.quavabex;

import com.belsanix.lib_persistence.LoginEntity;
import com.belsanix.libcommon.bean.VillageBean;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.api.ApiImpl;
import app.common.callback.Callback;
import app.login.network.LoginApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The token client and the shared Retrofit set-up against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private final AtomicReference<Object> result = new AtomicReference<>();
    private final AtomicInteger error = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        TestApp.backend();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void aTokenFromLoginAuthorizesTheNextRequests() throws Exception {
        LoginApi.getInstance().login("password", "admin", "admin123", "all", "", false, callback());
        // The login answer is read with no wait, so it is expected to be delivered before login
        // returns. getAndSet clears the field so the villages request can be awaited afterwards.
        LoginEntity entity = (LoginEntity) result.getAndSet(null);
        assertEquals("1001", entity.getEmpId());

        ApiImpl api = ApiImpl.getInstance();
        // The login entity's village ids are joined with commas, for example "1,2", and the token
        // stored by the login authorizes the call.
        api.subscribe(api.getApiService().getVillagesById(String.join(",", entity.getVIds())), callback());
        TestApp.waitFor(() -> result.get() != null);

        List<?> villages = (List<?>) result.get();
        // The admin's village ids resolve to two villages, and each one has to carry a name.
        assertEquals(2, villages.size());
        assertNotNull(((VillageBean) villages.get(0)).getVillage_name());
    }

    @Test
    public void aWrongPasswordIsABadRequest() {
        LoginApi.getInstance().login("password", "admin", "wrong", "all", "", false, callback());

        // The rejection is read at once, with error code 3002 expected.
        assertEquals(3002, error.get());
    }

    @Test
    public void anUnknownBearerTokenReachesTheUnauthorizedCallback() throws Exception {
        AtomicInteger unauthorized = new AtomicInteger();
        // Counts how many times the unauthorized callback fires, so the test can assert that it
        // fired exactly once.
        RetrofitApiManager.getI().setUnauthorizedCallBack(unauthorized::incrementAndGet);
        RetrofitApiManager.getI().setToken("Bearer not-issued");

        ApiImpl api = ApiImpl.getInstance();
        api.subscribe(api.getApiService().getVillagesById("1"), callback());
        TestApp.waitFor(() -> error.get() != 0);

        // Only the request's own onError sets the error code, and the counter shows the
        // unauthorized callback fired once for the same request.
        assertEquals(3001, error.get());
        assertEquals(1, unauthorized.get());
    }

    private <T> Callback<T> callback() {
        return new Callback<T>() {
            @Override
            public void onFinish(T object) {
                result.set(object);
            }

            @Override
            public void onError(int code) {
                error.set(code);
            }
        };
    }
}
