/*
 * UI callbacks: the summed byte count, then one success or error outcome.
 */
package app.download.net;

import java.io.File;

public interface DownloadEventListener {
    void onProgress(long progress);

    void onDownloadSuccess(File file);

    void onDownloadError(int errorCode, String errorMsg);
}
