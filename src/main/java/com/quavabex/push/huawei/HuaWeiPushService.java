/*
 * Handles Huawei push callbacks. Incoming data is parsed into a NotificationEntity only to be
 * logged, and new tokens are logged after the base handling.
 */
package com.quavabex.push.huawei;

import com.alibaba.fastjson.JSON;
import com.belsanix.lib_persistence.NotificationEntity;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import app.common.util.LogUtil;

public class HuaWeiPushService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtil.v("HuaWeiPushService", "onMessageReceived");
        // The message's data string must be JSON that fastjson can map to NotificationEntity.
        NotificationEntity msg = JSON.parseObject(remoteMessage.getData(), NotificationEntity.class);
        LogUtil.v("HuaWeiPushService", String.valueOf(msg));
    }

    @Override
    public void onNewToken(String token){
        super.onNewToken(token);
        LogUtil.v("HuaWeiPushService", "onNewToken: " + token);
    }
}
