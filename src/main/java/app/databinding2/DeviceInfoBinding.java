/*
 * Holds the views of the device details screen as public final fields, along with two bindable
 * fields for the device record and its location. Callers get an instance through bind on an
 * inflated view, then pass data through setDeviceInfo and setLocation. The concrete subclass
 * supplies those two setters and decides how the values reach the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.DeviceInfoVOBean;
import com.quavabex.bean.LocationBean;

import core.binding.BindingInflater;

public abstract class DeviceInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView aliasView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView brandView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView propertyNumberView;

  @NonNull
  public final TextView productTimeView;

  @NonNull
  public final TextView floorView;

  @NonNull
  public final TextView modelView;

  @NonNull
  public final TextView deviceNameView;

  @NonNull
  public final TextView keeperView;

  @NonNull
  public final TextView adviseCycleText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView installedTimeView;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable device record read by layout expressions; null is allowed, matching the nullable
   * argument of setDeviceInfo.
   */
  @Bindable
  public DeviceInfoVOBean.DataBean deviceInfo;

  @Bindable
  public LocationBean location;

  /**
   * Fields are filled by position, not by name. For example, addressText is stored as aliasView
   * and serialText as companyText. Reordering these parameters therefore changes which view each
   * field refers to.
   */
  public DeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addressText, LinearLayout detailLayout, Toolbar toolbar, TextView brandText,
        TextView categoryText, TextView firstLabel, TextView codeText, TextView dateText,
        TextView locationText, TextView modelText, TextView nameText, TextView secondLabel,
        TextView ownerText, TextView remarkText, TextView serialText, TextView thirdLabel,
        TextView statusText, TextView fourthLabel, TextView timeText, TextView titleText) {
    // The local field count passed up tells the base class how many observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliasView = addressText;
    this.detailLayout = detailLayout;
    this.toolbar = toolbar;
    this.brandView = brandText;
    this.typeView = categoryText;
    this.propertyNumberView = codeText;
    this.productTimeView = dateText;
    this.floorView = locationText;
    this.modelView = modelText;
    this.deviceNameView = nameText;
    this.keeperView = ownerText;
    this.adviseCycleText = remarkText;
    this.companyText = serialText;
    this.statusView = statusText;
    this.installedTimeView = timeText;
    this.titleText = titleText;
  }

  public abstract void setLocation(@Nullable LocationBean location);

  public abstract void setDeviceInfo(@Nullable DeviceInfoVOBean.DataBean deviceInfo);

  /**
   * Attaches to an already inflated activity_device_details view using the shared default
   * component. The cast throws ClassCastException if the binding made for that view is not a
   * DeviceInfoBinding.
   */
  public static DeviceInfoBinding bind(@NonNull View view) {
    return (DeviceInfoBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.activity_device_details);
  }
}
