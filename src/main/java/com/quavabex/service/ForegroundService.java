/*
 * onBind returns null, so any bindService call gets no IBinder, and the service can only be used
 * by starting it.
 */
package com.quavabex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's foreground service. MainActivity names it when it is destroyed; nothing binds to it.
 */
public class ForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
