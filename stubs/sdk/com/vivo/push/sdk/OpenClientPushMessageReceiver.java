// Stand-in for the vivo push SDK's receiver base class (not served): turns the service's broadcasts into callbacks.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";
    public static final String EXTRA_TYPE = "vivo_push_type";
    public static final String EXTRA_MESSAGE = "vivo_push_message";
    public static final String EXTRA_REG_ID = "vivo_push_reg_id";
    public static final int TYPE_CLICK = 1;
    public static final int TYPE_REG_ID = 2;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case TYPE_CLICK:
                onNotificationMessageClicked(context,
                        (UPSNotificationMessage) intent.getSerializableExtra(EXTRA_MESSAGE));
                break;
            case TYPE_REG_ID:
                onReceiveRegId(context, intent.getStringExtra(EXTRA_REG_ID));
                break;
            default:
                break;
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
