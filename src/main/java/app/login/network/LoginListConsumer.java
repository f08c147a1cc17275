/*
 * RxJava success handler that casts the emitted item to a List and passes it unchanged to the
 * callback's onFinish.
 */
package app.login.network;

import app.common.callback.Callback;

import java.util.List;

import io.reactivex.functions.Consumer;

public class LoginListConsumer implements Consumer {
    public final Callback callback;

    public LoginListConsumer(LoginApi loginApi, final Callback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        List villageBeans = (List) o;
        callback.onFinish(villageBeans);
    }
}
