/*
 * Downloads one byte range of entity.url with OkHttp and writes it into targetFile at
 * startPosition. It reports running byte counts and completion through callback.listener, and
 * failures through callback.onError. DownloadTask builds it, fills the public fields and submits
 * it to the manager's executor.
 */
package app.download;

import app.common.util.LogUtil;

import app.download.entity.DownloadThreadEntity;
import app.download.net.HttpClientHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadRunnable implements Runnable {

    public DownloadCallbackAdapter callback;
    public DownloadThreadEntity entity;
    public File targetFile;
    public long startPosition;
    public long endPosition;

    /**
     * Set from another thread by DownloadTask.stopDownload and checked before each read, so a read
     * already in progress still completes.
     */
    public boolean stopped;

    @Override
    public void run() {
        Request.Builder builder = new Request.Builder();
        builder.url(entity.url);
        // Both ends are inclusive: startPosition 0 and endPosition 2 request three bytes.
        builder.addHeader("range", "bytes=" + startPosition + "-" + endPosition);
        Request request = builder.build();
        Response response = null;
        try {
            response = ((Call) HttpClientHolder.ClientHolder.instance.client.newCall(request)).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (response == null) {
            if (callback != null) {
                callback.onError(1, "网络异常");
            }
            return;
        }
        // Only a 206 Partial Content answer carries exactly the requested range.
        if (response.code() != 206) {
            response.close();
            if (callback != null) {
                callback.onError(1, "网络异常");
            }
            return;
        }

        // Counts bytes of this range only, starting from the entity's stored value, not an
        // absolute file offset.
        long progress = entity.progress;
        try {
            // Mode rwd makes each write of file content reach the storage device before write
            // returns.
            RandomAccessFile raf = new RandomAccessFile(targetFile, "rwd");
            raf.seek(startPosition);
            int len;
            // Reads up to 512,000 bytes per call, and each chunk yields one progress report.
            byte[] bytes = new byte[512 * 1000];

            InputStream is = response.body().byteStream();
            while (!stopped && (len = is.read(bytes, 0, bytes.length)) != -1) {
                raf.write(bytes, 0, len);
                progress += len;
                entity.progress = progress;
                DownloadProgressListener listener = callback.listener;
                if (listener != null) {
                    listener.onProgress(callback.threadIndex, progress);
                }
            }
            raf.close();

            // Also reached when the loop ends because stopped was set, so a stopped range still
            // counts as finished for the task.
            DownloadProgressListener listener = callback.listener;
            if (listener != null) {
                listener.onComplete(targetFile);
            }

        } catch (FileNotFoundException e) {
            LogUtil.i("DownloadRunnable", "FileNotFoundException, " + e.toString());
            e.printStackTrace();
            callback.onError(1, "文件异常");
        } catch (IOException e) {
            LogUtil.i("DownloadRunnable", "IOException, " + e.toString());
            e.printStackTrace();
            callback.onError(1, "网络异常");
        } finally {
            LogUtil.i("DownloadRunnable", "UPDATE DownloadThreadEntity TO DB, " + entity.toString());
            // The entity keeps the range's progress in memory; the response is released here.
            response.close();
        }

    }
}
