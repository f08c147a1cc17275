/*
 * Implements PushService on top of the MiPush SDK. init stores a Context that start, subscribeAll
 * and clear then share, so init must run before start or subscribeAll, and clear leaves them
 * unusable until init is called again. start registers the app with MiPush and routes the SDK's
 * own log output into the app's logging. subscribeAll walks every topic the client reports and
 * sends an unsubscribe for each.
 */
package app.push2;

import android.content.Context;

import com.elvishew.xlog.Logger;
import com.elvishew.xlog.XLog;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.MiPushClient;

import app.common.util.LogUtil;

import app.push.PushService;

import java.util.List;

public class PushModule implements PushService {

    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        // The application context is passed so the SDK holds no reference to a shorter-lived
        // component such as an Activity.
        Context applicationContext = context.getApplicationContext();
        // schedule the registration with the push service
        MiPushClient.registerPush(applicationContext, "YOUR_MI_APP_ID", "YOUR_MI_APP_TOKEN");
        com.xiaomi.mipush.sdk.Logger.setLogger(context.getApplicationContext(), new LoggerInterface() {
            @Override
            public void log(String content) {
                LogUtil.v("MI_PUSH", content);
            }

            @Override
            public void log(String content, Throwable t) {
                // content is used as a format string with the throwable as its single argument.
                // With null content, the loop runs once for i = 0, adds no separator, and the
                // message becomes String.valueOf(t), for example "java.io.IOException: timeout".
                Object[] args = new Object[1];
                int i = 0;
                args[0] = t;
                Logger.Builder builder = XLog.tag("Example_MI_PUSH");
                Logger logger = builder.build();
                String message;
                if (content != null) {
                    message = String.format(content, args);
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (; i < 1; i++) {
                        if (i != 0) {
                            sb.append(", ");
                        }
                        sb.append(args[i]);
                    }
                    message = sb.toString();
                }
                // log only when the logger's level allows it
                logger.d(message);
            }



        });
    }

    @Override
    public void subscribeAll() {
        // Sends an unsubscribe command for every topic getAllTopic returns. Topics that the client
        // no longer has subscribed, or an unregistered app, are skipped, and the loop goes on.
        List<String> allTopic = MiPushClient.getAllTopic(context);
        LogUtil.v("MI_PUSH", "allTopic: "+allTopic.toString());
        for (String mTopic : allTopic) {
            MiPushClient.unsubscribe(context, mTopic, null);
        }
    }

    @Override
    public void clear() {
        context = null;
    }
}
