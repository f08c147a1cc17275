package app.download.net;

/**
 * DownloadTask casts this to TestDownloadCallback, so only that type can be passed.
 */
public interface DownloadEventListener {
}
