// Stand-in for MiPush's log sink interface (not served): where the push client writes its log lines.
package com.xiaomi.channel.commonutils.logger;

/**
 * Lacks the SDK's setTag method.
 */
public interface LoggerInterface {
    void log(String content);

    void log(String content, Throwable t);
}
