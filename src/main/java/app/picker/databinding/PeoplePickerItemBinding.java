/*
 * Typed view holder for people_picker_item, holding an icon and a label plus two bindable
 * variables: the item text and a nullable selected flag. The subclass decides how setText and
 * setSelected store these values and trigger a rebind. bind returns the binding for a view of that
 * layout, cast to this type.
 */
package app.picker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belsanix.ft_people_management.R;

public abstract class PeoplePickerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  @Bindable
  public String mText;

  @Bindable
  public Boolean mSelected;

  public PeoplePickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setSelected(@Nullable Boolean selected);

  public static PeoplePickerItemBinding bind(@NonNull View view) {
    return (PeoplePickerItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.people_picker_item);
  }
}
