/*
 * Declares a single-method listener for an unauthorized response.
 */
package app.common.callback;

public interface UnauthorizedListener {
    void onUnauthorized();
}
