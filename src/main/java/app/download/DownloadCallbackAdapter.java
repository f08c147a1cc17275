/*
 * Progress listener base carrying a delegate listener, a range index and an error hook.
 */
package app.download;

public abstract class DownloadCallbackAdapter implements DownloadProgressListener {

    public DownloadProgressListener listener;
    public int threadIndex;

    public abstract void onError(int code, String message);
}
