/*
 * Binds a device form both ways: setDeviceInfo and setEditing store their value, set a dirty bit
 * and request a rebind, and executeBindings later writes the bean's fields into five EditTexts and
 * four TextViews and the editing flag into the title and back button. In the other direction, five
 * InverseBindingListeners copy each EditText's text back into the matching setter of the current
 * deviceInfo as the user types. Dirty bit 1 stands for deviceInfo, bit 2 for editing and bit 4 for
 * a full rebind; executeBindings tests them as the masks 5, 6 and 4, so a full rebind runs every
 * group.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.DateFormatUtils;

import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.DeviceInfoVOBean;

import androidx.databinding.InverseBindingListener;

import java.util.Date;

public class DeviceEditBinding extends DeviceDetailBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    public InverseBindingListener brandListener;
    /**
     * Read and written only under synchronized (this), so setters on other threads and
     * executeBindings do not lose each other's bits.
     */
    public long dirtyFlags;
    @NonNull
    public final EditText brandEdit;
    public InverseBindingListener deviceNameListener;
    @NonNull
    public final EditText deviceNameEdit;
    public InverseBindingListener modelListener;
    @NonNull
    public final EditText modelEdit;
    @NonNull
    public final EditText otherDescriptionEdit;
    public InverseBindingListener otherDescriptionListener;
    @NonNull
    public final EditText propertyNumberEdit;
    public InverseBindingListener propertyNumberListener;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        viewIndexMap = sparseIntArray2;
        // These id-only views take slots 12 to 22; the constructor also reads slots 0 to 11, so
        // the count 23 given to mapBindings must cover 0 to 22.
        sparseIntArray2.put(R.id.toolbar, 12);
        sparseIntArray2.put(R.id.layout_middle, 13);
        sparseIntArray2.put(R.id.layout_view, 14);
        sparseIntArray2.put(R.id.status_text1, 15);
        sparseIntArray2.put(R.id.layout_header, 16);
        sparseIntArray2.put(R.id.name_text, 17);
        sparseIntArray2.put(R.id.linear_layout, 18);
        sparseIntArray2.put(R.id.layout_basic, 19);
        sparseIntArray2.put(R.id.layout_top, 20);
        sparseIntArray2.put(R.id.layout_bottom, 21);
        sparseIntArray2.put(R.id.value_text1, 22);
    }

    public DeviceEditBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, null, viewIndexMap));
    }

    // Receives the views mapped once from the layout, indexed as in viewIndexMap
    private DeviceEditBinding(DataBindingComponent component, View view, Object[] os) {
        // The superclass gets slot 11 as a Button and every other slot except 0, 2, 3, 5, 6 and 7,
        // which become the root and the five EditTexts below; each cast must match the view mapped
        // to that slot.
        super(component, view, 0,
                (Button) os[11],
                (LinearLayout) os[16],
                (LinearLayout) os[19],

                (LinearLayout) os[14],
                (LinearLayout) os[18],
                (LinearLayout) os[20],
                (LinearLayout) os[13],
                (LinearLayout) os[21],
                (Toolbar) os[12],
                (TextView) os[17],
                (TextView) os[9],
                (TextView) os[15],
                (TextView) os[8],

                (TextView) os[10],
                (TextView) os[1],
                (TextView) os[4],
                (TextView) os[22]);

        // Runs on each text change of deviceNameEdit; with no deviceInfo set, the typed text is
        // kept only in the view, and the other four listeners below follow the same pattern for
        // their own EditText and setter.
        this.deviceNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String deviceName = TextViewBindingAdapter.getTextString(DeviceEditBinding.this.deviceNameEdit);
                DeviceInfoVOBean.DataBean orDefault = DeviceEditBinding.this.deviceInfo;
                if (orDefault != null) {
                    orDefault.setDeviceName(deviceName);
                }
            }
        };
        this.modelListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String model = TextViewBindingAdapter.getTextString(DeviceEditBinding.this.modelEdit);
                DeviceInfoVOBean.DataBean orDefault = DeviceEditBinding.this.deviceInfo;
                if (orDefault != null) {
                    orDefault.setModel(model);
                }
            }
        };
        this.brandListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String number = TextViewBindingAdapter.getTextString(DeviceEditBinding.this.brandEdit);
                DeviceInfoVOBean.DataBean orDefault = DeviceEditBinding.this.deviceInfo;
                if (orDefault != null) {
                    orDefault.setBrand(number);
                }
            }
        };
        this.propertyNumberListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String number = TextViewBindingAdapter.getTextString(DeviceEditBinding.this.propertyNumberEdit);
                DeviceInfoVOBean.DataBean orDefault = DeviceEditBinding.this.deviceInfo;
                if (orDefault != null) {
                    orDefault.setPropertyNumber(number);
                }
            }
        };
        this.otherDescriptionListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String description = TextViewBindingAdapter.getTextString(DeviceEditBinding.this.otherDescriptionEdit);
                DeviceInfoVOBean.DataBean orDefault = DeviceEditBinding.this.deviceInfo;
                if (orDefault != null) {
                    orDefault.setOtherDescription(description);
                }
            }
        };
        this.dirtyFlags = -1L;

        this.backButton.setTag(null);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.deviceNameEdit = (EditText) os[2];
        this.deviceNameEdit.setTag(null);
        this.modelEdit = (EditText) os[3];
        this.modelEdit.setTag(null);
        this.brandEdit = (EditText) os[5];
        this.brandEdit.setTag(null);
        this.propertyNumberEdit = (EditText) os[6];
        this.propertyNumberEdit.setTag(null);
        this.otherDescriptionEdit = (EditText) os[7];
        this.otherDescriptionEdit.setTag(null);
        this.modelText.setTag(null);
        this.timeText.setTag(null);
        this.addressText.setTag(null);
        this.remarkText.setTag(null);
        this.valueText1.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Only bit 4 is set, and since both masks 5 and 6 include it, the first
            // executeBindings fills every view and also attaches the text watchers.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setEditing(@Nullable Boolean editing) {
        // editing is stored before the bit is set, so a pass that sees bit 2 also reads the new
        // value; id 10 is the one setVariable matches for this value.
        this.editing = editing;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are copied and cleared in one locked step, so a setter called during the rest
            // of this method leaves its bit for the next pass.
            this.dirtyFlags = 0L;
        }
        DeviceInfoVOBean.DataBean dataBean = this.deviceInfo;
        Boolean editingValue = this.editing;
        Date productTime = null;
        Date installedTime = null;
        String brand = null;
        String deviceTypeName = null;
        String propertyNumber = null;
        String model = null;
        String deviceName = null;
        String otherDescription = null;
        String productTimeText = null;
        String installedTimeText = null;
        String keeperName = null;

        // Mask 5 is bit 1 or bit 4; after only setEditing the flags are 2, so this block and the
        // setText calls guarded by the same mask are skipped, and the edits keep whatever the user
        // typed.
        if ((flags & 5L) != 0L) {
            AppModels appModels = AppModels.InstanceHolder.instance;
            String keeper = null;
            if (dataBean != null) {
                productTime = dataBean.getProductTime();
                installedTime = dataBean.getInstalledTime();
                brand = dataBean.getBrand();
                deviceTypeName = dataBean.getDeviceTypeName();
                propertyNumber = dataBean.getPropertyNumber();
                model = dataBean.getModel();
                deviceName = dataBean.getDeviceName();
                otherDescription = dataBean.getOtherDescription();
                keeper = dataBean.getKeeper();
            }

            // With a null dataBean the dates and keeper stay null and are still passed to
            // formatDate and getEmployeeName.
            productTimeText = DateFormatUtils.formatDate(productTime);
            installedTimeText = DateFormatUtils.formatDate(installedTime);
            if (appModels != null) {
                keeperName = appModels.getEmployeeName(keeper);
            }
        }
        int visibility = 0;
        long masked = flags & 6L;
        String text = null;
        if (masked != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset editing flag gives the
            // new_device title and a visible back button.
            boolean isEditing = ViewDataBinding.safeUnbox(editingValue);
            if (masked != 0L) {
                flags |= isEditing ? 16L : 8L;
                flags |= isEditing ? 64L : 32L;
            }
            text = this.remarkText.getResources().getString(isEditing ? R.string.edit_device : R.string.new_device);
            // 8 is View.GONE and 0 is View.VISIBLE: while editing, the back button is removed from
            // the layout and the title reads edit_device.
            visibility = isEditing ? 8 : 0;
        }
        if ((flags & 6L) != 0L) {
            this.backButton.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.remarkText, text);
        }
        if ((5L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.deviceNameEdit, deviceName);
            TextViewBindingAdapter.setText(this.modelEdit, model);
            TextViewBindingAdapter.setText(this.brandEdit, brand);
            TextViewBindingAdapter.setText(this.propertyNumberEdit, propertyNumber);
            TextViewBindingAdapter.setText(this.otherDescriptionEdit, otherDescription);
            TextViewBindingAdapter.setText(this.modelText, productTimeText);
            TextViewBindingAdapter.setText(this.timeText, installedTimeText);
            TextViewBindingAdapter.setText(this.addressText, keeperName);
            TextViewBindingAdapter.setText(this.valueText1, deviceTypeName);
        }
        // Bit 4 alone gates this, so watchers are attached after construction or invalidateAll,
        // not on each data change; on the first pass they come after the setText calls above,
        // which therefore do not trigger the listeners.
        if ((flags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.deviceNameEdit, null, null, null, this.deviceNameListener);
            TextViewBindingAdapter.setTextWatcher(this.modelEdit, null, null, null, this.modelListener);
            TextViewBindingAdapter.setTextWatcher(this.brandEdit, null, null, null, this.brandListener);
            TextViewBindingAdapter.setTextWatcher(this.propertyNumberEdit, null, null, null, this.propertyNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.otherDescriptionEdit, null, null, null, this.otherDescriptionListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setDeviceInfo(@Nullable DeviceInfoVOBean.DataBean deviceInfo) {
        this.deviceInfo = deviceInfo;
        synchronized (this) {
            // Bit 1 refreshes the data views only; the title and back button, under mask 6, are
            // left as they are. The bean is not registered for change events, so edits made to it
            // elsewhere show only after another setDeviceInfo or invalidateAll.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int index) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 4 already selects every group in executeBindings.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value of the wrong type for a matched id fails the cast
        // with ClassCastException.
        if (10 == variableId) { // "isEdit"
            setEditing((Boolean) variable);
        } else if (3 == variableId) { // "data"
            setDeviceInfo((DeviceInfoVOBean.DataBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
