package com.quavabex.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.ui.main.MainActivity;

import app.splash.SplashResultCallback;

import app.common.util.LogUtil;

public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this,R.layout.activity_splash);
        SplashViewModel viewModel = new ViewModelProvider(this).get(SplashViewModel.class);

        // The timer starts before the login check, because postLoginResult publishes only after
        // the timer has finished and loginState is no longer -1.
        // A retained instance means the view model survived a configuration change and its
        // timer and login check are already running.
        if (getLastNonConfigurationInstance() == null) {
            viewModel.countDownTimer.start();
            LogUtil.v("SplashViewModel", "checkLoginState");
            viewModel.loginService.checkLoginAsync(new SplashResultCallback(viewModel));
        }

        // Each published result ends the splash screen: one branch opens the next screen, then
        // finish() removes this one.
        viewModel.loginResult.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // 跳转活动
                Boolean loginResult = (Boolean)o;
                Window window = getWindow();
                // Forces the window out of fullscreen before the next screen opens.
                window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                Intent i = new Intent();
                // A null value here would throw NullPointerException on unboxing, so only non-null
                // Booleans may be published.
                if(loginResult) {
                    // 登录成功，跳转到首页
                    i.setClass(SplashActivity.this, MainActivity.class);
                    startActivity(i);
                }else{
                    // 未登录，跳转到登录页
                    ARouter.getInstance().build("/login/login_activity").navigation();
                }
                // Runs after either branch, so pressing back on the next screen does not return to
                // the splash.
                finish();
            }
        });
    }
}
