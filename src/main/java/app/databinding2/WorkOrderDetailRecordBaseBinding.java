/*
 * Declares the bindable record item and two divider views of a work-order record row; a subclass
 * implements setRecord and renders the item.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderDetailRecordItem;

public abstract class WorkOrderDetailRecordBaseBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public WorkOrderDetailRecordItem record;

  /**
   * The four report text views and reportView are accepted without being stored; only the top and
   * bottom dividers are kept.
   */
  public WorkOrderDetailRecordBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView reportSuggestionText, View reportView,
      View top, View bottom, AppCompatTextView reportSiteText,
      AppCompatTextView reportLatlngText, AppCompatTextView reportTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = top;
    this.bottomDivider = bottom;
  }

  public abstract void setRecord(@Nullable WorkOrderDetailRecordItem record);

  public static WorkOrderDetailRecordBaseBinding bind(@NonNull View root) {
    // Binds an inflated root through the default component; the cast assumes this layout's binding
    // extends this class.
    return (WorkOrderDetailRecordBaseBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.workorder_detail_record);
  }
}
