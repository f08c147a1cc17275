/*
 * Loads a downloaded file into the test download activity's image view with Glide; it is a
 * Runnable so the download callback can post it to the UI thread.
 */
package app.test;

import com.quavabex.ui.test.TestDownloadActivity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

/**
 * ShowDownloadedImageTask
 * 显示下载完成的图片。
 */
public class ShowDownloadedImageTask implements Runnable {
    public final TestDownloadActivity activity;
    public final File file;

    public ShowDownloadedImageTask(TestDownloadActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        RequestManager requestManager = Glide.with(activity);
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
        requestBuilder = requestBuilder.load(file);
        // Memory and disk caching are both turned off, so each run decodes the file from disk and
        // nothing from an earlier load of the same path is reused or kept.
        requestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(activity.imageView);
    }
}
