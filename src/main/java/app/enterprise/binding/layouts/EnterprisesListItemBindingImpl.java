/*
 * Fills one list row from an EnterpriseListItemBean. setItem sets bit 0x1, and the constructor and
 * invalidateAll set 0x2. executeBindings takes and clears the flags under the lock, then
 * recomputes all four texts together when either bit is set. Level and village go through
 * LoginProvider, type becomes one of two fixed strings, and name is copied as is.
 */
package app.enterprise.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsanix.ft_enterprise.R;
import com.belsanix.ft_enterprise.bean.EnterpriseListItemBean;

import app.enterprise.binding.LoginProvider;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EnterprisesListItemBindingImpl extends EnterprisesListItemBinding  {

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Slots 5 and 6 are found by id. Slots 1–4 hold the bound text views and slot 0 the root,
    // seven slots in all.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.iv_icon, 5);
    VIEW_IDS.put(R.id.tv_property, 6);
  }

  public EnterprisesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  // bindings holds the layout's views by binding slot
  private EnterprisesListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 1 name, 2 village, 3 level, 4 type, 5 icon, 6 property.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[1],
        (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.levelText.setTag(null);
    this.nameText.setTag(null);
    this.typeText.setTag(null);
    this.villageText.setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * With item null, every read stays null. The type test treats null as 0 and picks "购买",
   * codeLabel receives null, and getVillageNameById is still called with a null id, so
   * LoginProvider.loginService must be non-null before the first pass. Example: a type of 2 picks
   * "租赁", while 0 or null picks "购买".
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    EnterpriseListItemBean myItem = item;
    java.lang.String itemTypeStringConcat = null;
    java.lang.String itemLevelString = null;
    java.lang.String loginProviderLoginServiceGetVillageNameByIdItemGetVillageId = null;
    java.lang.Integer itemGetType = null;
    java.lang.Integer itemGetLevel = null;
    java.lang.String itemGetVillageId = null;
    java.lang.String itemName = null;

    if((dirtyFlags & 0x3L) != 0) {
      if (myItem != null) {
        // read item.type
        itemGetType = myItem.getType();
        // read item.level
        itemGetLevel = myItem.getLevel();
        // read item.villageId
        itemGetVillageId = myItem.getVillageId();
        // read item.name
        itemName = myItem.getName();
      }

      // read ((item.type) == 0) ? "购买" : "租赁"
      itemTypeStringConcat = ((itemGetType == null ? 0 : itemGetType) == 0) ? "购买" : "租赁";
      // read LoginProvider.codeLabel(item.level)
      itemLevelString = LoginProvider.codeLabel(itemGetLevel);
      // read LoginProvider.loginService.getVillageNameById(item.villageId)
      loginProviderLoginServiceGetVillageNameByIdItemGetVillageId = LoginProvider.loginService.getVillageNameById(itemGetVillageId);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.levelText, itemLevelString);
      TextViewBindingAdapter.setText(this.nameText, itemName);
      TextViewBindingAdapter.setText(this.typeText, itemTypeStringConcat);
      TextViewBindingAdapter.setText(this.villageText, loginProviderLoginServiceGetVillageNameByIdItemGetVillageId);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Stores the row object and sets 0x1; the texts change only when the scheduled rebind runs
   * executeBindings.
   */
  @Override
  public void setItem(@Nullable com.belsanix.ft_enterprise.bean.EnterpriseListItemBean Item) {
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // BR id of the bound variable
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  /**
   * No observables are registered, so a change inside the bean shows only after setItem or
   * invalidateAll.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Accepts variable id 2, "enterprise" in BrIdLookup, as the row item; other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (2 == variableId) { // "enterprise"
      setItem((com.belsanix.ft_enterprise.bean.EnterpriseListItemBean) variable);
      return true;
    }
    return false;
  }
}
