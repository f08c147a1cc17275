/*
 * Process-wide holder for an Android Context, reached through ContextHolder.instance.
 */
package app.download.context;

import android.content.Context;

public class ContextProvider {

    /**
     * Read by every DownloadTask constructor, so setContext must run first.
     */
    public Context context;

    public ContextProvider(Builder builder) {
    }

    public static ContextProvider getInstance() {
        return ContextHolder.instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public static final class ContextHolder {
        public static final ContextProvider instance = new ContextProvider(null);
    }

    public static class Builder {
    }
}
