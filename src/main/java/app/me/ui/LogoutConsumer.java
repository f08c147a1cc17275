/*
 * Handles the logout action from the settings screen by calling logout on the activity's view
 * model and then observing the result. On success it picks a push service by device manufacturer,
 * initializes it with the activity and calls subscribeAll, then calls exit on the shared activity
 * manager. On failure it shows a retry toast.
 */
package app.me.ui;

import android.os.Build;

import app.push.PushService;
import app.push2.PushModule;
import app.push.huawei.HuaweiPushService;
import app.common.activity.AppActivityManager;

import com.quavabex.ui.main.me.SettingsActivity;

import io.reactivex.functions.Consumer;

public class LogoutConsumer implements Consumer<Object> {

    public final SettingsActivity activity;

    public LogoutConsumer(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {

        activity.viewModel.logout();
        activity.viewModel.logoutResult.observe(activity, success -> {
            if (success) {

                PushService ps;
                // Only the first listed manufacturer gets its own push service. The second listed
                // case falls through to default, so those devices and all others use the generic
                // push module.
                switch (Build.MANUFACTURER) {
                    case "HUAWEI":
                        ps = new HuaweiPushService();
                        break;
                    case "Xiaomi":
                    default:
                        ps = new PushModule();
                        break;
                }
                ps.init(activity);
                ps.subscribeAll();

                AppActivityManager.instance.exit();

            } else {
                SettingsActivity.showToast(activity, "退出失败，请重试！");
            }
        });

    }
}
