package app.push2;

import android.content.Context;
import android.content.IntentFilter;

import com.xiaomi.push.hq;
import com.xiaomi.push.hv;
import com.xiaomi.push.iy;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import f.n.a.a.a.c;
import f.n.c.a.b;
import f.n.c.a.e0;
import f.n.c.a.g0;
import f.n.c.a.h;
import f.n.c.a.h0;
import f.n.c.a.k_2;
import f.n.c.a.y;
import f.n.d.d;
import f.n.d.p5.n_2;
import f.n.d.p5.p_2;
import f.n.d.q5;

import j.z.s;

import app.push.PushService;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Push service on the Xiaomi push client. init must run before start or subscribeAll, since both
 * read context.
 */
public class PushModule implements PushService {

    public Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        // Throws NullPointerException if init was never called or clear has run since.
        Context applicationContext = context.getApplicationContext();
        k_2  config = new k_2();
        h.g(applicationContext, "context");
        h.g("YOUR_MI_APP_ID", "appID");
        h.g("YOUR_MI_APP_TOKEN", "appToken");
        // keep the push client's context, falling back to the given one
        if ((h.a_3 = applicationContext.getApplicationContext()) == null) {
            h.a_3 = applicationContext;
        }
        Context pushContext = h.a_3;
        q5.a = pushContext.getApplicationContext();
        // listen for connectivity changes if no receiver is registered yet
        if (!NetworkStatusReceiver.g) {
            Context receiverContext = h.a_3;
            // A failed receiver registration is only logged, so the rest of start still runs.
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                filter.addCategory("android.intent.category.DEFAULT");
                receiverContext.getApplicationContext().registerReceiver(new NetworkStatusReceiver(null), filter);
            } catch (Throwable e) {
                c.d(e);
            }
        }
        g0 manager = g0.d(h.a_3);
        manager.b = config;
        manager.c_3 = n_2.b(manager.a_3).g(hv.AggregatePushSwitch.a(), true);
        k_2 managerConfig = manager.b;
        // The assemble-push task is queued only when at least one of the three config flags is
        // set.
        if (managerConfig.b || managerConfig.c || managerConfig.d) {
            n_2.b(manager.a_3).f(new h0(manager, 101, "assemblePush"));
        }
        // schedule the registration with the push service
        d executor = d.a(pushContext);
        f.n.c.a.c registerTask = new f.n.c.a.c("YOUR_MI_APP_ID", "YOUR_MI_APP_TOKEN", null, null);
        // Zero delay: registration runs as soon as the executor is free, not inline.
        executor.a_3.schedule(registerTask, 0, TimeUnit.SECONDS);
        // Log sink for the push client: plain lines go to the app log, errors to a level-3 logger.
        b.b(context.getApplicationContext(), new f.n.a.a.a.a() {
            @Override
            public void a(String content) {
                s.v("MI_PUSH", content);
            }

            @Override
            public void b(String content, Throwable t) {
                Object[] args = new Object[1];
                int i = 0;
                args[0] = t;
                f.e.a.c.a builder = f.e.a.d.a("Example_MI_PUSH");
                f.e.a.c logger = new f.e.a.c(builder);
                // log only when the logger's level allows it
                if (3 >= logger.a_3.a_3) {
                    String message;
                    // content is a format string with t as its only argument. When it is null, the
                    // message is just t's string form.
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
                    logger.b(3, message);
                }
            }



        });
    }

    @Override
    public void subscribeAll() {
        // Sends an unsubscribe command for every topic h.r returns. Topics that fail either check
        // below are skipped, and the loop goes on.
        List<String> allTopic = h.r(context);
        s.v("MI_PUSH", "allTopic: "+allTopic.toString());
        for (String mTopic : allTopic) {
            Context applicationContext = context;
            if(!e0.b(applicationContext).g()) {
                continue;
            }
            // A negative result skips the topic with a log line, and no command is sent.
            if (h.P(applicationContext, mTopic) < 0) {
                c.b("Don't cancel subscribe for " + mTopic + " is unsubscribed");
                continue;
            }

            iy miPushCommand = new iy();
            miPushCommand.a(p_2.a());
            miPushCommand.b(e0.b(applicationContext).b.a);
            miPushCommand.c(mTopic);
            miPushCommand.d(applicationContext.getPackageName());
            miPushCommand.e(null);
            y.c(applicationContext).g(miPushCommand, hq.UnSubscription, null);
        }
    }

    @Override
    public void clear() {
        // After this, start and subscribeAll fail until init is called again.
        context = null;
    }
}
