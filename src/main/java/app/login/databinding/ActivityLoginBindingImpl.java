/*
 * Keeps the login layout and a LoginViewModel in sync in both directions. A change to the view
 * model's username or password observable, or a new view model, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the views. Text typed by the user flows back into the same observables
 * through the two inverse listeners, and a reused ClickListener routes logo clicks to the view
 * model.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.login.ui.LoginViewModel;

import com.belsanix.ft_login.R;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

	/**
	 * Maps view ids to slots 4 to 6 of the seven-entry bindings array; slots 0 to 3 (root,
	 * username, logo, password) are found through binding tags, which the constructor then clears.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	public InverseBindingListener passwordWatcher;
	public InverseBindingListener usernameWatcher;

	/**
	 * Pending-update bits, read and written only under synchronized(this): 0x1 username observable
	 * changed, 0x2 password observable changed, 0x4 view model replaced, 0x8 full rebind. The
	 * constructor replaces the initial -1 with 0x8.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final LinearLayout rootLayout;

	public ClickListener clickListener;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tb_password_visible, 4);
		sViewsWithIds.put(R.id.tv_forget_password, 5);
		sViewsWithIds.put(R.id.btn_login, 6);
	}

	public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2, (MaterialButton) bindings[6], (EditText) bindings[3],
				(AutoCompleteTextView) bindings[1], (ImageView) bindings[2], (ToggleButton) bindings[4],
				(TextView) bindings[5]);
		// Runs when the password field's text changes and copies it into viewModel.password; with
		// no view model, or a null password observable, the edit is dropped.
		this.passwordWatcher = new InverseBindingListener() {
			@Override
			public void onChange() {
				// Inverse of viewModel.password
				String passwordEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(passwordEdit);


				LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = (viewModel) != (null);
				// viewModel.password != null
				boolean viewModelPasswordJavaLangObjectNull = false;
				// viewModel.password
				ObservableField<java.lang.String> viewModelPassword = null;

				if (viewModelJavaLangObjectNull) {


					viewModelPassword = viewModel.password;

					viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
					if (viewModelPasswordJavaLangObjectNull) {
						// write the edited text back into viewModel.password
						viewModelPassword.set(((java.lang.String) passwordEditandroidTextAttrChanged));
					}
				}
			}
		};
		// Same as passwordWatcher, but for the username field and viewModel.username.
		this.usernameWatcher = new InverseBindingListener() {
			@Override
			public void onChange() {
				// Inverse of viewModel.username
				String usernameEditandroidTextAttrChanged = TextViewBindingAdapter.getTextString(usernameEdit);


				LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				// viewModel.username
				ObservableField<java.lang.String> viewModelUsername = null;
				// viewModel.username != null
				boolean viewModelUsernameJavaLangObjectNull = false;

				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModelUsername = viewModel.username;

					viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
					if (viewModelUsernameJavaLangObjectNull) {
						// write the edited text back into viewModel.username
						viewModelUsername.set(((java.lang.String) usernameEditandroidTextAttrChanged));
					}
				}
			}
		};

		this.passwordEdit.setTag(null);
		this.usernameEdit.setTag(null);
		this.logoImage.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		synchronized (this) {
			// 0x8 alone is enough for the first pass, because every mask tested in executeBindings
			// includes it.
			this.mDirtyFlags = 0x0008L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 0 is the username observable and slot 1 the password observable, matching the
	 * updateRegistration calls in executeBindings; returning true tells the framework that the
	 * change needs a rebind.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			ObservableField viewModelUsername = (ObservableField) object;
			return onChangeViewModelUsername(fieldId);
		case 1:
			ObservableField viewModelPassword = (ObservableField) object;
			return onChangeViewModelPassword(fieldId);
		}
		return false;
	}

	/**
	 * Any field id other than 0 returns false and leaves the flags untouched;
	 * onChangeViewModelPassword does the same for bit 0x2.
	 */
	public final boolean onChangeViewModelUsername(int fieldId) {
		// field id 0 stands for a change of the whole observable
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x0001L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelPassword(int fieldId) {
		// field id 0 stands for a change of the whole observable
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x0002L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Sets bit 0x4, which selects the username, password and click-listener updates but not the
	 * watcher attachment. Null is accepted: the next pass unregisters both observables, sets both
	 * fields to null text and removes the logo click listener.
	 */
	@Override
	public void setViewModel(@Nullable LoginViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			this.mDirtyFlags |= 0x0004L;
		}
		notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		// Taking and clearing the flags under the lock means a change that arrives while bindings
		// run sets fresh bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		String viewModelUsernameGet = null;
		LoginViewModel viewModel = this.mViewModel;
		String viewModelPasswordGet = null;
		ObservableField<java.lang.String> viewModelUsername = null;
		ObservableField<java.lang.String> viewModelPassword = null;
		ClickListener viewModelCleanUserNameListener = null;

		// The masks combine bits: 13 = 0x1|0x4|0x8 (username), 14 = 0x2|0x4|0x8 (password), 12 =
		// 0x4|0x8 (view model or full), 8 = full only. For example, a username change sets 0x1, so
		// only the 13 branches run and only usernameEdit is rewritten.
		if ((dirtyFlags & 15) != 0) {


			if ((dirtyFlags & 13) != 0) {

				if (viewModel != null) {
					// read viewModel.username
					viewModelUsername = viewModel.username;
				}
				// Registering null drops the observation of a previous view model's field, so
				// stale observables stop marking this binding dirty.
				updateRegistration(0, viewModelUsername);


				if (viewModelUsername != null) {
					// read viewModel.username.get()
					viewModelUsernameGet = viewModelUsername.get();
				}
			}
			if ((dirtyFlags & 14) != 0) {

				if (viewModel != null) {
					// read viewModel.password
					viewModelPassword = viewModel.password;
				}
				updateRegistration(1, viewModelPassword);


				if (viewModelPassword != null) {
					// read viewModel.password.get()
					viewModelPasswordGet = viewModelPassword.get();
				}
			}
			// With a null view model the listener stays null, and the logo's click handler is
			// cleared below.
			if ((dirtyFlags & 12) != 0 && viewModel != null) {
				// reuse one click listener and point it at the current view model
				viewModelCleanUserNameListener = this.clickListener;
				if (viewModelCleanUserNameListener == null) {
					viewModelCleanUserNameListener = new ClickListener();
					this.clickListener = viewModelCleanUserNameListener;
				}
				viewModelCleanUserNameListener.viewModel = viewModel;
			}
		}
		if ((dirtyFlags & 14) != 0) {

			TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
		}
		// Watchers are attached only on the first pass and after invalidateAll, since only those
		// set bit 0x8.
		if ((dirtyFlags & 8) != 0) {

			TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
			TextViewBindingAdapter.setTextWatcher(this.usernameEdit, null, null, null, usernameWatcher);
		}
		if ((dirtyFlags & 13) != 0) {

			TextViewBindingAdapter.setText(this.usernameEdit, viewModelUsernameGet);
		}
		if ((dirtyFlags & 12) != 0) {

			this.logoImage.setOnClickListener(viewModelCleanUserNameListener);
		}
	}

	/**
	 * Forwards a click to the viewModel assigned during executeBindings; one instance is reused
	 * across rebinds.
	 */
	public static class ClickListener implements android.view.View.OnClickListener {
		public LoginViewModel viewModel;

		@Override
		public void onClick(android.view.View arg0) {
			viewModel.cleanUserName(arg0);
		}
	}

	/**
	 * Replacing the flags with 0x8 forces every branch of executeBindings, including the
	 * re-attachment of both text watchers.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x0008L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		if (1 == variableId) { // "viewModel"
			setViewModel((LoginViewModel) variable);
			return true;
		}
		return false;
	}
}
