// Stand-in for Huawei HMS push's HmsMessaging (not served): records topic subscriptions and delivers topic messages.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class HmsMessaging {

    private static final Pattern TOPIC = Pattern.compile("[\\w\\-.~%]{1,900}");
    private static final Set<String> TOPICS = new LinkedHashSet<>();

    private HmsMessaging() {
    }

    public static HmsMessaging getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        return new HmsMessaging();
    }

    public Task<Void> subscribe(String topic) {
        if (topic == null || !TOPIC.matcher(topic).matches()) {
            return Task.failed(new ApiException(907122002, "invalid topic: " + topic));
        }
        synchronized (TOPICS) {
            // Recorded at once with no push server call; the library completes the task only after
            // the server answers.
            TOPICS.add(topic);
        }
        return Task.succeeded();
    }

    public Task<Void> unsubscribe(String topic) {
        if (topic == null || !TOPIC.matcher(topic).matches()) {
            return Task.failed(new ApiException(907122002, "invalid topic: " + topic));
        }
        synchronized (TOPICS) {
            TOPICS.remove(topic);
        }
        return Task.succeeded();
    }

    // ---- what a test reads and does in place of the push service ----

    public static Set<String> subscribedTopics() {
        synchronized (TOPICS) {
            return Collections.unmodifiableSet(new LinkedHashSet<>(TOPICS));
        }
    }

    /**
     * Sends a data message to a topic: when the topic is subscribed, the app's service gets
     * onMessageReceived with it, and true is returned; otherwise nothing is delivered.
     */
    public static boolean deliverTopicMessage(HmsMessageService service, String topic, String data) {
        synchronized (TOPICS) {
            if (!TOPICS.contains(topic)) {
                return false;
            }
        }
        service.onMessageReceived(new RemoteMessage(data));
        return true;
    }

    public static void reset() {
        synchronized (TOPICS) {
            TOPICS.clear();
        }
    }
}
