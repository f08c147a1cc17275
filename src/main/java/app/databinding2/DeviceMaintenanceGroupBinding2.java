/*
 * Binds a maintenance group bean and two Boolean flags to an edit form, and writes edits from two
 * input fields back into the bean. setGroup, setDeleteVisible and setEditingEnabled set bits 0x1,
 * 0x2 and 0x4 of dirtyFlags and request a rebind; 0x8 means a full refresh. executeBindings clears
 * the flags under a lock, then recomputes only the values whose masks match. Group texts use 0x9,
 * groupLayout visibility 0xa, save button visibility 0xc, and the hint 0xe. Names and the priority
 * text come from the AppModels holder instance; dates and durations come from DateFormatUtils.
 */
package app.databinding2;

import android.content.res.Resources;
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

import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceGroupVO;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.util.DateFormatUtils;

public class DeviceMaintenanceGroupBinding2 extends GroupEditBinding {

    /**
     * Maps ids of views without bound expressions to slots 13 to 19 of the array mapBindings
     * fills, so the parent constructor still receives them.
     */
    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.toolbar, 13);
        idToIndex.put(2131296604, 14);
        idToIndex.put(2131296591, 15);
        idToIndex.put(2131296597, 16);
        idToIndex.put(2131296610, 17);
        idToIndex.put(2131296582, 18);
        idToIndex.put(R.id.form_row_3, 19);
    }

    /**
     * Starts with all bits set; the constructor narrows it to 0x8, which every mask in
     * executeBindings includes.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Two-way binding for the description field: it reads the current text and stores it on the
     * bound group, dropping the edit when no group is set. It is attached only in a full-refresh
     * pass.
     */
    public InverseBindingListener descriptionInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(descriptionInput);
            DeviceMaintenanceGroupVO.DataBean dataBean = group;
            if ((dataBean != null ? true : false)) {
                dataBean.setDescription(text);
            }
        }
    };

    /**
     * Same write-back as above, for the name field into the group name.
     */
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            DeviceMaintenanceGroupVO.DataBean dataBean = group;
            if ((dataBean != null ? true : false)) {
                dataBean.setDeviceMaintenanceGroupName(text);
            }
        }
    };

    /**
     * Walks the inflated tree into a 20-slot array. Slot 0 is the root LinearLayout, slots 1 to 12
     * are tagged views, and slots 13 to 19 come from idToIndex.
     */
    public DeviceMaintenanceGroupBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, idToIndex));
    }

    private DeviceMaintenanceGroupBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[19], (Button) bindings[12],
                (EditText) bindings[3], (EditText) bindings[2], (LinearLayout) bindings[18],
                (LinearLayout) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[14],
                (LinearLayout) bindings[7], (LinearLayout) bindings[17], (Toolbar) bindings[13],
                (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[1]);
        saveButton.setTag(null);
        descriptionInput.setTag(null);
        nameInput.setTag(null);
        groupLayout.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        descriptionLabel.setTag(null);
        nameLabel.setTag(null);
        typeLabel.setTag(null);
        statusLabel.setTag(null);
        ownerLabel.setTag(null);
        hintLabel.setTag(null);
        setRootTag(root);
        // Setting 0x8 under the lock marks everything dirty, so the first executeBindings writes
        // every view and attaches both text watchers.
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stores the flag, marks bit 0x4, notifies listeners with id 10 and schedules a rebind; the
     * flag drives save button visibility and the hint.
     */
    @Override
    public void setEditingEnabled(@Nullable Boolean editingEnabled) {
        this.editingEnabled = editingEnabled;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Stores the flag, marks bit 0x2, notifies listeners with id 12 and schedules a rebind; the
     * flag drives groupLayout visibility and the hint.
     */
    @Override
    public void setDeleteVisible(@Nullable Boolean deleteVisible) {
        this.deleteVisible = deleteVisible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Snapshots and clears the flags under the lock, so a setter running during the pass sets
     * fresh bits and triggers another rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeviceMaintenanceGroupVO.DataBean vGroup = this.group;
        Boolean deleteVisible = this.deleteVisible;
        Boolean editingEnabled = this.editingEnabled;
        String deviceMaintenanceGroupName;
        String groupText;
        String maintainerName;
        String parkName;
        CharSequence priorityText;
        String estimatedTimeText;
        String description;
        String startText;
        String deviceName;
        // Runs only on a group change or a full refresh. Otherwise all texts stay null and the
        // writes guarded by 0x9 are skipped, so the views keep their old text.
        if ((dirtyFlags & 0x9L) != 0L) {
            AppModels appModels = AppModels.Holder.INSTANCE;
            String maintainer;
            String parkId;
            int estimatedTime;
            Date maintenanceStart;
            int priority;
            // A null group gives null texts and zero for priority and estimated time, and
            // describeGroup and the formatters are called with those values.
            if (vGroup != null) {
                deviceMaintenanceGroupName = vGroup.getDeviceMaintenanceGroupName();
                maintainer = vGroup.getMaintainer();
                parkId = vGroup.getParkId();
                description = vGroup.getDescription();
                estimatedTime = vGroup.getEstimatedTime();
                deviceName = vGroup.getDeviceName();
                priority = vGroup.getPriority();
                maintenanceStart = vGroup.getMaintenanceStart();
            } else {
                deviceMaintenanceGroupName = null;
                priority = 0;
                maintainer = null;
                parkId = null;
                description = null;
                estimatedTime = 0;
                deviceName = null;
                maintenanceStart = null;
            }
            groupText = DateFormatUtils.describeGroup(vGroup);
            if (appModels != null) {
                maintainerName = appModels.getEmployeeName(maintainer);
                parkName = appModels.getVillageName(parkId);
                priorityText = appModels.getNumberText(priority);
            } else {
                priorityText = null;
                maintainerName = null;
                parkName = null;
            }
            estimatedTimeText = DateFormatUtils.formatEstimatedTime(estimatedTime);
            startText = DateFormatUtils.formatDate(maintenanceStart);
        } else {
            groupText = null;
            priorityText = null;
            deviceMaintenanceGroupName = null;
            estimatedTimeText = null;
            description = null;
            maintainerName = null;
            parkName = null;
            startText = null;
            deviceName = null;
        }
        int show;
        if ((dirtyFlags & 0xaL) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset deleteVisible makes
            // groupLayout GONE.
            boolean deleteVisibleValue = ViewDataBinding.safeUnbox(deleteVisible);
            if ((dirtyFlags & 0x100L) != 0L) {
                if (deleteVisibleValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (deleteVisibleValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            show = deleteVisibleValue ? View.VISIBLE : View.GONE;
        } else {
            show = 0;
        }
        boolean state;
        int show2;
        if ((dirtyFlags & 0xeL) != 0L) {
            // The same null-to-false rule applies to editingEnabled. A false state sets local bit
            // 0x100, which selects the create tip below; a true state sets 0x200 and skips it.
            state = ViewDataBinding.safeUnbox(editingEnabled);
            if ((dirtyFlags & 0xcL) != 0L) {
                dirtyFlags |= state ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                if (state) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0L) {
                // The save button is hidden while editingEnabled is true and shown when it is
                // false or null.
                show2 = state ? View.GONE : View.VISIBLE;
            } else {
                show2 = 0;
            }
        } else {
            show2 = 0;
            state = false;
        }
        // Computes the tip only when 0x100 was set in this pass, meaning editing is off and a flag
        // changed or a full refresh ran. deleteVisible true picks new_regular_task; false picks
        // new_task.
        long tipFlags = dirtyFlags & 0x100L;
        String hint;
        if (tipFlags != 0L) {
            boolean deleteVisibleValue = ViewDataBinding.safeUnbox(deleteVisible);
            if (tipFlags != 0L) {
                if (deleteVisibleValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (deleteVisibleValue) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            Resources resources;
            int stringId;
            if (deleteVisibleValue) {
                resources = hintLabel.getResources();
                stringId = R.string.new_regular_task;
            } else {
                resources = hintLabel.getResources();
                stringId = R.string.new_task;
            }
            hint = resources.getString(stringId);
        } else {
            hint = null;
        }
        // The edit mode hint takes precedence over the delete/create tip
        long hintFlags = dirtyFlags & 0xeL;
        // For example, with editingEnabled true and deleteVisible true, 0x200 is set, the tip
        // block is skipped and the hint becomes edit_regular_task. With editingEnabled false, the
        // hint stays new_regular_task.
        if (hintFlags != 0L) {
            if (state) {
                hint = hintLabel.getResources().getString(R.string.edit_regular_task);
            }
        } else {
            // A group-only change leaves hintFlags at 0, so the hint label is not rewritten.
            hint = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.saveButton.setVisibility(show2);
        }
        // The values do not follow the view names: for example, titleView shows the formatted
        // estimated time and ownerLabel shows the start date.
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionInput, description);
            TextViewBindingAdapter.setText(this.nameInput, deviceMaintenanceGroupName);
            TextViewBindingAdapter.setText(this.titleView, estimatedTimeText);
            TextViewBindingAdapter.setText(this.subtitleView, deviceName);
            TextViewBindingAdapter.setText(this.descriptionLabel, maintainerName);
            TextViewBindingAdapter.setText(this.nameLabel, parkName);
            TextViewBindingAdapter.setText(this.typeLabel, priorityText);
            TextViewBindingAdapter.setText(this.statusLabel, groupText);
            TextViewBindingAdapter.setText(this.ownerLabel, startText);
        }
        // Text watchers are attached only on bit 0x8, which this class sets in the constructor and
        // in invalidateAll, so ordinary data changes do not re-add them.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, descriptionInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            this.groupLayout.setVisibility(show);
        }
        if (hintFlags != 0L) {
            TextViewBindingAdapter.setText(this.hintLabel, hint);
        }
    }

    /**
     * True while any dirty bit is still unprocessed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * No observable fields are tracked, since the local field count is 0, so nothing ever reports
     * a change here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the bean, marks 0x1, notifies with id 3 and schedules a rebind. The inverse listeners
     * read this field on each edit, so they write into whichever group is current.
     */
    @Override
    public void setGroup(@Nullable DeviceMaintenanceGroupVO.DataBean group) {
        this.group = group;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Replaces the flags with 0x8, which satisfies every mask, so all views and both watchers are
     * set again on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for ids 10, 12 and 3; any other id returns false, and a value of the
        // wrong type fails the cast.
        if (10 == variableId) { // "isEdit"
            setEditingEnabled((Boolean) variable);
        } else if (12 == variableId) { // "isRegular"
            setDeleteVisible((Boolean) variable);
        } else if (3 == variableId) { // "data"
            setGroup((DeviceMaintenanceGroupVO.DataBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
