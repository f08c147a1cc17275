/*
 * Ends the check started by LoginCheckCallback. A true village result saves the entity through
 * that callback's LoginManager and reports true, while false or an error reports false to the
 * original caller.
 */
package login;

import app.common.callback.Callback;

import com.belsanix.lib_persistence.LoginEntity;

public class LoginSaveCallback implements Callback {
    public final LoginCheckCallback manager;
    public final LoginEntity entity;

    public LoginSaveCallback(LoginCheckCallback manager, LoginEntity entity) {
        this.manager = manager;
        this.entity = entity;
    }

    @Override
    public void onError(int code) {
        manager.callback.onFinish(false);
    }

    @Override
    public void onFinish(Object data) {
        // Unboxing needs a non-null Boolean; the callback built in fetchVillages only ever passes
        // true or false.
        if ((Boolean) data) {
            manager.manager.saveLogin(entity);
            manager.callback.onFinish(true);
        } else {
            manager.callback.onFinish(false);
        }
    }
}
