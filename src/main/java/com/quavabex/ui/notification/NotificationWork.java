/*
 * WorkManager worker whose doWork only logs a verbose message and reports success, so each run of
 * it finishes at once without being retried.
 */
package com.quavabex.ui.notification;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.common.util.LogUtil;

public class NotificationWork extends Worker {
    public NotificationWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        LogUtil.verbose("NotificationWork", "start doWork:");
        return new Result.Success();
    }
}
