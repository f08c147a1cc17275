/*
 * Reacts to a login click by checking the view model's fields and then starting the login request.
 * The request's disposable joins the view model so it is cleared with it, and LoginCallback
 * receives the reply.
 */
package app.login.ui;

import android.text.TextUtils;

import com.belsanix.ft_login.ui.LoginActivity;

import app.login.network.LoginApi;
import io.reactivex.functions.Consumer;
import app.common.util.LogUtil;

public class LoginClickAction implements Consumer {
    public final LoginActivity activity;

    public LoginClickAction(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        LoginViewModel viewModel = activity.viewModel;
        // The username is checked first, so when both fields are empty the status is 1, not 2.
        if (TextUtils.isEmpty(viewModel.username.get())) {
            viewModel.statusEvent.setValue(1);
            return;
        }
        if (TextUtils.isEmpty(viewModel.password.get())) {
            viewModel.statusEvent.setValue(2);
            return;
        }

        // Only a masked placeholder is logged, never the password itself.
        LogUtil.v("LoginViewModel", "password: ***");
        // The fields are read again here after validation, so the request sends what passed the
        // checks.
        viewModel.addDisposable(LoginApi.getInstance().login("password",
                viewModel.username.get(), viewModel.password.get(), "all",
                "", true, new LoginCallback(viewModel)));
    }
}
