/*
 * Handles the login request's result and maps it to the status codes in LoginViewModel. A token
 * means the view model's credentials are written into the entity and a second step runs,
 * fetchVillages, whose outcome goes to LoginSaveCallback. That callback, not this one, sets the
 * success status 0.
 */
package app.login.ui;

import android.text.TextUtils;

import com.belsanix.lib_persistence.LoginEntity;

import app.common.callback.Callback;
import login.LoginManager;

public class LoginCallback implements Callback<LoginEntity> {
    public final LoginViewModel viewModel;

    public LoginCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code) {
        // 3002 is the only code reported as a wrong username or password (3); every other code
        // becomes an exception (4).
        if (code == 3002) {
            viewModel.statusEvent.setValue(3);
        } else {
            viewModel.statusEvent.setValue(4);
        }
    }

    @Override
    public void onFinish(LoginEntity result) {
        if (result != null && !TextUtils.isEmpty(result.getAccess_token())) {
            // The credentials are read back from the view model at this point, so they are stored
            // exactly as they were submitted.
            result.setUsername(viewModel.username.get());
            result.setPassword(viewModel.password.get());
            LoginManager.LoginManagerHolder.INSTANCE.fetchVillages(result, new LoginSaveCallback(this, result));
        } else {
            // A null result, or one without an access token, is treated like rejected credentials.
            viewModel.statusEvent.setValue(3);
        }
    }
}
