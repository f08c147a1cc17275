/*
 * startDownload enqueues a system download and stores a DownloadEntity with its id, url, name and
 * save path. checkStatus later finds that entity by url and asks DownloadManager about its stored
 * id. openDownloadActivity only opens the system download list. All three share the context, the
 * DownloadManager and the Room dao, which the constructor obtains once.
 */
package com.belsanix.libnetwork.download;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.lib_persistence.DownloadDao;
import com.belsanix.lib_persistence.DownloadEntity;

import java.io.File;

/**
 * Downloads a file with the system DownloadManager and remembers each download (its id, url, name
 * and save path) in Room, so that a later checkStatus(url) can find it again.
 */
public class DownloadUtils {
    private final Context context;
    private final DownloadManager downloadManager;
    private final DownloadDao downloadDao;

    public DownloadUtils(Context context) {
        this.context = context;
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The database handle is fetched once here, and this dao is reused for every later call.
        this.downloadDao = AppDataBase.getI(context).downloadDao();
    }

    /**
     * The DownloadManager status (STATUS_PENDING, _RUNNING, _PAUSED, _SUCCESSFUL, _FAILED) of the
     * download recorded for this url, or -1 when none is recorded or the system no longer knows it.
     */
    public int checkStatus(String url) {
        DownloadEntity entity = downloadDao.getDownloadEntity(url);
        if (entity == null) {
            return -1;
        }
        // Filtering by one id gives at most one row. A download the system has already dropped
        // gives none, so the method returns -1.
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(entity.getDownloadId()));
        if (cursor == null) {
            return -1;
        }
        try {
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                // missing, instead of passing -1 to getInt.
                return cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            }
            return -1;
        } finally {
            // finally closes the cursor on every path, both the early return of -1 and a thrown
            // exception.
            cursor.close();
        }
    }

    /**
     * Enqueues the url with the system DownloadManager, saving it as name in the app's external
     * Downloads dir, and records the download in Room. Returns the download id.
     */
    public long startDownload(String url, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes to the app-specific external Downloads directory. The save path stored
        // below is rebuilt from that same directory and name, so the two agree.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        // enqueue returns the new id at once while the download itself runs in the system service.
        long downloadId = downloadManager.enqueue(request);

        DownloadEntity entity = new DownloadEntity();
        entity.setDownloadId(downloadId);
        entity.setUrl(url);
        entity.setName(name);
        entity.setSavePath(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name).getAbsolutePath());
        // The record is written only after enqueue, so it always carries the real download id that
        // checkStatus will query.
        downloadDao.insert(entity);
        return downloadId;
    }

    /**
     * Opens the system's downloads screen.
     */
    public void openDownloadActivity() {
        Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
