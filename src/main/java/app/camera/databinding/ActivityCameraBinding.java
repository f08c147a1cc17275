/*
 * Typed view holder for the activity_camera layout, exposing its root FrameLayout as rootFrame.
 * bind asks ViewDataBinding for the binding of a view of that layout through the default component
 * and casts the result to this type.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belsanix.lib_camera.R;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    return (ActivityCameraBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera);
  }
}
