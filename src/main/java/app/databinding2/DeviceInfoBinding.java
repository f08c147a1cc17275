package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.bean.DeviceInfoVOBean;
import com.quavabex.bean.LocationBean;

import core.binding.BindingInflater;

public abstract class DeviceInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView serialText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public DeviceInfoVOBean.DataBean mDeviceInfo;

  @Bindable
  public LocationBean mLocation;

  /**
   * Takes every view in the layout's fixed order. The four label views are accepted for position
   * only and are not stored, so they cannot be reached through this class.
   */
  public DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressText, LinearLayout detailLayout, Toolbar toolbar, TextView brandText,
        TextView categoryText, TextView firstLabel, TextView codeText, TextView dateText,
        TextView locationText, TextView modelText, TextView nameText, TextView secondLabel,
        TextView ownerText, TextView remarkText, TextView serialText, TextView thirdLabel,
        TextView statusText, TextView fourthLabel, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.detailLayout = detailLayout;
    this.toolbar = toolbar;
    this.brandText = brandText;
    this.categoryText = categoryText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.locationText = locationText;
    this.modelText = modelText;
    this.nameText = nameText;
    this.ownerText = ownerText;
    this.remarkText = remarkText;
    this.serialText = serialText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * Setters are implemented by the concrete binding; null is allowed for both.
   */
  public abstract void setLocation(@Nullable LocationBean location);

  public abstract void setDeviceInfo(@Nullable DeviceInfoVOBean.DataBean deviceInfo);

  /**
   * Binds an already inflated view using the default component. The view must come from the layout
   * with this id for the cast to hold.
   */
  public static DeviceInfoBinding bind(@NonNull View view) {
    return (DeviceInfoBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, 2131492894);
  }
}
