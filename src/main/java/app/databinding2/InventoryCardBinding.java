/*
 * Declares the abstract base for an inventory card binding. It keeps the image view and six text
 * views that a subclass fills, and holds the bindable inventoryInfo bean. setInventoryInfo is left
 * to a subclass such as InventoryCardDetailBinding. bind uses the default component with
 * R.layout.requisition_add_item and casts the result to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.warehouse.InventoryInfoVOBean;

public abstract class InventoryCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView warehouseText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView articleNameText;

  @NonNull
  public final TextView serialNumberText;

  @NonNull
  public final TextView articleTypeText;

  /**
   * Set through setInventoryInfo; InventoryCardDetailBinding copies it to a local at the start of
   * each pass.
   */
  @Bindable
  public InventoryInfoVOBean inventoryInfo;

  public InventoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, ImageView imageView2, TextView amountText,
      TextView warehouseText, TextView textView2, TextView totalText, TextView articleNameText,
      TextView textView5, TextView serialNumberText, TextView textView7, TextView articleTypeText) {
    // _localFieldCount is passed to ViewDataBinding, which sizes its observable slots from it;
    // InventoryCardDetailBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.amountText = amountText;
    this.warehouseText = warehouseText;
    this.totalText = totalText;
    this.articleNameText = articleNameText;
    this.serialNumberText = serialNumberText;
    this.articleTypeText = articleTypeText;
  }

  public abstract void setInventoryInfo(@Nullable InventoryInfoVOBean inventoryInfo);

  public static InventoryCardBinding bind(@NonNull View view) {
    return (InventoryCardBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.requisition_add_item);
  }
}
