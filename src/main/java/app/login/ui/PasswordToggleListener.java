/*
 * Switches the login screen's password field between plain and masked text as a checkbox changes.
 * It reaches the field through the activity's binding, which must exist before the first change.
 */
package app.login.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;

import com.belsanix.ft_login.ui.LoginActivity;

public class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public PasswordToggleListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // A checked box shows the text as typed; an unchecked box masks every character.
        if (isChecked) {
            //显示密码
            activity.binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //隐藏密码
            activity.binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
