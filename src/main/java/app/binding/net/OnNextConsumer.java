/*
 * Success half of an Rx subscription, paired with OnErrorConsumer: each value, unchanged, becomes
 * the callback's onFinish argument.
 */
package app.binding.net;

import app.common.callback.Callback;
import io.reactivex.functions.Consumer;

/**
 * Hands each emitted value to the callback's onFinish.
 */
public class OnNextConsumer<T> implements Consumer<T> {
    public final Callback<T> callback;

    public OnNextConsumer(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(T t) {
        callback.onFinish(t);
    }
}
