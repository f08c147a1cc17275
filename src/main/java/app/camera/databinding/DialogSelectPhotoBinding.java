/*
 * Typed view holder for dialog_select_photo, with three text buttons: album, camera and cancel.
 * The subclass supplies the views through the constructor. bind looks up the binding for a view of
 * that layout through the default component and casts it to this type.
 */
package app.camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belsanix.lib_camera.R;

public abstract class DialogSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView albumButton;

  @NonNull
  public final AppCompatTextView cameraButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  public DialogSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView albumButton, AppCompatTextView cameraButton,
      AppCompatTextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumButton = albumButton;
    this.cameraButton = cameraButton;
    this.cancelButton = cancelButton;
  }

  public static DialogSelectPhotoBinding bind(@NonNull View view) {
    return (DialogSelectPhotoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_photo);
  }
}
