package app.download;

import android.os.Environment;
import android.util.SparseLongArray;

import app.common.util.LogUtil;

import app.download.context.ContextProvider;
import app.download.entity.DownloadStatusEntity;
import app.download.net.DownloadEventListener;
import app.test.TestDownloadCallback;
import app.util.HexDigits;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * One url's download. It owns the cache file and the runnables, and reports summed per-thread
 * progress to uiListener.
 */
public class DownloadTask {

    public List<DownloadCallbackAdapter> callbacks = new ArrayList<>();
    public DownloadManager2 manager;
    public DownloadStatusEntity info;
    public File cacheFile;
    public DownloadEventListener uiListener;
    public TaskListener ownerListener;
    public String url;
    /**
     * The number of runnables still to report completion. The result is reported when it drops to
     * 0.
     */
    public int pendingCount;
    public int errorCode;
    public String errorMessage;
    /**
     * Keyed by thread index. Each entry holds that thread's latest cumulative byte count.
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
        // Uses the external cache dir when external storage is mounted, else the internal cache
        // dir.
        ContextProvider provider = ContextProvider.ContextHolder.instance;
        String state = Environment.getExternalStorageState();
        File cacheRoot;
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            cacheRoot = provider.context.getExternalCacheDir();
        } else {
            cacheRoot = provider.context.getCacheDir();
        }
        // the cache file is named after the hex MD5 of the url
        String md5 = null;
        // getBytes uses the platform default charset. An empty url gives no digest and leaves md5
        // null.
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
            char[] chars = new char[digest.length * 2];
            int pos = 0;
            for (byte b : digest) {
                // Two hex digits per byte, high nibble first: 0xA7 gives DIGITS[10] then
                // DIGITS[7]. The & 0xf drops the sign bits that >>> keeps for negative bytes.
                chars[pos++] = HexDigits.DIGITS[b >>> 4 & 0xf];
                chars[pos++] = HexDigits.DIGITS[b & 0xf];
            }
            md5 = new String(chars);
        }
        File targetFile = new File(cacheRoot, md5);
        // An existing file is reused, so the same url always maps to the same cache file.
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
            // Put replaces rather than adds, since each value is already cumulative. Threads at
            // 300 and 500 give a total of 800.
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
        // Called once per finished runnable. Only the last one reports success or the stored
        // error.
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

            // always ends with a NullPointerException
            throw null;
        }
    }

    public void stopDownload() {
        LogUtil.v("DownloadTask", "stopDownload");
        for (DownloadRunnable thread : threads) {
            LogUtil.v("DownloadRunnable", "stop");
            // This only sets a flag. Each runnable stops after finishing its current chunk.
            thread.stopped = true;
        }
    }

    public interface TaskListener {



    }
}
