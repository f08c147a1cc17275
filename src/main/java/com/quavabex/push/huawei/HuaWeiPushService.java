package com.quavabex.push.huawei;

import com.alibaba.fastjson.JSON;
import com.belsanix.lib_persistence.NotificationEntity;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import j.z.s;

public class HuaWeiPushService extends HmsMessageService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        s.v("HuaWeiPushService", "onMessageReceived");
        NotificationEntity msg = JSON.parseObject(remoteMessage.getData(), NotificationEntity.class);
        s.v("HuaWeiPushService", msg.toString());
    }

    @Override
    public void onNewToken(String token){
        super.onNewToken(token);
        s.v("HuaWeiPushService", "onNewToken: " + token);
    }
}
