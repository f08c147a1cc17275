/*
 * Per-range callbacks: running byte count keyed by range index, then completion with the written
 * file.
 */
package app.download;

import java.io.File;

public interface DownloadProgressListener {
    void onProgress(int connectId, long progress);
    void onComplete(File targetFile);
}
