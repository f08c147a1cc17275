/*
 * Renders one maintenance record into a detail layout: a progress bar, several texts, a state
 * colour, and the visibility of the root and content areas. setDataBean and setTitle store a
 * value, set a bit in dirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose inputs changed. Bit 0x1 stands for the bean, 0x2 for
 * the title and 0x4 for a full refresh; higher bits are set only on the local copy, to steer later
 * branches of the same pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavabex.AppModels;
import com.quavabex.bean.DeviceMaintenanceVOBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.DateFormatUtils;

public class DeviceMaintenanceDetailBinding extends DeviceMaintenanceBinding2 {

    /**
     * Maps ids of views with no bound expression to slots 11 to 13 of the array mapBindings fills,
     * so these views are still handed to the parent constructor.
     */
    @Nullable
    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(2131296967, 11);
        idToIndex.put(2131296968, 12);
        idToIndex.put(2131296969, 13);
    }

    /**
     * Starts with every bit set; the constructor then narrows it to 0x4, so the first pass treats
     * all inputs as changed.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Walks the inflated tree into a 14-slot array. Slot 0 is the root FrameLayout, slots 1 to 10
     * are tagged views, and slots 11 to 13 come from idToIndex.
     */
    public DeviceMaintenanceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, idToIndex));
    }

    private DeviceMaintenanceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[10], (ProgressBar) bindings[8],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1],
                (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13],
                (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5]);
        contentLayout.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        nameView.setTag(null);
        codeView.setTag(null);
        statusView.setTag(null);
        dateView.setTag(null);
        typeView.setTag(null);
        modelView.setTag(null);
        remarkView.setTag(null);
        addressView.setTag(null);
        setRootTag(root);
        // Set under the lock because setters may change flags from another thread. 0x4 matches
        // both masks 0x5 and 0x7 in executeBindings, so every view is written on the first pass.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stores the title, marks bit 0x2, and notifies listeners with id 18 before scheduling a
     * rebind; only the addressView text depends on it.
     */
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Works on a snapshot: the field is zeroed under the lock, so a setter that runs during this
     * pass sets fresh bits and causes another rebind instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeviceMaintenanceVOBean.DataBean vBean = this.mDataBean;
        String title = this.title;
        // The mask 0x5 matches a bean change or a full refresh. A title-only change skips all
        // bean-derived values, leaving them null or zero, and skips the view writes guarded by
        // 0x5.
        long beanFlags = dirtyFlags & 0x5L;
        String dateRange;
        int stateTextColor;
        int progress;
        int rootVisibility;
        String parkName;
        CharSequence priorityText;
        int contentVisibility;
        int dateVisibility;
        String maintenanceStateName;
        String deviceMaintenanceName;
        int secondProgress;
        String deviceTypeName;
        String maintainer;
        if (beanFlags != 0L) {
            AppModels appModels = AppModels.Holder.INSTANCE;
            int maintenanceCycleType;
            int cancel;
            String parkId;
            int priority;
            if (vBean != null) {
                maintainer = vBean.getMaintainer();
                maintenanceCycleType = vBean.getMaintenanceCycleType();
                cancel = vBean.getCancel();
                parkId = vBean.getParkId();
                deviceTypeName = vBean.getDeviceTypeName();
                maintenanceStateName = vBean.getMaintenanceStateName();
                priority = vBean.getPriority();
                deviceMaintenanceName = vBean.getDeviceMaintenanceName();
            } else {
                maintainer = null;
                cancel = 0;
                parkId = null;
                maintenanceCycleType = 0;
                deviceTypeName = null;
                maintenanceStateName = null;
                deviceMaintenanceName = null;
                priority = 0;
            }
            // Maintenance window shown as "start~end" (start plus the cycle length in days)
            if (vBean != null && vBean.getMaintenanceStart() != null) {
                SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(vBean.getMaintenanceStart());
                // Field 5 is Calendar.DATE. For example, a start of 03-28 with a cycle of 5 gives
                // "03-28~04-02", because the calendar rolls over into the next month.
                calendar.add(5, vBean.getMaintenanceCycle());
                dateRange = format.format(vBean.getMaintenanceStart()) + "~" + format.format(calendar.getTime());
            } else {
                dateRange = "";
            }
            stateTextColor = DateFormatUtils.getStateColor(vBean);
            // Progress goes to the primary bar when the maintenance state is negative and to the
            // secondary bar otherwise, so at most one of the two is non-zero; both are 0 without a
            // bean.
            progress = vBean != null && vBean.getMaintenanceState() < 0 ? DateFormatUtils.getProgress(vBean) : 0;
            boolean vBeanNull = vBean == null;
            secondProgress = vBean != null && vBean.getMaintenanceState() >= 0 ? DateFormatUtils.getProgress(vBean) : 0;
            if (beanFlags != 0L) {
                dirtyFlags |= vBeanNull ? 1024L : 512L;
            }
            boolean noCycleType = maintenanceCycleType == 0;
            boolean cancelled = cancel == 1;
            // 4 is View.INVISIBLE, so with no bean the root hides but keeps its space; with a bean
            // it is 0, which is VISIBLE.
            rootVisibility = vBeanNull ? 4 : 0;
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= noCycleType ? 256L : 128L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= cancelled ? 16L : 8L;
            }
            if (appModels != null) {
                parkName = appModels.getVillageName(parkId);
                priorityText = appModels.getNumberText(priority);
            } else {
                priorityText = null;
                parkName = null;
            }
            // Content stays GONE (8) unless cancel equals 1. The date view is GONE when the cycle
            // type is 0 and VISIBLE otherwise.
            contentVisibility = 8;
            dateVisibility = noCycleType ? 8 : 0;
            if (cancelled) {
                contentVisibility = 0;
            }
        } else {
            dateRange = null;
            stateTextColor = 0;
            progress = 0;
            rootVisibility = 0;
            priorityText = null;
            secondProgress = 0;
            maintenanceStateName = null;
            deviceMaintenanceName = null;
            parkName = null;
            dateVisibility = 0;
            contentVisibility = 0;
            maintainer = null;
            deviceTypeName = null;
        }
        // The mask 0x7 covers bean, title and full refresh, because the address text depends on
        // both inputs. A null title sets local bit 0x40; a non-null title sets 0x20.
        long titleFlags = dirtyFlags & 0x7L;
        boolean titleNull;
        if (titleFlags != 0L) {
            titleNull = title == null;
            if (titleFlags != 0L) {
                if (titleNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            titleNull = false;
        }
        // Without a title the maintainer's display name is shown instead
        String maintainerText;
        // Re-reads the maintainer from the bean because a title-only pass skipped the bean block
        // and left maintainer null. For example, setting the title to null alone gives flags 0x2:
        // the bean block is skipped, 0x40 is set, and the maintainer is fetched here so its
        // employee name is shown.
        if ((dirtyFlags & 0x40L) != 0L) {
            AppModels appModels = AppModels.Holder.INSTANCE;
            if (vBean != null) {
                maintainer = vBean.getMaintainer();
            }
            if (appModels != null) {
                maintainerText = appModels.getEmployeeName(maintainer);
            } else {
                maintainerText = null;
            }
        } else {
            maintainerText = null;
        }
        long textFlags = dirtyFlags & 0x7L;
        if (textFlags != 0L) {
            // A non-null title replaces the looked-up name. With title "A", the address view shows
            // "A" and getEmployeeName is never called.
            if (!titleNull) {
                maintainerText = title;
            }
        } else {
            maintainerText = null;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
            this.rootLayout.setVisibility(rootVisibility);
            this.progressBar.setProgress(progress);
            this.progressBar.setSecondaryProgress(secondProgress);
            TextViewBindingAdapter.setText(this.nameView, deviceMaintenanceName);
            TextViewBindingAdapter.setText(this.codeView, parkName);
            TextViewBindingAdapter.setText(this.statusView, priorityText);
            this.dateView.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.typeView, maintenanceStateName);
            this.typeView.setTextColor(stateTextColor);
            TextViewBindingAdapter.setText(this.modelView, dateRange);
            TextViewBindingAdapter.setText(this.remarkView, deviceTypeName);
            // The raw maintainer value becomes the address view's tag, while its text shows either
            // the resolved name or the title.
            this.addressView.setTag(maintainer);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.addressView, maintainerText);
        }
    }

    /**
     * Reports true while any dirty bit, including the construction-time 0x4, is still unprocessed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * No observable fields are registered, since the parent got a local field count of 0, so there
     * is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDataBean(@Nullable DeviceMaintenanceVOBean.DataBean dataBean) {
        mDataBean = dataBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in. 0x4 alone already passes every mask,
     * so all views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for ids 18 and 3; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (18 == variableId) { // "personnelEmployeeName"
            setTitle((String) variable);
        } else if (3 == variableId) { // "data"
            setDataBean((DeviceMaintenanceVOBean.DataBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
