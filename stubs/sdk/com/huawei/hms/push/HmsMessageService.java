// Stand-in for Huawei HMS push's HmsMessageService (not served): the service the app extends to receive messages.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Messages reach it through HmsMessaging.deliverTopicMessage, which calls onMessageReceived. */
public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
