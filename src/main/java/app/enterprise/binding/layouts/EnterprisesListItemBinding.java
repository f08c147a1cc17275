/*
 * Declares the four text views and the bindable EnterpriseListItemBean of one
 * enterprises_list_item row; setItem is implemented in EnterprisesListItemBindingImpl. The
 * constructor also receives the icon and property views but stores only the level, name, type and
 * village texts.
 */
package app.enterprise.binding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belsanix.ft_enterprise.R;
import com.belsanix.ft_enterprise.bean.EnterpriseListItemBean;

public abstract class EnterprisesListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  /**
   * Assign through setItem so the row is flagged and rebound; a direct write to the field is not
   * noticed.
   */
  @Bindable
  public EnterpriseListItemBean item;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView villageText;

  public EnterprisesListItemBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount,
                                    ImageView ivIcon,
                                    TextView tvLevel,
                                    TextView tvName,
                                    TextView tvProperty, TextView tvType,
                                    TextView tvVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelText = tvLevel;
    this.nameText = tvName;
    this.typeText = tvType;
    this.villageText = tvVillage;
  }

  public abstract void setItem(@Nullable EnterpriseListItemBean item);

  /**
   * The mapper returns the Impl for this layout id when the view's tag is
   * "layout/enterprises_list_item_0".
   */
  public static EnterprisesListItemBinding bind(@NonNull View view) {
    return (EnterprisesListItemBinding)ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.enterprises_list_item);
  }
}
