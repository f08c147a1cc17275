// Stand-in for the vivo push SDK's notification message (not served): what the push service hands the receiver.
package com.vivo.push.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Unlike the SDK's message, it has no getters; its fields show only through toString.
 */
public class UPSNotificationMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final long msgId;
    private final String title;
    private final String content;
    private final Map<String, String> params;

    public UPSNotificationMessage(long msgId, String title, String content, Map<String, String> params) {
        this.msgId = msgId;
        this.title = title;
        this.content = content;
        this.params = params;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{msgId=" + msgId + ", title='" + title + "', content='" + content
                + "', params=" + params + '}';
    }
}
