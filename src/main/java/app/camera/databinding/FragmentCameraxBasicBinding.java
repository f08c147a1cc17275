/*
 * Typed view holder for the fragment_camerax_basic layout, holding five views: a tips TextView, a
 * control FrameLayout, an AutoFitTextureView for the preview, a RecordView and a switch-camera
 * image. All five are final fields set once in the constructor. bind asks ViewDataBinding for the
 * binding of a view of that layout and casts it to this type.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import com.belsanix.lib_camera.camera2.view.AutoFitTextureView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belsanix.lib_camera.R;
import com.belsanix.lib_camera.view.RecordView;

public abstract class FragmentCameraxBasicBinding extends ViewDataBinding {
  @NonNull
  public final TextView captureTips;

  @NonNull
  public final FrameLayout control;

  @NonNull
  public final AutoFitTextureView previewView;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final AppCompatImageView switchCamera;

  public FragmentCameraxBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView captureTips, FrameLayout control, AutoFitTextureView previewView,
      RecordView recordView, AppCompatImageView switchCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureTips = captureTips;
    this.control = control;
    this.previewView = previewView;
    this.recordView = recordView;
    this.switchCamera = switchCamera;
  }

  public static FragmentCameraxBasicBinding bind(@NonNull View view) {
    return (FragmentCameraxBasicBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_camerax_basic);
  }
}
