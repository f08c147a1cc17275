/*
 * Holds the login form's username and password as observable fields and reports results as integer
 * codes through statusEvent. The code-to-meaning table is in the comment on that field.
 */
package app.login.ui;

import android.view.View;

import androidx.databinding.ObservableField;

import app.common.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

public class LoginViewModel extends BaseViewModel {
    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public MutableLiveData<List<String>> errorList = new MutableLiveData<>();

    //登录状态,0成功，1用户名为空，2密码为空，3用户名或密码错误，4异常
    public MutableLiveData<Integer> statusEvent = new MutableLiveData<>();

    public void cleanUserName(View v) {
        // Setting "" rather than null still counts as empty in the click handler's TextUtils
        // check.
        username.set("");
    }
}
