/*
 * Abstract binding for the work-order manager layout. It holds fifteen view references (two lists,
 * a toolbar, two linear sections and ten text views) and a bindable view-model reference. A
 * subclass implements setDetail: WorkOrderDetailBindingImpl stores the model, marks it dirty and
 * queues a pass that copies the model's observable strings into the text views. setSummary is a
 * second entry point into the same setter, and bind attaches a binding to an already inflated
 * view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.workorder.manager.WorkOrderManagerViewModel;
import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class WorkOrderDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView priorityView;

  @NonNull
  public final TextView coNameView;

  @NonNull
  public final TextView createdNameView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView employeeView;

  @NonNull
  public final TextView processTypeView;

  @NonNull
  public final TextView useTimeView;

  @NonNull
  public final TextView orderTitleView;

  @NonNull
  public final RecyclerView attachmentList;

  /**
   * Read at the start of each pass in the subclass and assigned there only through setDetail,
   * which also raises the dirty bit, so writing this field directly would not refresh the views.
   */
  @Bindable
  public WorkOrderManagerViewModel mDetail;

  public WorkOrderDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView closeView, TextView titleView,
      LinearLayout summaryLayout, LinearLayout infoLayout, TextView numberView, Toolbar toolbar,
      TextView priorityView, TextView coNameView, TextView createdNameView, TextView dateView,
      TextView employeeView, TextView processTypeView, TextView useTimeView,
      TextView orderTitleView, RecyclerView attachmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.summaryLayout = summaryLayout;
    this.infoLayout = infoLayout;
    this.numberView = numberView;
    this.toolbar = toolbar;
    this.priorityView = priorityView;
    this.coNameView = coNameView;
    this.createdNameView = createdNameView;
    this.dateView = dateView;
    this.employeeView = employeeView;
    this.processTypeView = processTypeView;
    this.useTimeView = useTimeView;
    this.orderTitleView = orderTitleView;
    this.attachmentList = attachmentList;
  }

  /**
   * The implementation must accept null, which clears the model the views are bound to.
   */
  public abstract void setDetail(@Nullable WorkOrderManagerViewModel detail);

  /**
   * The name the manager screen uses for setDetail.
   */
  public void setSummary(@Nullable WorkOrderManagerViewModel summary) {
    // Delegates unchanged, so a null summary has exactly the effect of setDetail(null).
    setDetail(summary);
  }

  public static WorkOrderDetailBinding2 bind(@NonNull View view) {
    // Looks up or creates the binding for the view through the default component; the cast fails
    // if the view belongs to another binding class.
    return (WorkOrderDetailBinding2) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.activity_workorder_manager);
  }
}
