/*
 * Binds one EnterpriseDetails to five text views. Changes are tracked in dirtyFlags: bit 0x1 is
 * set by setDetails, and bit 0x2 by the constructor and invalidateAll. executeBindings copies and
 * clears the flags under the lock before reading the object. Any set bit in 0x3 refreshes all five
 * texts together, so there is no per-field update.
 */
package app.enterprise.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belsanix.ft_enterprise.R;
import com.belsanix.ft_enterprise.bean.EnterpriseDetails;
import com.google.android.material.tabs.TabLayout;

import app.enterprise.binding.LoginProvider;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityEnterpriseDetailsBindingImpl extends ActivityEnterpriseDetailsBinding  {

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, but the constructor overwrites it with 0x2 before the first rebind. It is read
   * and written only inside synchronized(this) blocks.
   */
  public long dirtyFlags = -1L;

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // Lists the views located by id in slots 6–12. Slots 1–5 hold the views found through their
    // binding tags, and slot 0 is the root.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tool_bar, 6);
    VIEW_IDS.put(R.id.cl_mainInfo, 7);
    VIEW_IDS.put(R.id.iv_icon, 8);
    VIEW_IDS.put(R.id.tv_type, 9);
    VIEW_IDS.put(R.id.contacts, 10);
    VIEW_IDS.put(R.id.tab, 11);
    VIEW_IDS.put(R.id.detail_info_container, 12);
  }

  public ActivityEnterpriseDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 13-slot array, slots 0–12, from the inflated root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
  }

  // bindings holds the layout's views by binding slot
  private ActivityEnterpriseDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 1 title, 2 type value, 3 village, 4 name, 5 grade, 6 toolbar, 7–12 the other
    // id-mapped views. The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (LinearLayout) bindings[10],
        (ViewPager2) bindings[12], (ImageView) bindings[8], (TabLayout) bindings[11], (Toolbar) bindings[6],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2],
        (TextView) bindings[9], (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags on the root and bound text views once mapping has found them; setRootTag
    // then records this binding on the root so it can be looked up from the view.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.gradeText.setTag(null);
    this.typeText.setTag(null);
    this.villageText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // 0x2 forces the first executeBindings to fill every text, even before any details are set.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reads each getter once, with defaults of 0 for level, grade and type when details is null.
   * Example: with details null, titleText gets LoginProvider.codeLabel(0), gradeText gets the
   * grade_ string followed by "0", typeText gets "购买", and name and village are cleared to null. A
   * type of 0 or null selects "购买"; any other type selects "租赁".
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    EnterpriseDetails des = details;
    java.lang.String titleTextGetNameLevelString = null;
    java.lang.String villageTextGetVillageName = null;
    java.lang.Integer desGetLevel = 0;
    java.lang.String gradeTextAndroidStringGrade_ = null;
    java.lang.String typeTextDesGetGradeStringConcat = null;
    java.lang.Integer desGetGrade = 0;
    java.lang.String desGetName = null;
    java.lang.Integer desGetType = 0;

    if((dirtyFlags & 0x3L) != 0) {
      if (des != null) {
        // read des.level
        desGetLevel = des.getLevel();
        // read des.villageName
        villageTextGetVillageName = des.getVillageName();
        // read des.grade
        desGetGrade = des.getGrade();
        // read des.name
        desGetName = des.getName();
        // read des.type
        desGetType = des.getType();
      }

      // read LoginProvider.codeLabel(des.level)
      titleTextGetNameLevelString = LoginProvider.codeLabel(desGetLevel);
      // read @string/grade_ + (des.grade)
      gradeTextAndroidStringGrade_ = gradeText.getResources().getString(R.string.grade_) + desGetGrade;
      // read ((des.type) == 0) ? "购买" : "租赁"
      typeTextDesGetGradeStringConcat = ((desGetType == null ? 0 : desGetType) == 0) ? "购买" : "租赁";
    }
    // Uses the same 0x3 mask as the computation above, so texts are written only when their values
    // were just computed.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleTextGetNameLevelString);
      TextViewBindingAdapter.setText(this.gradeText, gradeTextAndroidStringGrade_);
      TextViewBindingAdapter.setText(this.typeText, typeTextDesGetGradeStringConcat);
      TextViewBindingAdapter.setText(this.villageText, villageTextGetVillageName);
      TextViewBindingAdapter.setText(this.nameText, desGetName);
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
   * Stores the object and sets bit 0x1. The rebind is only scheduled here; the texts change when
   * executeBindings runs.
   */
  @Override
  public void setDetails(@Nullable com.belsanix.ft_enterprise.bean.EnterpriseDetails Details) {
    this.details = Details;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // BR id of the bound variable
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  /**
   * No observables are registered, so a change inside the bean shows only after setDetails or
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
   * Accepts only variable id 2, "enterprise" in BrIdLookup. Any other id returns false and leaves
   * the binding unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (2 == variableId) { // "enterprise"
      setDetails((com.belsanix.ft_enterprise.bean.EnterpriseDetails) variable);
      return true;
    }
    return false;
  }
}
