/*
 * Handles the result of the step that runs after a login is accepted. It saves the login entity
 * and reports success, or reports an exception status on error.
 */
package app.login.ui;

import com.belsanix.lib_persistence.LoginEntity;

import app.common.callback.Callback;
import login.LoginManager;

public class LoginSaveCallback implements Callback<Boolean> {
    public final LoginEntity entity;
    public final LoginCallback parent;

    public LoginSaveCallback(LoginCallback loginCallback, LoginEntity loginEntity) {
        this.parent = loginCallback;
        this.entity = loginEntity;
    }

    @Override
    public void onFinish(Boolean result) {
        // The Boolean is unboxed, so it must not be null. A false result saves nothing and leaves
        // statusEvent unchanged.
        if (result) {
            // Saving happens before the status is set to 0, so observers of success find the login
            // already stored.
            LoginManager.LoginManagerHolder.INSTANCE.saveLogin(entity);
            parent.viewModel.statusEvent.setValue(0);
        }
    }

    @Override
    public void onError(int code) {
        parent.viewModel.statusEvent.setValue(4);
    }
}
