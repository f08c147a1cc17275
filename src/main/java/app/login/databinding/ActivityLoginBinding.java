/*
 * Declares the typed view holder for the login screen layout. It keeps final references to the
 * login button, the username and password inputs, the logo image and the visibility toggle, plus a
 * bindable view-model slot. bind() asks the data-binding framework to bind an inflated root view
 * against R.layout.activity_login with the shared default component, and ActivityLoginBindingImpl
 * supplies the update logic.
 */
package app.login.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.login.ui.LoginViewModel;

import com.belsanix.ft_login.R;
import com.google.android.material.button.MaterialButton;

import core.binding.BindingInflater;

public abstract class ActivityLoginBinding extends ViewDataBinding {

	@NonNull
	public final MaterialButton loginButton;

	@NonNull
	public final EditText passwordEdit;

	@NonNull
	public final AutoCompleteTextView usernameEdit;

	@NonNull
	public final ImageView logoImage;

	@NonNull
	public final ToggleButton passwordVisibleToggle;

	@Bindable
	public LoginViewModel mViewModel;

	/**
	 * _localFieldCount sizes the framework's table of observed fields; the implementation passes
	 * 2, one slot for username and one for password.
	 */
	public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
			MaterialButton loginButton, EditText passwordEdit, AutoCompleteTextView usernameEdit, ImageView logoImage,
			ToggleButton passwordVisibleToggle, TextView forgetPasswordText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.loginButton = loginButton;
		this.passwordEdit = passwordEdit;
		this.usernameEdit = usernameEdit;
		this.logoImage = logoImage;
		this.passwordVisibleToggle = passwordVisibleToggle;
	}

	public abstract void setViewModel(@Nullable LoginViewModel viewModel);

	public static ActivityLoginBinding bind(@NonNull View view) {
		return (ActivityLoginBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view,
				R.layout.activity_login);
	}
}
