/*
 * Typed binding for the fragment_notification layout that exposes its empty-state view and its
 * RecyclerView. bind wraps an existing root view, while inflate creates the layout and, when
 * attach is true, adds it to root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavabex.R;
import com.quavabex.view.EmptyView;

import core.binding.BindingInflater;

public abstract class EmptyListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  public EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  public static EmptyListBinding bind(@NonNull final View view) {
    return (EmptyListBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.fragment_notification);
  }

  @NonNull
  public static EmptyListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, boolean attach) {
    // Inflation and binding happen in one step through the default component; with attach false
    // the parent supplies only layout parameters, as with LayoutInflater.
    return (EmptyListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, root, attach,
        BindingInflater.defaultComponent);
  }
}
