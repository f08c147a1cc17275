/*
 * Logs out through the shared login service, then publishes the result as a LiveData value.
 * Because setValue is used, logout must run on the main thread.
 */
package app.me.ui;

import androidx.lifecycle.ViewModel;

import com.quavabex.AppModels;

import androidx.lifecycle.MutableLiveData;

public class LogoutViewModel extends ViewModel {
    public MutableLiveData<Boolean> logoutResult = new MutableLiveData<>();

    public void logout() {
        AppModels.getInstance().loginService.logout();
        logoutResult.setValue(Boolean.TRUE);
    }
}
