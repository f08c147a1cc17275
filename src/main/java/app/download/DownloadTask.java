/*
 * Runs one multi-range download of a url into a cache file named by the url's MD5. The constructor
 * picks the cache directory and creates the file. start() sizes the file with a HEAD request and
 * launches THREAD_COUNT DownloadRunnables, whose callbacks pass progress, completion and errors
 * through the task's monitor. progressListener sums per-range byte counts for the UI.
 * onDownloadComplete counts ranges down through pendingCount, reports success or the recorded
 * error when it reaches zero, then tells ownerListener. cancelDownload and stopDownload signal the
 * runnables through their stopped flags.
 */
package app.download;

import android.os.Environment;
import android.util.SparseLongArray;

import app.common.util.LogUtil;

import app.download.context.ContextProvider;
import app.download.entity.DownloadStatusEntity;
import app.download.entity.DownloadThreadEntity;
import app.download.net.HttpClientHolder;
import app.download.net.DownloadEventListener;
import app.test.TestDownloadCallback;
import app.util.HexDigits;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask {

    /**
     * The number of byte ranges, each downloaded by its own DownloadRunnable.
     */
    public static final int THREAD_COUNT = 3;

    public List<DownloadCallbackAdapter> callbacks = new ArrayList<>();
    public DownloadManager2 manager;
    public DownloadStatusEntity info;
    public File cacheFile;
    public DownloadEventListener uiListener;
    public TaskListener ownerListener;
    public String url;
    /**
     * Ranges that have not yet completed or failed; the outcome is reported only when this reaches
     * zero.
     */
    public int pendingCount;
    public int errorCode;
    /**
     * Non-null means the final outcome is an error; it is set by a failing range, the length
     * check, or cancelDownload.
     */
    public String errorMessage;
    /**
     * Latest byte count of each range keyed by its index; the UI sees the sum.
     */
    public SparseLongArray progressMap = new SparseLongArray();
    public boolean paused = false;



    public List<DownloadRunnable> threads = new ArrayList<>();

    public DownloadTask(DownloadManager2 manager,
                          String url,
                          DownloadEventListener uiListener,
                          TaskListener ownerListener) {
        this.manager = manager;
        this.url = url;
        this.uiListener = uiListener;
        this.ownerListener = ownerListener;
        this.info = new DownloadStatusEntity();
        ContextProvider provider = ContextProvider.ContextHolder.instance;
        String state = Environment.getExternalStorageState();
        File cacheRoot;
        // External cache when storage is mounted, otherwise internal cache; both come from the
        // context on ContextProvider, which must be set before any task is built.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            cacheRoot = provider.context.getExternalCacheDir();
        } else {
            cacheRoot = provider.context.getCacheDir();
        }
        // the cache file is named after the hex MD5 of the url
        String md5 = null;
        byte[] bytes = url.getBytes();
        byte[] digest;
        if (bytes != null && bytes.length > 0) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(bytes);
                digest = md.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                digest = null;
            }
        } else {
            digest = null;
        }
        if (digest != null && digest.length > 0) {
            // Two characters per digest byte, high nibble first, so the 16-byte MD5 gives a
            // 32-character name.
            char[] chars = new char[digest.length * 2];
            int pos = 0;
            for (byte b : digest) {
                // The byte is sign-extended to int and the mask keeps only its high nibble: (byte)
                // 0xA7 becomes 0xFFFFFFA7, shifts to 0x0FFFFFFA, and masks to 10.
                chars[pos++] = HexDigits.DIGITS[b >>> 4 & 0xf];
                chars[pos++] = HexDigits.DIGITS[b & 0xf];
            }
            md5 = new String(chars);
        }
        File targetFile = new File(cacheRoot, md5);
        // An existing file for the same url is reused as is; start() resizes it to the server
        // length.
        if (!targetFile.exists()) {
            try {
                targetFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.cacheFile = targetFile;
    }

    public DownloadProgressListener progressListener = new DownloadProgressListener() {
        @Override
        public void onProgress(int threadIndex, long progress) {
            // Replacing, not adding, the index's value keeps the sum correct: ranges at 100, 250
            // and 0 bytes give 350.
            progressMap.put(threadIndex, progress);
            long curProgress = 0;
            for (int i = 0; i < progressMap.size(); i++) {
                curProgress += progressMap.valueAt(i);
            }
            if (uiListener != null) {
                ((TestDownloadCallback) uiListener).onProgress(curProgress);
            }
        }

        @Override
        public void onComplete(File file) {
            DownloadTask.this.onDownloadComplete(file);
        }
    };

    private void onDownloadComplete(File file) {
        // Each range reaches this once, through onComplete or onError; only the call that brings
        // the count exactly to zero reports.
        pendingCount--;
        if (pendingCount == 0) {
            if (uiListener != null) {
                if (errorMessage == null) {
                    ((TestDownloadCallback) uiListener).onDownloadSuccess(file);
                } else {
                    ((TestDownloadCallback) uiListener).onDownloadError(errorCode, errorMessage);
                }
            }
            // 3 when finished without error, 7 otherwise
            info.status = errorMessage == null ? 3 : 7;

            // The owner drops the finished task.
            ownerListener.onTaskFinished(this);
        }
    }

    public void stopDownload() {
        LogUtil.v("DownloadTask", "stopDownload");
        for (DownloadRunnable thread : threads) {
            LogUtil.v("DownloadRunnable", "stop");
            // Only flags the runnables; each stops at its next loop check and still reports
            // completion.
            thread.stopped = true;
        }
    }

    /**
     * Asks the server for the file's length (HEAD), then splits it into THREAD_COUNT ranges and
     * runs one DownloadRunnable per range on the manager's executor, each writing its range into
     * cacheFile at its own offset. Runs on a worker thread.
     */
    public void start() {
        // Stays -1 when the header is absent or unparsable or the request failed, which sends the
        // task down the error path below.
        long length = -1;
        try {
            Request request = new Request.Builder().url(url).head().build();
            Response response = HttpClientHolder.getInstance().client.newCall(request).execute();
            String contentLength = response.header("Content-Length");
            response.close();
            if (contentLength != null) {
                length = Long.parseLong(contentLength);
            }
            // Preallocating lets the ranges write at their own offsets in any order.
            if (length > 0) {
                RandomAccessFile raf = new RandomAccessFile(cacheFile, "rwd");
                raf.setLength(length);
                raf.close();
            }
        } catch (IOException | NumberFormatException e) {
            LogUtil.i("DownloadTask", "length, " + e.toString());
        }
        if (length <= 0) {
            synchronized (this) {
                errorCode = 1;
                errorMessage = "网络异常";
                // Set to 1 so the single onDownloadComplete call below reaches zero and reports
                // the error.
                pendingCount = 1;
                onDownloadComplete(cacheFile);
            }
            return;
        }
        LogUtil.v("DownloadTask", "length = " + length);
        // Example: length 10 gives partSize 3 and ranges 0-2, 3-5 and 6-9.
        long partSize = length / THREAD_COUNT;
        synchronized (this) {
            // Set before any runnable is submitted, so no completion can decrement it early.
            pendingCount = THREAD_COUNT;
            for (int i = 0; i < THREAD_COUNT; i++) {
                DownloadThreadEntity entity = new DownloadThreadEntity() {
                    @Override
                    public String toString() {
                        return "DownloadThreadEntity{url='" + url + "', progress=" + progress + "}";
                    }
                };
                entity.url = url;
                // Reports from the worker threads are serialized on the task, which sums them.
                DownloadCallbackAdapter callback = new DownloadCallbackAdapter() {
                    @Override
                    public void onProgress(int connectId, long progress) {
                        synchronized (DownloadTask.this) {
                            progressListener.onProgress(connectId, progress);
                        }
                    }

                    @Override
                    public void onComplete(File targetFile) {
                        synchronized (DownloadTask.this) {
                            progressListener.onComplete(targetFile);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        synchronized (DownloadTask.this) {
                            errorCode = code;
                            errorMessage = message;
                            onDownloadComplete(cacheFile);
                        }
                    }
                };
                // The callback is its own listener, so runnables report through its synchronized
                // methods, which forward to progressListener.
                callback.listener = callback;
                // Becomes the key in progressMap.
                callback.threadIndex = i;
                callbacks.add(callback);
                DownloadRunnable runnable = new DownloadRunnable();
                runnable.callback = callback;
                runnable.entity = entity;
                runnable.targetFile = cacheFile;
                runnable.startPosition = i * partSize;
                // The last range also takes the remainder of the division.
                runnable.endPosition = i == THREAD_COUNT - 1 ? length - 1 : (i + 1) * partSize - 1;
                threads.add(runnable);
            }
        }
        // Submitted after the lock is released; they share the manager's pool, which runs at most
        // two at once.
        for (DownloadRunnable runnable : threads) {
            DownloadManager2.executor.execute(runnable);
        }
    }

    /**
     * Stops the runnables and deletes the cache file; the last runnable to finish then reports
     * the cancel as an error.
     */
    public void cancelDownload() {
        // Recorded before the runnables are stopped, so their completions report this error
        // instead of success.
        synchronized (this) {
            errorCode = 2;
            errorMessage = "任务已取消";
        }
        stopDownload();
        cacheFile.delete();
    }

    /**
     * DownloadManager2 implements this; it is called when pendingCount reaches zero, with the
     * task's monitor held.
     */
    public interface TaskListener {

        void onTaskFinished(DownloadTask task);


    }
}
