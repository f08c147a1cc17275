/*
 * Handles a login check result. A non-null LoginEntity gets the manager's current username and
 * password copied in and then starts the village fetch, whose outcome LoginSaveCallback turns into
 * a saved login or a false result. Errors and null results both reach the wrapped callback as
 * false, never as an error code.
 */
package login;

import app.common.callback.Callback;

import com.belsanix.lib_persistence.LoginEntity;

public class LoginCheckCallback implements Callback {
    public final LoginManager manager;
    public final Callback callback;

    public LoginCheckCallback(LoginManager manager, Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(int code) {
        callback.onFinish(false);
    }

    @Override
    public void onFinish(Object data) {
        LoginEntity entity = (LoginEntity) data;
        if (entity != null) {
            entity.setUsername(manager.loginEntity.getUsername());
            entity.setPassword(manager.loginEntity.getPassword());
            manager.fetchVillages(entity, new LoginSaveCallback(this, entity));
        } else {
            callback.onFinish(false);
        }
    }
}
