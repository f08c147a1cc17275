/*
 * Gives typed access to the views of a device-maintenance layout and declares a bindable DataBean
 * for a concrete subclass to render. A subclass maps the inflated layout into an array of views
 * and passes those views, in parameter order, to the constructor, which keeps a subset of them as
 * public final fields. The static bind attaches a binding to a root view that is already inflated.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceVOBean;

public abstract class DeviceMaintenanceBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final ImageView tertiaryIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nextTimeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priorityText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @Bindable
  public DeviceMaintenanceVOBean.DataBean data;

  /**
   * Only the views assigned below are stored; secondIcon, codeKeyText, timeKeyText, dateKeyText,
   * statesText and startInfoLayout are accepted and not kept.
   */
  public DeviceMaintenanceBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstIcon, ImageView secondIcon, ImageView iconTypeNumber,
      ImageView advIcon, TextView titleText, TextView codeText, TextView codeKeyText, TextView typeText,
      TextView locationText, TextView durationText, TextView timeKeyText, TextView dateKeyText,
      TextView timeText, TextView nextTimeText, TextView descriptionText, TextView statesText,
      TextView priorityText, TextView remarkText, View firstDivider, View secondDivider,
      View thirdDivider, View startInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryIcon = firstIcon;
    // Fields are filled by argument position, not by name: secondaryIcon takes the iconTypeNumber
    // argument, and stateText below takes durationText.
    this.secondaryIcon = iconTypeNumber;
    this.tertiaryIcon = advIcon;
    this.titleText = titleText;
    this.codeText = codeText;
    this.typeText = typeText;
    this.locationText = locationText;
    this.stateText = durationText;
    this.timeText = timeText;
    this.nextTimeText = nextTimeText;
    this.descriptionText = descriptionText;
    this.priorityText = priorityText;
    this.remarkText = remarkText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  public static DeviceMaintenanceBaseBinding bind(@NonNull View root) {
    // Uses the default DataBindingComponent and the layout id to find or create the binding for
    // root; the cast holds only if the binding for that layout extends this class.
    return (DeviceMaintenanceBaseBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.fragment_schedule);
  }
}
