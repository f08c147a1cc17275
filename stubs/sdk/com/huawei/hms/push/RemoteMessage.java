// Stand-in for Huawei HMS push's RemoteMessage (not served): a data message as the service delivers it.
package com.huawei.hms.push;

public class RemoteMessage {

    private final String data;

    public RemoteMessage(String data) {
        this.data = data;
    }

    /** The message's data payload as sent (the app's messages are JSON). */
    public String getData() {
        return data;
    }
}
