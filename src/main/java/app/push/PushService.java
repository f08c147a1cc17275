/*
 * Push client lifecycle: init with a Context, start, a bulk topic call, and clear.
 */
package app.push;

import android.content.Context;

public interface PushService {
    void  init(Context context);
    void start();
    void subscribeAll();
    void clear();
}
