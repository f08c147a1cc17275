/*
 * Holds the layouts and text views of the work order detail main info section. It also has three
 * bindable inputs: a WorkOrderBean, a TimeBean kept as the state helper, and a SimpleDateFormat. A
 * subclass implements the three setters that fill those inputs and refresh the views. Callers get
 * an instance through bind on the inflated fragment layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderBean;

import java.text.SimpleDateFormat;

import app.wheel.picker.TimeBean;
import core.binding.BindingInflater;

public abstract class WorkOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView reporterText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView assigneeText;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView priorityText;

  @NonNull
  public final TextView remarkText;

  /**
   * Bindable work order read by layout expressions; null is allowed, like setWorkOrder's argument.
   */
  @Bindable
  public WorkOrderBean mWorkOrder;

  /**
   * Bindable TimeBean supplied through setStateHelper; nullable.
   */
  @Bindable
  public TimeBean mStateHelper;

  /**
   * Bindable date format supplied through setDateFormat; nullable.
   */
  @Bindable
  public SimpleDateFormat mDateFormat;

  /**
   * Each view parameter is stored in the field of the same name, except durationLabel, which is
   * not kept. Adding a field means adding the matching assignment here.
   */
  public WorkOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout contentLayout, LinearLayout stateLayout, LinearLayout timeLayout,
        TextView orderNoText, TextView typeText, TextView statusText, TextView reporterText,
        TextView locationText, TextView assigneeText, TextView deadlineText, TextView durationText,
        TextView durationLabel, TextView finishText, TextView amountText, TextView priorityText,
        TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.stateLayout = stateLayout;
    this.timeLayout = timeLayout;
    this.orderNoText = orderNoText;
    this.typeText = typeText;
    this.statusText = statusText;
    this.reporterText = reporterText;
    this.locationText = locationText;
    this.assigneeText = assigneeText;
    this.deadlineText = deadlineText;
    this.durationText = durationText;
    this.finishText = finishText;
    this.amountText = amountText;
    this.priorityText = priorityText;
    this.remarkText = remarkText;
  }

  public abstract void setDateFormat(@Nullable SimpleDateFormat dateFormat);

  public abstract void setStateHelper(@Nullable TimeBean stateHelper);

  public abstract void setWorkOrder(@Nullable WorkOrderBean workOrder);

  /**
   * Binds an inflated fragment_work_order_detail_main_info view using the default component. The
   * cast throws ClassCastException if the view belongs to a binding of another type.
   */
  public static WorkOrderDetailBinding bind(@NonNull View view) {
    return (WorkOrderDetailBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.fragment_work_order_detail_main_info);
  }
}
