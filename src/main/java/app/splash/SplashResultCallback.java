/*
 * Maps the result of the splash-screen check to a login state on the view model: 1 when onFinish
 * gets true, 2 on onError or false, and each path then calls postLoginResult.
 */
package app.splash;

import app.common.callback.Callback;

import com.quavabex.ui.splash.SplashViewModel;

/**
 * SplashResultCallback
 * 启动页检测结果回调。
 */
public class SplashResultCallback implements Callback {
    public final SplashViewModel viewModel;

    public SplashResultCallback(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int error) {
        // 2 表示失败
        viewModel.loginState = 2;
        viewModel.postLoginResult();
    }

    @Override
    public void onFinish(Object result) {
        // The result is unboxed as a Boolean, so a null result throws NullPointerException and any
        // other type throws ClassCastException, and neither branch runs.
        boolean isResultOk = (Boolean) result;
        if (isResultOk) {
            // 1 表示成功
            viewModel.loginState = 1;
            viewModel.postLoginResult();
        } else {
            viewModel.loginState = 2;
            viewModel.postLoginResult();
        }
    }
}
