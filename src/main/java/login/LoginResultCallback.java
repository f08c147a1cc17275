/*
 * Completes a login request: the returned entity takes the username and password from the
 * manager's current entity, is saved as the only stored login, then is passed on. Errors forward
 * their code unchanged.
 */
package login;

import app.common.callback.Callback;

import com.belsanix.lib_persistence.LoginEntity;

public class LoginResultCallback implements Callback {
    public final LoginManager manager;
    public final Callback callback;

    public LoginResultCallback(LoginManager manager, Callback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onError(int code) {
        callback.onError(code);
    }

    @Override
    public void onFinish(Object data) {
        LoginEntity entity = (LoginEntity) data;
        // Credentials must be copied before saveLogin, because saveLogin replaces
        // manager.loginEntity with this entity.
        entity.setUsername(manager.loginEntity.getUsername());
        entity.setPassword(manager.loginEntity.getPassword());
        manager.saveLogin(entity);
        callback.onFinish(entity);
    }
}
