package app.push.huawei;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.quavabex.AppModels;

import f.h.c.a.c;
import f.h.c.a.f_2;

import app.push.PushService;

import io.reactivex.internal.operators.observable.ObservableCreate;

import j.z.s;

import k.a.m_2;
import k.a.x.b.b;

/**
 * Topic-based push through HmsMessaging. init() must come before start() or the subscribe calls,
 * since all of them pass context.
 */
public class HuaweiPushService implements PushService {

    public Context context;

    @Override
    public void subscribeAll() {
        String topic;

        // Topics are per employee. These four prefixes must match the ones subscribed in
        // onTokenReceived, or stale topics stay subscribed.
        topic = "hw_order_workflow_" + AppModels.InstanceHolder.instance.getLoginEntity().getEmpId();
        unsubscribe2(topic);

        topic = "hw_device_maintenance_" + AppModels.InstanceHolder.instance.getLoginEntity().getEmpId();
        unsubscribe2(topic);

        topic = "hw_enterprise_msg_" + AppModels.InstanceHolder.instance.getLoginEntity().getEmpId();
        unsubscribe2(topic);

        topic = "hw_notice_msg_" + AppModels.InstanceHolder.instance.getLoginEntity().getEmpId();
        unsubscribe2(topic);
    }

    /**
     * Called once start() delivers a non-empty token. The token is only logged; subscriptions are
     * per topic, not per token.
     */
    public void onTokenReceived(String str) throws Exception {
        s.v("HuaWeiPushHelper", "Token: " + str);
        String topic;

        topic = "hw_order_workflow_" + AppModels.InstanceHolder.instance.getLoginEntity().getEmpId();
        subscribe2(topic);

        topic = "hw_device_maintenance_" + AppModels.InstanceHolder.instance.getLoginEntity().getEmpId();
        subscribe2(topic);

        topic = "hw_enterprise_msg_" + AppModels.InstanceHolder.instance.getLoginEntity().getEmpId();
        subscribe2(topic);

        topic = "hw_notice_msg_" + AppModels.InstanceHolder.instance.getLoginEntity().getEmpId();
        subscribe2(topic);
    }

    @Override
    public void clear() {
        // After this, start and the subscribe calls pass a null context until init() runs again.
        this.context = null;
    }

    /**
     * Returns before the subscription finishes, and the outcome arrives in onComplete. Synchronous
     * exceptions are caught, so one failing topic does not stop the others.
     */
    public final void subscribe2(String topic) {
        s.v("HuaWeiPushHelper", "subscribe: " + topic);
        try {
            HmsMessaging hmsMessaging = HmsMessaging.getInstance(context);
            hmsMessaging.subscribe(topic)
                    .a(new c<Void>() {
                        @Override
                        public void onComplete(f_2<Void> task) {
                            if (task.d()) {
                                s.h0("HuaWeiPushHelper", "subscribe Complete");
                            } else {
                                s.C("HuaWeiPushHelper", "subscribe failed: ret=" + task.b().getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            s.C("HuaWeiPushHelper", "subscribe failed: exception=" + e.getMessage());
        }
    }

    /**
     * Same pattern as subscribe2: asynchronous, with synchronous failures caught per topic.
     */
    public final void unsubscribe2(String topic) {
        try {
            HmsMessaging hmsMessaging = HmsMessaging.getInstance(context);
            hmsMessaging.unsubscribe(topic)
                    .a(new c<Void>() {
                        @Override
                        public void onComplete(f_2<Void> task) {
                            if (task.d()) {
                                s.h0("HuaWeiPushHelper", "unsubscribe Complete");
                            } else {
                                s.C("HuaWeiPushHelper", "unsubscribe failed: ret=" + task.b().getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            s.C("HuaWeiPushHelper", "unsubscribe failed: exception=" + e.getMessage());
        }
    }

    @Override
    public void init(Context ctx) {
        context = ctx;
    }

    @Override
    public void start() {
        // The source emits exactly once: a non-empty token, or an error. So onTokenReceived never
        // sees an empty token.
        m_2<String> source = emitter -> {
            try {
                String appId = f.h.a.a.a.a(context).b("client/app_id");
                String str = "HCM";
                String token = HmsInstanceId.getInstance(context).getToken(appId, str);
                s.h0("HuaWeiPushHelper", "get token:" + token);
                if (!TextUtils.isEmpty(token)) {
                    emitter.onNext(token);
                } else {
                    emitter.onError(new Throwable("token is NULL"));
                }
            } catch (ApiException e) {
                s.C("HuaWeiPushHelper", "get token failed, " + e);
                emitter.onError(new Throwable(e.toString()));
            }
        };
        b.a(source, "source is null");

        // Any error, including an empty token or an ApiException, ends in the second callback.
        // Nothing is retried.
        new ObservableCreate<>(source).e(k.a.z.a.c_3)
                .a(k.a.u.b.a.a())
                .b(this::onTokenReceived,
                        throwable -> s.v("HuaWeiPushHelper", throwable.toString()),
                        k.a.x.b.a.b, k.a.x.b.a.c_3);
    }
}
