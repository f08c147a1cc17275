/*
 * Drives the login screen through its data binding: it fills both fields, taps the button, and
 * then checks where the result landed. A successful login shows up as the next started activity
 * and as rows read back through AppDataBase, and a rejected one as the latest toast. Every test
 * runs between TestApp.backend() and TestApp.reset(), so stored sessions and rows never carry over
 * from one test to the next. The logIn helper is the only input path, and its timing applies to
 * every call.
 */
package com.quavabex;

import android.app.Application;
import android.content.Intent;

import com.belsanix.ft_login.ui.LoginActivity;
import com.belsanix.lib_persistence.AppDataBase;
import com.quavabex.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Logging in on the login screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Application app;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // The backend is prepared before the activity is built, so the screen starts against it.
        TestApp.backend();
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void logInStoresTheSessionAndOpensTheMainScreen() throws Exception {
        logIn("admin", "admin123");
        // The login screen finishing is the sign that the login round trip completed; only after
        // that is the next activity queued for inspection.
        TestApp.waitFor(activity::isFinishing);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AppDataBase dataBase = AppDataBase.getI(app);
        // Two separate DAOs record a login: the session row holds the employee id, and the name
        // list holds the typed username.
        assertEquals("1001", dataBase.loginDao().queryLoginBean().getEmpId());
        assertEquals("admin", dataBase.loginNameDao().loadAll().get(0).getName());
    }

    @Test
    public void aWrongPasswordIsReported() throws Exception {
        logIn("admin", "wrong");
        TestApp.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(app.getString(R.string.login_bad_credentials), ShadowToast.getTextOfLatestToast());
        // A rejected password must leave no session row behind.
        assertNull(AppDataBase.getI(app).loginDao().queryLoginBean());
    }

    @Test
    public void anEmptyFieldIsReportedBeforeAnyRequest() throws Exception {
        logIn("", "admin123");
        // The toast is read at once with no wait, so the empty-field check has to run on the click
        // itself, before any request.
        assertEquals(app.getString(R.string.login_input_username_hint), ShadowToast.getTextOfLatestToast());

        logIn("admin", "");
        assertEquals(app.getString(R.string.login_input_password_hint), ShadowToast.getTextOfLatestToast());
    }

    /** Types both fields and taps the button; the button takes one tap in half a second. */
    private void logIn(String username, String password) throws InterruptedException {
        activity.binding.usernameEdit.setText(username);
        activity.binding.passwordEdit.setText(password);
        // Idling lets the text changes reach whatever observes the fields before the button is
        // tapped.
        ShadowLooper.shadowMainLooper().idle();
        // Six hundred milliseconds exceeds the button's half-second window, so a second logIn call
        // in the same test is not swallowed as a repeated tap.
        Thread.sleep(600);
        activity.binding.loginButton.performClick();
        ShadowLooper.shadowMainLooper().idle();
    }
}
