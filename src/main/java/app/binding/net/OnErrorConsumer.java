/*
 * Error half of an Rx subscription: it lets the shared ProcessResult code report a failed request
 * to a Callback of any result type.
 */
package app.binding.net;

import com.belsanix.libnetwork.retrofit.ProcessResult;

import app.common.callback.Callback;
import io.reactivex.functions.Consumer;

/**
 * Turns a request error into the callback's error code through the common handler.
 */
public class OnErrorConsumer implements Consumer<Throwable> {
    public final Callback<?> callback;

    public OnErrorConsumer(Callback<?> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) {
        ProcessResult.processCommonError(callback, throwable);
    }
}
