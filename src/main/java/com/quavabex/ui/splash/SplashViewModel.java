/*
 * Holds the splash screen's state: a three-second countdown and a login check result, which it
 * turns into one boolean for observers. The constructor has ARouter inject the login service
 * before anything else uses it. When the timer finishes, it sets its flag and calls
 * postLoginResult, which publishes only once loginState has also been set to a value other than
 * -1. Observers therefore see a result no earlier than three seconds after the timer starts.
 */
package com.quavabex.ui.splash;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.libcommon.service.login.LoginService;

import app.common.base.BaseViewModel;

import app.common.util.LogUtil;

public class SplashViewModel extends BaseViewModel {

    @Autowired(name = "/login/login_service")
    public LoginService loginService;

    /**
     * 登录状态，-1表示尚未检测完毕，1表示已登录
     */
    public int loginState = -1;

    /**
     * 登录结果 true表示已登录，false表示未登录
     */
    public MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

    /**
     * 倒计时是否完成
     */
    public boolean timerFinished = false;

    /**
     * 启动页倒计时器
     */
    public CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            LogUtil.v("SplashViewModel", "millisUntilFinished:" + millisUntilFinished);

        }

        @Override
        public void onFinish() {
            LogUtil.v("SplashViewModel", "onFinish");
            // The flag must be set before the call, or postLoginResult would still treat the
            // countdown as running and publish nothing.
            timerFinished = true;
            postLoginResult();
        }
    };

    public SplashViewModel() {
        // Injection runs in the constructor, so loginService is set before SplashActivity calls
        // checkLoginAsync on it.
        ARouter.getInstance().inject(this);
    }


    /**
     * Any loginState other than -1 and 1 publishes false; for example, loginState 0 after the
     * timer ends posts false, and a call while loginState is still -1 posts nothing.
     */
    public final void postLoginResult(){
        // 当登录状态已经检测完毕，且倒计时已经完成，才发布登录结果
        if(timerFinished && loginState != -1){
            loginResult.setValue(loginState==1);
        }
    }
}
