package app.test;

import com.quavabex.ui.test.TestDownloadActivity;

import f.d.a.e;
import f.d.a.f_2;
import f.d.a.j.q.i_2;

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

    /**
     * Posted through runOnUiThread by TestDownloadCallback; the chain ends with activity.imageView
     * as its target.
     */
    @Override
    public void run() {
        f_2 requestManager = f.d.a.b.c(activity).g(activity);
        e requestBuilder = requestManager.l();
        requestBuilder.J = file;
        requestBuilder.M = true;
        ((e) ((e) requestBuilder.l(true)).d(i_2.a)).s(activity.imageView);
    }
}
