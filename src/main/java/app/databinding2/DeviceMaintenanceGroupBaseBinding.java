/*
 * Declares the views and the bindable DataBean of a maintenance-group detail layout, and leaves
 * rendering to a subclass. The subclass passes views from its mapped array to the constructor,
 * which keeps the toolbar and eight text views. The subclass also implements setData to store
 * mData and schedule a rebind. The static bind attaches a binding to a root that is already
 * inflated.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceGroupVO;

public abstract class DeviceMaintenanceGroupBaseBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nextTimeText;

  @NonNull
  public final TextView priorityText;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  public DeviceMaintenanceGroupVO.DataBean mData;

  /**
   * The two LinearLayouts, keyText and valueText are accepted without being stored; only the views
   * assigned below become fields.
   */
  public DeviceMaintenanceGroupBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout equipmentLayout, LinearLayout inspectionLayout,
      Toolbar toolbar, TextView nameText, TextView deviceText, TextView typeText,
      TextView stateText, TextView timeText, TextView nextTimeText, TextView priorityText,
      TextView keyText, TextView descriptionText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.deviceText = deviceText;
    this.typeText = typeText;
    this.stateText = stateText;
    this.timeText = timeText;
    this.nextTimeText = nextTimeText;
    this.priorityText = priorityText;
    this.descriptionText = descriptionText;
  }

  /**
   * The subclass stores the bean in mData and schedules executeBindings; null is allowed, and the
   * views then show the defaults computed for a missing bean.
   */
  public abstract void setData(@Nullable DeviceMaintenanceGroupVO.DataBean data);

  public static DeviceMaintenanceGroupBaseBinding bind(@NonNull View root) {
    // Binds a root already inflated from the named layout through the default component; the cast
    // assumes that layout's binding extends this class.
    return (DeviceMaintenanceGroupBaseBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.activity_repair_regular_details);
  }
}
