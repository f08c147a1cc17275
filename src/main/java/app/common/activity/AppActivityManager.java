/*
 * Tracks live screens in a static set, so that exit can finish all of them and open the login
 * route through ARouter.
 */
package app.common.activity;

import com.belsanix.libcommon.ui.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashSet;

public class AppActivityManager {
    public static AppActivityManager instance;

    /**
     * The set is static and shared across the process, and a HashSet keeps each activity only
     * once.
     */
    public static HashSet<BaseActivity> activities = new HashSet<>();

    /**
     * Ends every live activity, then shows the login screen. Static, so the call through the
     * never-assigned instance field works.
     */
    public static void exit() {
        // A copy, because each activity removes itself from the set when it is destroyed.
        for (BaseActivity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Navigation starts only after every finish call has been made, so the login screen opens
        // last.
        ARouter.getInstance().build("/login/login_activity").navigation();
    }

}
