// Stand-in for MiPush's Logger (not served): holds the app's log sink, which MiPushClient writes to.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    private static volatile LoggerInterface sink;

    public static void setLogger(Context context, LoggerInterface logger) {
        // The context is ignored here.
        sink = logger;
    }

    static void log(String content) {
        LoggerInterface s = sink;
        if (s != null) {
            s.log(content);
        }
    }
}
