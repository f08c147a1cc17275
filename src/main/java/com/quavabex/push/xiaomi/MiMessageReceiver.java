/*
 * Handles Xiaomi push callbacks. Arrived notifications are parsed and may be stored in the local
 * database. A successful registration subscribes the device to four topics keyed by the logged-in
 * employee id, and subscription results are logged. The other callbacks mostly log what they
 * receive. A permission request builds a space-separated list of the needed permissions and, on
 * runtime-permission platforms, starts an activity carrying them.
 */
package com.quavabex.push.xiaomi;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import app.notification.NotificationPlaceholder;
import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.lib_persistence.NotificationEntity;
import com.quavabex.AppModels;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import com.xiaomi.mipush.sdk.MiPushClient;
import app.common.util.LogUtil;

import java.util.List;

/**
 * The push SDK calls each callback with its own context and message, and no state is shared
 * between calls.
 */
public class MiMessageReceiver extends PushMessageReceiver {

    public NotificationPlaceholder messageHelper = new NotificationPlaceholder();

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        LogUtil.i("MI_PUSH", "onReceivePassThroughMessage is called. " + message.toString());
        if (!TextUtils.isEmpty(message.getTopic())) {
            message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            message.getAlias();
        }
        Message msg = Message.obtain();
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        LogUtil.i("MI_PUSH", "onNotificationMessageClicked is called. " + message.toString());
        if (!TextUtils.isEmpty(message.getTopic())) {
            message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            message.getAlias();
        }
        Message msg = Message.obtain();
        message.isNotified();
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtil.i("MI_PUSH", "onNotificationMessageArrived is called. " + message.toString());
        if (!TextUtils.isEmpty(message.getTopic())) {
            message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            message.getAlias();
        }
        // The content must be JSON matching NotificationEntity. Unlike the other callbacks, this
        // one persists data.
        // A body that is not JSON is logged and dropped, rather than ending the receiver.
        try {
            NotificationEntity msg = JSON.parseObject(message.getContent(), NotificationEntity.class);
            if (msg == null) {
                LogUtil.e("MI_PUSH", "empty message");
                return;
            }
            LogUtil.v("MI_PUSH", msg.toString());
            // Only notifications carrying extra data are stored.
            if (!TextUtils.isEmpty(msg.getOther())) {
                // The database is opened with the context held by LogUtil rather than with the
                // callback's context parameter.
                AppDataBase.getI(LogUtil.getContext()).notificationDao().insert(msg);
            }
        } catch (com.alibaba.fastjson.JSONException e) {
            LogUtil.e("MI_PUSH", "malformed message: " + e.getMessage());
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        LogUtil.i("MI_PUSH", "onCommandResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Each argument is null when the list is null or too short. For ["topicA"], cmdArg1 is
        // "topicA" and cmdArg2 is null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Commands are matched by exact string. Any command not listed falls through to the final
        // else branch.
        if ("register".equals(command)) {
            message.getResultCode();
        } else if ("set-alias".equals(command)) {
            message.getResultCode();
        } else if ("unset-alias".equals(command)) {
            message.getResultCode();
        } else if ("set-account".equals(command)) {
            message.getResultCode();
        } else if ("unset-account".equals(command)) {
            message.getResultCode();
        } else if ("subscribe-topic".equals(command)) {
            // A result code of 0 is taken as success. Either outcome is logged with the topic name
            // taken from the first argument.
            if (message.getResultCode() == 0L) {
                LogUtil.i("MI_PUSH", "SUBSCRIBE  SUCCESS - " + cmdArg1);
            } else {
                LogUtil.i("MI_PUSH", "SUBSCRIBE  FAILED - " + cmdArg1);
            }
        } else if ("unsubscibe-topic".equals(command)) {
            message.getResultCode();
        } else if ("accept-time".equals(command)) {
            message.getResultCode();
        } else {
            message.getReason();
        }

        Message msg = Message.obtain();
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        LogUtil.i("MI_PUSH", "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Extracted the same way as in onCommandResult; null when there are no arguments.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        // On success, four topics are subscribed. Each is a fixed prefix plus the logged-in
        // employee id, e.g. "mi_notice_msg_" + empId. The login entity must therefore be set
        // before registration completes.
        if ("register".equals(command)) {
            // Every subscribe call re-reads the login entity, so it must be non-null when this
            // runs.
            if (message.getResultCode() == 0L) {
                LogUtil.i("MI_PUSH", "REGISTER SUCCESS");
                MiPushClient.subscribe(context, "mi_device_maintenance_" + AppModels.InstanceHolder.instance.getLoginEntity().getEmpId(), null);
                MiPushClient.subscribe(context, "mi_enterprise_msg_" + AppModels.InstanceHolder.instance.getLoginEntity().getEmpId(), null);
                MiPushClient.subscribe(context, "mi_notice_msg_" + AppModels.InstanceHolder.instance.getLoginEntity().getEmpId(), null);
                MiPushClient.subscribe(context, "mi_order_workflow_" + AppModels.InstanceHolder.instance.getLoginEntity().getEmpId(), null);
            } else {
                LogUtil.i("MI_PUSH", "REGISTER Failed");
            }
        } else {
            message.getReason();
        }

        Message msg = Message.obtain();
    }

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        // Starts with a space and appends each permission followed by a space. ["A", "B"] gives "
        // A B ", and an empty array leaves " ".
        String permissionText = " ";
        for (String permission : permissions) {
            permissionText = permissionText + permission + " ";
        }
        LogUtil.i("MI_PUSH", "onRequirePermissions is called. need permission" + permissionText);
        // Acts only when both the device and the app's target SDK are at API level 23 or higher,
        // the level where runtime permissions apply.
        if (Build.VERSION.SDK_INT >= 23) {
            if (context.getApplicationInfo().targetSdkVersion >= 23) {
                Intent intent = new Intent();
                // The permissions array is passed on unchanged under the "permissions" key.
                intent.putExtra("permissions", permissions);
                // NEW_TASK is needed because the activity is started from a receiver context
                // rather than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(intent);
            }
        }
    }
}
