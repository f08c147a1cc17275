/*
 * Handles vivo push callbacks. Both a clicked notification and a newly received registration id
 * are only written to the log under the shared TAG.
 */
package com.quavabex.push.vivo;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import app.common.util.LogUtil;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    /**
     * Log tag shared by both callbacks.
     */
    public static final String TAG = "Vivo_push";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        LogUtil.v(TAG, "onNotificationMessageClicked: " + upsNotificationMessage.toString());
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        LogUtil.v(TAG, "onNotificationMessageClicked: " + regId);
    }
}
