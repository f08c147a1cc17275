/*
 * Declares a generic result listener with one method for a finished value and one for an integer
 * error code.
 */
package app.common.callback;

public interface Callback<T> {
    void onFinish(T object);
    void onError(int code);
}
