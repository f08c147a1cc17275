/*
 * Receives download events for the test download activity: progress and errors are only logged,
 * while success stores the file on the activity and then, on the UI thread, either shows a toast
 * when the download URL ends in "apk" or shows the file as an image.
 */
package app.test;

import android.widget.Toast;

import app.download.net.DownloadEventListener;

import com.quavabex.ui.test.TestDownloadActivity;

import app.common.util.LogUtil;

import java.io.File;

/**
 * TestDownloadCallback
 * 下载测试回调类。
 */
public class TestDownloadCallback implements DownloadEventListener {
    public final TestDownloadActivity activity;

    public TestDownloadCallback(TestDownloadActivity activity) {
        this.activity = activity;
    }

    /**
     * The summed byte count of all ranges, reported from the download threads; only logged.
     */
    @Override
    public void onProgress(long progress) {
        LogUtil.v("TestDownloadActivity", "progress, " + progress);
    }

    @Override
    public void onDownloadError(int errorCode, String errorMsg) {
        LogUtil.v("TestDownloadActivity", "errorCode, " + errorMsg);
    }

    @Override
    public void onDownloadSuccess(File file) {
        LogUtil.v("TestDownloadActivity", "success, " + file.getAbsolutePath());
        activity.downloadFile = file;

        // The test is a plain suffix match on the URL string, so a URL with a query after the
        // extension takes the image branch.
        if (activity.downloadUrl.endsWith("apk")) {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Toast.makeText(activity, "下载完成", Toast.LENGTH_SHORT).show();
                }

            });

        } else {
            activity.runOnUiThread(new ShowDownloadedImageTask(activity, file));
        }
    }
}
