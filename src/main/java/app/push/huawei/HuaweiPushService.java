/*
 * Huawei HMS push client. start() fetches a push token on an I/O thread. When the token arrives on
 * the main thread, onTokenReceived subscribes to four topics named by a prefix plus the logged-in
 * employee's id. subscribeAll calls unsubscribe2 on the same four topics. Each topic call is
 * asynchronous and only logs its outcome. init must supply the Context before start or any topic
 * call, and clear drops it.
 */
package app.push.huawei;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.quavabex.AppModels;

import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

import app.push.PushService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import app.common.util.LogUtil;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.functions.ObjectHelper;

public class HuaweiPushService implements PushService {

    /**
     * Null until init and again after clear; every HMS call here reads it.
     */
    public Context context;

    @Override
    public void subscribeAll() {
        String topic;

        // For an employee id of 42 this builds hw_order_workflow_42; the other three topics follow
        // the same pattern.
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
     * Runs on the main thread, and the token itself is only logged. An exception thrown here
     * reaches the error consumer in start() and is logged there.
     */
    public void onTokenReceived(String str) throws Exception {
        LogUtil.v("HuaWeiPushHelper", "Token: " + str);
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
        this.context = null;
    }

    /**
     * Returns before the server answers, and the listener logs the result later; synchronous
     * failures from getInstance or subscribe are caught and logged.
     */
    public final void subscribe2(String topic) {
        LogUtil.v("HuaWeiPushHelper", "subscribe: " + topic);
        try {
            HmsMessaging hmsMessaging = HmsMessaging.getInstance(context);
            hmsMessaging.subscribe(topic)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                LogUtil.i("HuaWeiPushHelper", "subscribe Complete");
                            } else {
                                LogUtil.e("HuaWeiPushHelper", "subscribe failed: ret=" + task.getException().getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtil.e("HuaWeiPushHelper", "subscribe failed: exception=" + e.getMessage());
        }
    }

    /**
     * Mirror of subscribe2 for unsubscribing, with the same asynchronous, log-only handling.
     */
    public final void unsubscribe2(String topic) {
        try {
            HmsMessaging hmsMessaging = HmsMessaging.getInstance(context);
            hmsMessaging.unsubscribe(topic)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                LogUtil.i("HuaWeiPushHelper", "unsubscribe Complete");
                            } else {
                                LogUtil.e("HuaWeiPushHelper", "unsubscribe failed: ret=" + task.getException().getMessage());
                            }
                        }
                    });
        } catch (Exception e) {
            LogUtil.e("HuaWeiPushHelper", "unsubscribe failed: exception=" + e.getMessage());
        }
    }

    @Override
    public void init(Context ctx) {
        context = ctx;
    }

    @Override
    public void start() {
        // subscribeOn below runs this body on an I/O thread, off the main thread.
        ObservableOnSubscribe<String> source = emitter -> {
            // Only ApiException is caught here; other exceptions thrown from this lambda are
            // caught by ObservableCreate and also arrive as onError.
            try {
                // The app id comes from the AGConnect configuration under client/app_id.
                String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                String str = "HCM";
                String token = HmsInstanceId.getInstance(context).getToken(appId, str);
                LogUtil.i("HuaWeiPushHelper", "get token:" + token);
                // An empty or null token is turned into an error instead of being emitted.
                if (!TextUtils.isEmpty(token)) {
                    emitter.onNext(token);
                } else {
                    emitter.onError(new Throwable("token is NULL"));
                }
            } catch (ApiException e) {
                LogUtil.e("HuaWeiPushHelper", "get token failed, " + e);
                emitter.onError(new Throwable(e.toString()));
            }
        };
        ObjectHelper.requireNonNull(source, "source is null");

        // Emits at most one token. The source never completes, so the empty completion action is
        // not reached, and errors are only logged.
        new ObservableCreate<>(source).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTokenReceived,
                        throwable -> LogUtil.v("HuaWeiPushHelper", throwable.toString()),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }
}
