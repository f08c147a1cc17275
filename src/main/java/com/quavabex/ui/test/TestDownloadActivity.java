/*
 * Drives a download test screen where three buttons start, stop and cancel a download of one fixed
 * URL through the shared DownloadManager2 singleton. The static helpers take the activity only to
 * read its URL and to build a TestDownloadCallback for it. Start first scans the manager's running
 * tasks, so the same URL is not started twice. Stop acts on the first running task whatever its
 * URL, and cancel hands the URL to the manager.
 */
package com.quavabex.ui.test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavabex.R;

import app.download.DownloadManager2;
import app.download.DownloadTask;
import app.test.TestDownloadCallback;

import app.common.util.LogUtil;

import java.io.File;

public class TestDownloadActivity extends AppCompatActivity {
    public String downloadUrl = "http://img.daimg.com/uploads/allimg/191220/3-191220235513.jpg";
    public File downloadFile;
    public ImageView imageView;
    public Button startButton;
    public Button stopButton;
    public Button cancelButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_download_activity);
        imageView = findViewById(R.id.download_image_view);
        startButton = findViewById(R.id.download_start_button);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload(TestDownloadActivity.this);
            }
        });

        stopButton = findViewById(R.id.download_stop_button);
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopDownload(TestDownloadActivity.this);
            }
        });

        cancelButton = findViewById(R.id.download_cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelDownload(TestDownloadActivity.this);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 开始下载
     */
    public static void startDownload(TestDownloadActivity activity){
        DownloadManager2 manager2 = DownloadManager2.getInstance();
        String url = activity.downloadUrl;
        TestDownloadCallback callback = new TestDownloadCallback(activity);
        // 检查是否已有相同地址的任务
        boolean taskExists = false;
        // The scan holds the manager's monitor, which only excludes other code that also
        // synchronizes on the manager object.
        synchronized (manager2) {
            for (DownloadTask task : manager2.runningTasks) {
                // Tasks match by exact string equality of their URLs.
                if (task.url.equals(url)) {
                    taskExists = true;
                    break;
                }
            }
        }
        // A new task is built and started only when no running task has the same URL.
        if (!taskExists) {
            DownloadTask task = new DownloadTask(manager2, url, callback, manager2);
            LogUtil.v("DownloadTask", "创建持久化信息");
            manager2.startTask(task);
            return;
        }
        // A duplicate start is reported through the callback as error code 3 instead of starting a
        // second task.
        LogUtil.v("DownloadManager", "任务存在!");
        callback.onDownloadError(3, "任务已经执行");
    }

    /**
     * 停止下载
     */
    public static void stopDownload(TestDownloadActivity activity){
        LogUtil.v("TestDownloadActivity", "stop");
        DownloadManager2 manager2 = DownloadManager2.getInstance();
        // Nothing happens when no task runs; otherwise index 0 is stopped, which need not be the
        // task for this activity's URL.
        if(!manager2.runningTasks.isEmpty()){
            // 获得第一个任务
            LogUtil.v("TestDownloadActivity", "doStop");
            DownloadTask task = manager2.runningTasks.get(0);
            task.stopDownload();

        }
    }

    /**
     * 取消下载
     */
    public static void cancelDownload(TestDownloadActivity activity){
        // Cancel is keyed by URL, so it targets this screen's download even when other tasks are
        // running.
        DownloadManager2.getInstance().cancelTask(activity.downloadUrl);
    }
}
