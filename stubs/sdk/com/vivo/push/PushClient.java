// Stand-in for the vivo push SDK's client (not served): records the app's initialisation and delivers to the app's receiver.
package com.vivo.push;

import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * One client per process. The push service delivers to the app by broadcasting
 * {@link OpenClientPushMessageReceiver#ACTION_RECEIVE} to the app's package, so the app's receiver
 * gets the message once it is declared in the manifest (or registered) for that action.
 */
public class PushClient {

    private static PushClient instance;

    private final Context context;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (instance == null) {
            instance = new PushClient(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void initialize() {
        // Only sets the flag that clickNotification and deliverRegId check; no push service is
        // contacted.
        initialized = true;
    }

    // ---- what a test reads and does in place of the device's push service ----

    /** The package whose client called initialize(), or null when none has. */
    public static synchronized String initializedPackage() {
        return instance != null && instance.initialized ? instance.context.getPackageName() : null;
    }

    /**
     * The user tapping a push notification: builds the SDK's message and broadcasts it to the
     * app's receiver, which gets onNotificationMessageClicked. Fails before initialize().
     */
    public static UPSNotificationMessage clickNotification(long msgId, String title, String content,
                                                           Map<String, String> params) {
        Context ctx = initializedContext();
        UPSNotificationMessage message = new UPSNotificationMessage(msgId, title, content,
                params == null ? new HashMap<String, String>() : new HashMap<>(params));
        Intent intent = new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE)
                .setPackage(ctx.getPackageName())
                .putExtra(OpenClientPushMessageReceiver.EXTRA_TYPE, OpenClientPushMessageReceiver.TYPE_CLICK)
                .putExtra(OpenClientPushMessageReceiver.EXTRA_MESSAGE, message);
        // The receiver runs after this method returns, not inside it, since sendBroadcast is
        // asynchronous.
        ctx.sendBroadcast(intent);
        return message;
    }

    /** A new registration id from the push service, broadcast to the app's receiver (onReceiveRegId). */
    public static void deliverRegId(String regId) {
        Context ctx = initializedContext();
        ctx.sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE)
                .setPackage(ctx.getPackageName())
                .putExtra(OpenClientPushMessageReceiver.EXTRA_TYPE, OpenClientPushMessageReceiver.TYPE_REG_ID)
                .putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, regId));
    }

    /** Forgets the client, as after the app's process ends. */
    public static synchronized void reset() {
        instance = null;
    }

    private static synchronized Context initializedContext() {
        if (instance == null || !instance.initialized) {
            throw new IllegalStateException("PushClient.initialize() has not been called");
        }
        return instance.context;
    }
}
