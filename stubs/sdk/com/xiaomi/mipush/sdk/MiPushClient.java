// Stand-in for MiPush's client (not served): records registration and topics, and broadcasts results and messages to the app's receiver.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the push service answers reaches the app as a broadcast to its PushMessageReceiver,
 * so results and messages arrive after the call returns, on the main thread.
 */
public class MiPushClient {

    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SUBSCRIBE_TOPIC = "subscribe-topic";
    public static final String COMMAND_UNSUBSCRIBE_TOPIC = "unsubscibe-topic";

    private static final Object LOCK = new Object();
    private static Context appContext;
    private static String appId;
    private static String appKey;
    private static String regId;
    /** topic -> category it was subscribed with. */
    private static final Map<String, String> TOPICS = new LinkedHashMap<>();
    private static long messageCount;

    public static void registerPush(Context context, String appId, String appKey) {
        if (context == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("context, appId and appKey are required");
        }
        String id;
        synchronized (LOCK) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (!appId.equals(MiPushClient.appId) || regId == null) {
                // The push server assigns the regId in the library; here it is a name UUID of
                // package and app id, so the same pair gets the same id again, even after reset().
                regId = UUID.nameUUIDFromBytes((appContext.getPackageName() + "/" + appId).getBytes()).toString();
            }
            MiPushClient.appId = appId;
            MiPushClient.appKey = appKey;
            id = regId;
        }
        Logger.log("register " + appContext.getPackageName() + " with app id " + appId);
        // The register result is broadcast straight away, with no round trip to a server as in the
        // library.
        send(PushMessageReceiver.TYPE_REGISTER,
                new MiPushCommandMessage(COMMAND_REGISTER, Collections.singletonList(id), 0L, null));
    }

    public static void subscribe(Context context, String topic, String category) {
        if (TextUtils.isEmpty(topic)) {
            Logger.log("subscribe: topic is empty");
            return;
        }
        synchronized (LOCK) {
            if (regId == null) {
                Logger.log("subscribe " + topic + ": the app is not registered");
                return;
            }
            TOPICS.put(topic, category);
        }
        send(PushMessageReceiver.TYPE_COMMAND,
                new MiPushCommandMessage(COMMAND_SUBSCRIBE_TOPIC, Arrays.asList(topic, category), 0L, null));
    }

    public static void unsubscribe(Context context, String topic, String category) {
        synchronized (LOCK) {
            if (regId == null) {
                return;
            }
            if (!TOPICS.containsKey(topic)) {
                Logger.log("Don't cancel subscribe for " + topic + " is unsubscribed");
                return;
            }
            TOPICS.remove(topic);
        }
        send(PushMessageReceiver.TYPE_COMMAND,
                new MiPushCommandMessage(COMMAND_UNSUBSCRIBE_TOPIC, Arrays.asList(topic, category), 0L, null));
    }

    public static List<String> getAllTopic(Context context) {
        synchronized (LOCK) {
            return new ArrayList<>(TOPICS.keySet());
        }
    }

    // ---- what a test reads and does in place of the push service ----

    public static String registeredAppId() {
        synchronized (LOCK) {
            return appId;
        }
    }

    public static String registeredAppKey() {
        synchronized (LOCK) {
            return appKey;
        }
    }

    public static String registeredRegId() {
        synchronized (LOCK) {
            return regId;
        }
    }

    /** topic -> category, in subscription order. */
    public static Map<String, String> subscribedTopics() {
        synchronized (LOCK) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(TOPICS));
        }
    }

    /**
     * A notification sent to a topic: when the app subscribed it, the receiver gets
     * onNotificationMessageArrived with the message, which is returned; otherwise null.
     */
    public static MiPushMessage deliverNotification(String topic, String title, String description, String content) {
        return deliverToTopic(PushMessageReceiver.TYPE_ARRIVED, topic, title, description, content, true);
    }

    /** A pass-through message to a topic: onReceivePassThroughMessage, or null when not subscribed. */
    public static MiPushMessage deliverPassThrough(String topic, String content) {
        return deliverToTopic(PushMessageReceiver.TYPE_PASS_THROUGH, topic, null, null, content, false);
    }

    /** The user tapping a delivered notification: onNotificationMessageClicked. */
    public static void clickNotification(MiPushMessage message) {
        send(PushMessageReceiver.TYPE_CLICKED, message);
    }

    /** Forgets the registration and the topics, as after the app is uninstalled. */
    public static void reset() {
        synchronized (LOCK) {
            appContext = null;
            appId = null;
            appKey = null;
            regId = null;
            TOPICS.clear();
            messageCount = 0;
        }
    }

    private static MiPushMessage deliverToTopic(int type, String topic, String title, String description,
                                                String content, boolean notified) {
        String messageId;
        synchronized (LOCK) {
            if (regId == null || !TOPICS.containsKey(topic)) {
                return null;
            }
            // Message ids here are "sm" plus a counter starting at 1 and cleared by reset(); the
            // push server makes its own ids in the library.
            messageId = "sm" + (++messageCount);
        }
        MiPushMessage message = new MiPushMessage(messageId, topic, null, title, description, content, notified);
        send(type, message);
        return message;
    }

    private static void send(int type, Serializable payload) {
        Context context;
        synchronized (LOCK) {
            context = appContext;
        }
        if (context == null) {
            throw new IllegalStateException("MiPushClient.registerPush has not been called");
        }
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_TYPE, type)
                .putExtra(PushMessageReceiver.EXTRA_PAYLOAD, payload));
    }
}
