/*
 * Declares the typed view holder for the task_item layout. The constructor receives the layout's
 * views from a concrete subclass and keeps ten of them as public final fields. bind turns an
 * already inflated root view into this type through the default binding component. The two
 * bindable fields, title and mDataBean, hold the values to be shown, and the abstract setters
 * leave it to the concrete class to store a new value and push it to the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceVOBean;

import core.binding.BindingInflater;

public abstract class DeviceMaintenanceBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView modelView;

  @NonNull
  public final TextView remarkView;

  @NonNull
  public final TextView addressView;

  @Bindable
  public String title;

  @Bindable
  public DeviceMaintenanceVOBean.DataBean mDataBean;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   * The view arguments arrive in the order the concrete class reads them from its mapped bindings.
   */
  public DeviceMaintenanceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ProgressBar progressBar, TextView nameView, TextView codeView,
      TextView statusView, TextView dateView, TextView typeView, TextView oil, TextView water,
      TextView battery, TextView modelView, TextView remarkView, TextView addressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.nameView = nameView;
    this.codeView = codeView;
    this.statusView = statusView;
    this.dateView = dateView;
    this.typeView = typeView;
    this.modelView = modelView;
    this.remarkView = remarkView;
    this.addressView = addressView;
  }

  /**
   * The view must be the root of an inflated task_item layout; the cast fails if the binding found
   * for that view is of another class.
   */
  public static DeviceMaintenanceBinding2 bind(@NonNull final View view) {
    return (DeviceMaintenanceBinding2) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.task_item);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setDataBean(@Nullable DeviceMaintenanceVOBean.DataBean dataBean);
}
