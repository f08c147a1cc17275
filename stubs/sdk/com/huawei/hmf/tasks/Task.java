// Stand-in for Huawei hmf-tasks' Task (not served): an already finished call whose listeners run on the main thread.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Every task here is finished when made and carries no result; the library's Task also has
 * isComplete and getResult.
 */
public final class Task<TResult> {

    private final Exception exception;

    private Task(Exception exception) {
        this.exception = exception;
    }

    public static <T> Task<T> succeeded() {
        return new Task<>(null);
    }

    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /** The listener is called later on the main thread, never inside this call. */
    public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }
}
