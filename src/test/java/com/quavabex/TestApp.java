package com.quavabex;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.ft_login.ui.LoginActivity;
import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.lib_persistence.LoginEntity;
import com.belsanix.libnetwork.retrofit.NetConstant;
import com.belsanix.libnetwork.retrofit.core.RetrofitApiManager;
import com.quavabex.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.common.callback.Callback;
import app.login.network.LoginApi;
import backend.BackendServer;
import login.LoginManager;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and the launcher share: one backend stand-in per class loader, with NetConstant
 * pointed at it before any client is built, and the app's singletons reset between tests.
 */
public final class TestApp {

    /**
     * Created once by backend() and kept for every later test in the same class loader; reset()
     * restores its data rather than replacing it.
     */
    private static BackendServer server;

    private TestApp() {
    }

    /**
     * Synchronized so that threads calling at the same time still share one server and one set of
     * URLs.
     */
    public static synchronized BackendServer backend() throws IOException {
        // The crash reporter that RCApp starts ends the process on an uncaught exception of any
        // thread; on the test JVM such an exception is printed instead.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        if (server == null) {
            server = BackendServer.start(0);
            // Both constants are set only when the server is first started, so they never change
            // between tests sharing this class loader.
            NetConstant.COMMON_URL = server.baseUrl();
            NetConstant.BASE_URL = server.apiUrl();
        }
        return server;
    }

    /** Runs the main looper until the condition holds, while background work (Rx io threads) goes on. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of real time at most; a condition that never holds fails the test with an
        // AssertionError.
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round runs whatever the background threads have posted to the main looper, then
            // sleeps 10 ms to give those threads time.
            ShadowLooper.shadowMainLooper().idle();
            Thread.sleep(10);
        }
        // One more idle after the condition holds, so work posted along with the change that
        // satisfied it also runs before the caller goes on.
        ShadowLooper.shadowMainLooper().idle();
    }

    /** Logs in through the app's token client and stores the session, as a log-in would. */
    public static LoginEntity storeSession(String username, String password) throws ReflectiveOperationException {
        // Any cached session and open database are dropped first, so the login starts from an
        // empty state.
        forgetSession();
        AtomicReference<LoginEntity> token = new AtomicReference<>();
        LoginApi.getInstance().login("password", username, password, "all", "", false, new Callback<LoginEntity>() {
            @Override
            public void onFinish(LoginEntity entity) {
                token.set(entity);
            }

            @Override
            public void onError(int code) {
                throw new AssertionError("login failed: " + code);
            }
        });
        // The entity is read as soon as login returns, so this depends on the callback having run
        // by then; if it has not, entity is null and the next line throws.
        LoginEntity entity = token.get();
        entity.setUsername(username);
        entity.setPassword(password);
        // The saved entity carries the name and password set just above as well as the tokens.
        LoginManager.LoginManagerHolder.INSTANCE.saveLogin(entity);
        // Dropping the in-memory session after saving leaves only what was stored, so the app
        // restores it the way a new process would.
        forgetSession();
        return entity;
    }

    /** Logs in and opens the main screen, whose home page loads the user's villages, as the app starts. */
    public static MainActivity openMainScreen(String username, String password) throws Exception {
        backend();
        storeSession(username, password);
        // Cleared so the wait below is met only when this main screen has loaded the villages
        // again, not by a value left from earlier.
        AppModels.Holder.INSTANCE.villages = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> AppModels.Holder.INSTANCE.villages != null);
        return main;
    }

    /** Logs in on the login screen, as a user does, and opens the main screen that it starts. */
    public static MainActivity logInOnScreen(String username, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.usernameEdit.setText(username);
        login.binding.passwordEdit.setText(password);
        // Lets the text changes reach the screen before the button is pressed.
        ShadowLooper.shadowMainLooper().idle();
        // The wait lets the click pass the screen's half-second tap limit.
        Thread.sleep(600);
        login.binding.loginButton.performClick();
        waitFor(login::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Any other screen, such as the login screen opened again, fails at once and names what
        // was started.
        if (!MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the login opened " + next);
        }
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Opens a route as the app does and hands back the intent that it starts. */
    public static Intent routed(Postcard postcard) throws InterruptedException {
        postcard.navigation();
        // A one-element array lets the lambda keep the intent it takes, since
        // getNextStartedActivity removes it from the queue.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps a view (the app's clicks take one tap in half a second) and lets the screen settle. */
    public static void click(View view) throws InterruptedException {
        // 600 ms is more than the half-second limit, so the tap counts even right after an earlier
        // one.
        Thread.sleep(600);
        view.performClick();
        ShadowLooper.shadowMainLooper().idle();
    }

    /** Taps a toolbar's back arrow, as a user does. */
    public static void tapArrow(Toolbar toolbar) throws InterruptedException {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                // The first ImageButton child is taken as the navigation arrow; a toolbar without
                // one fails with an AssertionError.
                click(toolbar.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no back arrow");
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The text that follows a caption under a view: the value of that caption's row, or null. */
    public static String row(View root, int caption) {
        List<String> texts = texts(root);
        int at = texts.indexOf(root.getContext().getString(caption));
        // The first occurrence of the caption is used; if the caption is missing or is the last
        // text, null is returned. For texts ["Caption", "Value"] the caption's row is "Value".
        return at < 0 || at + 1 == texts.size() ? null : texts.get(at + 1);
    }

    private static void collect(View view, List<String> out) {
        // Visibility is checked on the text view itself only, so a visible text inside a hidden
        // parent is still collected, while empty texts are left out.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Closes the Room database and forgets the cached session, as a new process would; the router
     * lets go of this test's application, so that the next one initialises it anew, no sticky
     * event is left for the next test's screens, and the backend stand-in has its seed data again.
     */
    public static void reset() throws ReflectiveOperationException, IOException {
        if (server != null) {
            // The server survives between tests; only its data is set back to the seed rows.
            server.reset();
        }
        // The Retrofit manager is a singleton, so a callback or token left by this test would
        // reach the next one.
        RetrofitApiManager.getI().setUnauthorizedCallBack(null);
        RetrofitApiManager.getI().setToken(null);
        // the router forgets its state only in debug mode; the app turns it on in debuggable builds
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        // Sticky events outlive the screens that posted them; the detail screens read their id
        // from one, so a leftover id would open the wrong order.
        EventBus.getDefault().removeAllStickyEvents();
        forgetSession();
    }

    /**
     * A database opened meanwhile by a background thread of an earlier test would still belong to
     * that test's application: it is closed too, so that this test's application opens its own.
     */
    private static void forgetSession() throws ReflectiveOperationException {
        // Work still queued for the main looper runs first, while the session it may read is there;
        // what fails in it is printed, as it belongs to no test any more.
        if (Looper.myLooper() != null) {
            try {
                ShadowLooper.shadowMainLooper().idle();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // The database singleton is held in a private static field, so it is read and cleared by
        // reflection.
        Field field = AppDataBase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDataBase dataBase = (AppDataBase) field.get(null);
        if (dataBase != null) {
            dataBase.close();
            // Clearing the field after closing makes the next access open a new database for the
            // current application.
            field.set(null, null);
        }
        LoginManager.LoginManagerHolder.INSTANCE.clear();
    }
}
