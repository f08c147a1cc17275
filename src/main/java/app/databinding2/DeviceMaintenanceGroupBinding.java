/*
 * Renders a maintenance-group DataBean into the detail screen's text views and one visibility
 * toggle. setData or invalidateAll sets a bit in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, reads every bean field, and formats the values
 * through DateFormatUtils and the number-text helper. It then pushes the results to the views. No
 * observable fields are registered, so the only triggers are setData, setVariable and
 * invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceGroupVO;

import app.util.DateFormatUtils;

public class DeviceMaintenanceGroupBinding extends DeviceMaintenanceGroupBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdIndexes;

  static  {
    // Maps view ids to slots 10 to 15 of the bindings array for views found by id; slots 0 to 9
    // hold views the layout tags, and mapBindings fills both kinds.
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.toolbar, 10);
    viewIdIndexes.put(R.id.toolbar_title, 11);
    viewIdIndexes.put(2131296597, 12);
    viewIdIndexes.put(2131296919, 13);
    viewIdIndexes.put(R.id.form_row_3, 14);
    viewIdIndexes.put(2131296954, 15);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView idText;

  /**
   * Bit 0x1 means data was replaced and 0x2 means a full rebind was requested. Both select the
   * same update block, since every bound value comes from data. The initial -1 is replaced in the
   * constructor.
   */
  public long dirtyFlags = -1L;

  public DeviceMaintenanceGroupBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots cover indexes 0 to 15, which the constructor below reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdIndexes));
  }

  // Takes the views looked up once from the layout.
  private DeviceMaintenanceGroupBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views go to the base class by slot: for example, stateText comes from slot 13 of the id
    // table and descriptionText from tagged slot 6.
    super(bindingComponent, root, 0, (LinearLayout)bindings[14], (LinearLayout)bindings[12], (Toolbar)bindings[10], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[13], (TextView)bindings[2], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[15], (TextView)bindings[6], (TextView)bindings[11]);
    rootLayout = (LinearLayout)bindings[0];
    // Each bound view's layout tag is cleared once its slot is filled, so the tag does not stay on
    // the view.
    rootLayout.setTag(null);
    titleText = (TextView)bindings[1];
    titleText.setTag(null);
    idText = (TextView)bindings[5];
    idText.setTag(null);
    nameText.setTag(null);
    deviceText.setTag(null);
    typeText.setTag(null);
    timeText.setTag(null);
    nextTimeText.setTag(null);
    priorityText.setTag(null);
    descriptionText.setTag(null);
    setRootTag(root);
    synchronized (this) {
      // Starts with a full rebind pending; requestRebind schedules executeBindings rather than
      // running it here.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed in one synchronized step, so a setData that arrives during
    // the pass sets fresh bits and gets its own rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.util.Date nextTimeJavaUtilDate = null;
    int maintenanceStateInt = 0;
    int estimatedTimeInt = 0;
    int priorityValueInt = 0;
    boolean maintenanceStateInt3 = false;
    java.lang.String iDStringNumberText = null;
    java.lang.CharSequence priorityInt = null;
    java.util.Date maintenanceStartJavaUtilDate = null;
    com.quavabex.bean.DeviceMaintenanceGroupVO.DataBean data = this.mData;
    java.lang.String nextTimeJavaUtilDateJavaLangStringText = null;
    java.lang.String maintenanceStartJavaUtilDateJavaLangStringText = null;
    java.lang.String dataDeviceNameJavaLangString = null;
    java.lang.String dataDeviceMaintenanceGroupNameJavaLangString = null;
    java.lang.String estimatedTimeIntDiffJavaLangString = null;
    java.lang.String dataDescriptionJavaLangString = null;
    int dataMaintenanceStateInt3ViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // With null data every local keeps its default (null strings and dates, 0 ints). The
      // formatting helpers below are still called with those defaults, including
      // getIDStringNumberText(null).
      if (data != null) {
        // read data.deviceMaintenanceGroupName
        dataDeviceMaintenanceGroupNameJavaLangString = data.getDeviceMaintenanceGroupName();
        // read data.deviceName
        dataDeviceNameJavaLangString = data.getDeviceName();
        // read data.estimatedTime
        estimatedTimeInt = data.getEstimatedTime();
        // read data.priority
        priorityValueInt = data.getPriority();
        // read data.maintenanceStart
        maintenanceStartJavaUtilDate = data.getMaintenanceStart();
        // read data.nextTime
        nextTimeJavaUtilDate = data.getNextTime();
        // read data.description
        dataDescriptionJavaLangString = data.getDescription();
        // read data.maintenanceState
        maintenanceStateInt = data.getMaintenanceState();
      }


      // read DateFormatUtils.getIDStringNumberText(data)
      iDStringNumberText = DateFormatUtils.getIDStringNumberText(data);
      // read DateFormatUtils.getEstimatedTimeIntDiffText(data.estimatedTime)
      estimatedTimeIntDiffJavaLangString = DateFormatUtils.getEstimatedTimeIntDiffText(estimatedTimeInt);
      // read AppModels.Holder.INSTANCE.getNumberText(data.priority)
      priorityInt = AppModels.Holder.INSTANCE.getNumberText(priorityValueInt);
      // read DateFormatUtils.getMaintenanceStartText(data.maintenanceStart)
      maintenanceStartJavaUtilDateJavaLangStringText = DateFormatUtils.getMaintenanceStartText(maintenanceStartJavaUtilDate);
      // read DateFormatUtils.getMaintenanceStartText(data.nextTime)
      nextTimeJavaUtilDateJavaLangStringText = DateFormatUtils.getMaintenanceStartText(nextTimeJavaUtilDate);
      // read data.maintenanceState == 3
      maintenanceStateInt3 = (maintenanceStateInt) == (3);
      // Records which branch of maintenanceState == 3 was taken in the local flag copy: 0x8 when
      // true, 0x4 when false.
      if((dirtyFlags & 0x3L) != 0) {
        if(maintenanceStateInt3) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read data.maintenanceState == 3 ? View.VISIBLE : View.GONE
      dataMaintenanceStateInt3ViewGONEViewVISIBLE = ((maintenanceStateInt3) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.titleText.setVisibility(dataMaintenanceStateInt3ViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.idText, iDStringNumberText);
      TextViewBindingAdapter.setText(this.nameText, dataDeviceMaintenanceGroupNameJavaLangString);
      TextViewBindingAdapter.setText(this.deviceText, dataDeviceNameJavaLangString);
      // typeText receives the estimated-time text, not a type value.
      TextViewBindingAdapter.setText(this.typeText, estimatedTimeIntDiffJavaLangString);
      TextViewBindingAdapter.setText(this.timeText, maintenanceStartJavaUtilDateJavaLangStringText);
      TextViewBindingAdapter.setText(this.nextTimeText, nextTimeJavaUtilDateJavaLangStringText);
      TextViewBindingAdapter.setText(this.priorityText, priorityInt);
      TextViewBindingAdapter.setText(this.descriptionText, dataDescriptionJavaLangString);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every slot because this binding registers no observables (field count 0).
    return false;
  }
  @Override
  public void setData(@Nullable DeviceMaintenanceGroupVO.DataBean data) {
    this.mData = data;
    synchronized(this) {
      // Bit 0x1 routes the next executeBindings through the update block; notifyPropertyChanged(3)
      // then tells property listeners that variable id 3 changed.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value for id 3 that is not a DataBean fails the cast with
        // ClassCastException.
        if (3 == variableId) { // "data"
            setData((DeviceMaintenanceGroupVO.DataBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
