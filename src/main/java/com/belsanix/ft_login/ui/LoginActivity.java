/*
 * Builds the login screen from its binding and view model, and fills the user-name drop-down from
 * the names saved in the database. The button and the password toggle go to helper objects that
 * receive this activity. Results come back as integer codes on statusEvent, and onStatus turns
 * each code into a navigation or a toast.
 */
package com.belsanix.ft_login.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.ft_login.R;
import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.libcommon.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.login.databinding.ActivityLoginBinding;
import app.login.ui.LoginClickAction;
import app.login.ui.LoginViewModel;
import app.login.ui.PasswordToggleListener;
import io.reactivex.Observable;
import login.AddAllConsumer;
import login.LoginManager;
import login.LoginNameMapper;

/**
 * The login screen: user name (with the names that logged in before) and password; a login that
 * succeeds opens the main screen.
 */
@Route(path = "/login/login_activity")
public class LoginActivity extends BaseActivity {

    /**
     * Both fields are set in onCreate and are null before it runs.
     */
    public LoginViewModel viewModel;
    public ActivityLoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setViewModel(viewModel);

        LoginManager manager = LoginManager.LoginManagerHolder.INSTANCE;
        List<String> names = new ArrayList<>();
        // The names load synchronously on this thread, are mapped one by one by LoginNameMapper
        // and are collected into one list for AddAllConsumer, which is given the same list the
        // adapter wraps. With no scheduler the chain finishes during subscribe, so it has run
        // before the adapter is built.
        viewModel.addDisposable(Observable.fromIterable(AppDataBase.getI(this).loginNameDao().loadAll())
                .map(new LoginNameMapper(manager)).toList().subscribe(new AddAllConsumer(manager, names)));
        binding.usernameEdit.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, names));

        bindClick(binding.loginButton, new LoginClickAction(this));
        binding.passwordVisibleToggle.setOnCheckedChangeListener(new PasswordToggleListener(this));
        viewModel.statusEvent.observe(this, this::onStatus);
    }

    /** 0 logged in; 1 no user name; 2 no password; 3 wrong user name or password; 4 any other error. */
    private void onStatus(Integer status) {
        switch (status) {
            case 0:
                // Calling finish after starting the main screen keeps the login screen out of the
                // back stack.
                ARouter.getInstance().build("/main/main_activity").navigation();
                finish();
                return;
            case 1:
                Toast.makeText(this, R.string.login_input_username_hint, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                Toast.makeText(this, R.string.login_input_password_hint, Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Toast.makeText(this, R.string.login_bad_credentials, Toast.LENGTH_SHORT).show();
                return;
            // Code 4 and any code not listed above end here.
            default:
                Toast.makeText(this, R.string.login_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
