// Stand-in for MiPush's message (not served): a notification or pass-through message as the receiver gets it.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Lacks getMessageId, getTitle and getDescription, which MiPush's class has; those fields show
 * only in toString.
 */
public class MiPushMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String messageId;
    private final String topic;
    private final String alias;
    private final String title;
    private final String description;
    private final String content;
    private final boolean notified;

    public MiPushMessage(String messageId, String topic, String alias, String title, String description,
                         String content, boolean notified) {
        this.messageId = messageId;
        this.topic = topic;
        this.alias = alias;
        this.title = title;
        this.description = description;
        this.content = content;
        this.notified = notified;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public String getContent() {
        return content;
    }

    /** True for a message shown as a notification, false for a pass-through message. */
    public boolean isNotified() {
        return notified;
    }

    @Override
    public String toString() {
        return "MiPushMessage{messageId=" + messageId + ", topic=" + topic + ", alias=" + alias
                + ", title=" + title + ", description=" + description + ", content=" + content
                + ", notified=" + notified + '}';
    }
}
