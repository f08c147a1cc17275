/*
 * Starts process-wide services when the application is created, before any of its components run.
 * It stores the application context in a static field that other code, such as
 * AppModels.getNumberText, reads. It then sets up logging at every level, crash reporting, the
 * router, icon fonts, the HTTP client and the push client. Router logging and the debugging bridge
 * are switched on only when the installed build is debuggable.
 */
package com.quavabex;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.XLog;
import com.facebook.stetho.Stetho;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.EntypoModule;
import com.joanzapata.iconify.fonts.FontAwesomeModule;
import com.joanzapata.iconify.fonts.IoniconsModule;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.joanzapata.iconify.fonts.MaterialModule;
import com.joanzapata.iconify.fonts.MeteoconsModule;
import com.joanzapata.iconify.fonts.SimpleLineIconsModule;
import com.joanzapata.iconify.fonts.TypiconsModule;
import com.joanzapata.iconify.fonts.WeathericonsModule;
import com.tencent.bugly.crashreport.CrashReport;
import com.vivo.push.PushClient;

import app.download.context.ContextProvider;
import app.download.net.HttpClientHolder;

import app.common.util.LogUtil;

public class RCApp extends Application {


    public static Context appContext;


    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code run by the later steps can already read it.
        appContext = getApplicationContext();

        LogConfiguration config = new LogConfiguration.Builder()
                .logLevel(LogLevel.ALL)             // 指定日志级别，低于该级别的日志将不会被打印
                .build();
        XLog.init(config);
        // Read from the package flags at run time; it drives the crash report debug mode, router
        // logging and Stetho below.
        boolean isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0; // 仅仅是安装了调试版本debug=true
        LogUtil.v("RCApp", "isDebug = " + isDebug);

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", isDebug);

        if (isDebug) {
            // Router logging and debug mode are turned on before init so that they apply from the
            // start.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);

        //初始化字体图标库
        Iconify
                .with(new FontAwesomeModule())
                .with(new EntypoModule())
                .with(new TypiconsModule())
                .with(new MaterialModule())
                .with(new MaterialCommunityModule())
                .with(new MeteoconsModule())
                .with(new WeathericonsModule())
                .with(new SimpleLineIconsModule())
                .with(new IoniconsModule());

        HttpClientHolder.getInstance().init();

        ContextProvider.getInstance().setContext(this);

        // Must follow ARouter.init, because autowire resolves the login service route through the
        // router.
        AppModels.InstanceHolder.instance.autowire();

        if (isDebug) {
            Stetho.initializeWithDefaults(this);
        }

        PushClient pushClient = PushClient.getInstance(getApplicationContext());
        pushClient.initialize();

    }


}
