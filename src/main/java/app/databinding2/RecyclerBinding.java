/*
 * Abstract binding that exposes a single RecyclerView, which FrameRecyclerBindingImpl supplies
 * from its mapped slot. The static bind looks up or creates the binding for an inflated view of
 * R.layout.fragment_work_order_record and casts it to this type.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static RecyclerBinding bind(@NonNull View view) {
    return (RecyclerBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.fragment_work_order_record);
  }
}
