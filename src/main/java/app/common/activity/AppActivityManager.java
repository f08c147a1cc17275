package app.common.activity;

import com.belsanix.libcommon.ui.BaseActivity;

import java.util.HashSet;

public class AppActivityManager {
    public static AppActivityManager instance;

    public static HashSet<BaseActivity> activities = new HashSet<>();

}
