package app.me.ui;

import androidx.lifecycle.ViewModel;

import com.quavabex.AppModels;

import j.p.p_2;

public class LogoutViewModel extends ViewModel {
    public p_2<Boolean> logoutResult = new p_2<>();

    public void logout() {
        // Stored user data is cleared first, then TRUE is reported through logoutResult.
        AppModels.instance.userModel.userStore.clear();
        logoutResult.i(Boolean.TRUE);
    }
}
