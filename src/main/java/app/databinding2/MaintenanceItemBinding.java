/*
 * Binds one maintenance record to a list row. setMaintenance, or setVariable with id 3, stores the
 * record, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock, derives icons, colours, texts and visibilities from the record's state,
 * dates and alert text, and writes them to the views. Bit 0x2, set by the constructor and
 * invalidateAll, leads to the same full recompute.
 */
package app.databinding2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsanix.libnetwork.R;
import com.quavabex.AppModels;
import com.quavabex.RCApp;
import com.quavabex.bean.DeviceMaintenanceVOBean;

import java.util.Date;

import app.util.DateFormatUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MaintenanceItemBinding extends DeviceMaintenanceBaseBinding {

    /**
     * Maps resource ids of views that have no binding expression to slots 19–24 of the 25-slot
     * array filled by mapBindings. Slots 0–18 are located through their layout tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.date_key_text_schedule, 19);
        sViewsWithIds.put(R.id.second_icon_schedule, 20);
        sViewsWithIds.put(R.id.code_key_text_schedule, 21);
        sViewsWithIds.put(R.id.states_text_schedule, 22);
        sViewsWithIds.put(R.id.time_key_text_schedule, 23);
        sViewsWithIds.put(R.id.start_info_layout_schedule, 24);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView stateText2;
    @NonNull
    public final TextView durationText;

    public MaintenanceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and collects every view into the array, which the
        // private constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private MaintenanceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices passed here must follow the base class constructor's parameter order
        // exactly. A swapped index hands the wrong view to a base field, or throws
        // ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[24]
            );
        // Clears the tags used to locate views during mapping, so they don't remain on the views.
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.tertiaryIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateText2 = (android.widget.TextView) bindings[1];
        this.stateText2.setTag(null);
        this.durationText = (android.widget.TextView) bindings[2];
        this.durationText.setTag(null);
        this.titleText.setTag(null);
        this.codeText.setTag(null);
        this.typeText.setTag(null);
        this.locationText.setTag(null);
        this.stateText.setTag(null);
        this.timeText.setTag(null);
        this.nextTimeText.setTag(null);
        this.descriptionText.setTag(null);
        this.priorityText.setTag(null);
        this.remarkText.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.thirdDivider.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be found from
        // the view.
        setRootTag(root);
        synchronized(this) {
                // 0x2 marks everything dirty, so the first pass fills every view with defaults
                // even if no record is ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against a concurrent setMaintenance. Any set bit means a
        // pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to handle.
        return false;
    }

    public void setMaintenance(@Nullable DeviceMaintenanceVOBean.DataBean Maintenance) {
        // data is the field inherited from the base binding. executeBindings reads it at bind
        // time, not at this moment.
        this.data = Maintenance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id setVariable accepts, so property listeners and generic
        // variable setting stay in step.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and resets the flags under the lock, so a change arriving during this pass
        // sets a bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceMaintenanceVOBean.DataBean Maintenance = data;
        // Non-zero when the record changed (0x1) or the whole binding was invalidated (0x2).
        long changedFlags = dirtyFlags & 0x3L;
        String maintenanceStateName;
        Drawable secondaryIconDrawable;
        String maintenanceEndText;
        int primaryColor;
        int endVisibility;
        int startVisibility;
        int stateTextColor;
        int alertVisibility;
        String createTimeText;
        int createTimeVisibility;
        int alertColor;
        Drawable primaryIconDrawable;
        String duration;
        String maintenanceStartText;
        String alertText;
        Drawable tertiaryBackground;
        int finishColor;
        String maintainerName;

        if (changedFlags != 0) {
            AppModels appModels = AppModels.Holder.INSTANCE;
            Date maintenanceEnd;
            String maintainer;
            Date maintenanceStart;
            Date createTime;
            // A null record gives null dates, maintainer and state name, so the date views become
            // INVISIBLE and every state lookup below falls back to 0.
            if (Maintenance != null) {
                maintenanceEnd = Maintenance.getMaintenanceEnd();
                maintainer = Maintenance.getMaintainer();
                maintenanceStateName = Maintenance.getMaintenanceStateName();
                maintenanceStart = Maintenance.getMaintenanceStart();
                createTime = Maintenance.getCreateTime();
            } else {
                maintenanceEnd = null;
                maintainer = null;
                maintenanceStateName = null;
                maintenanceStart = null;
                createTime = null;
            }

            // icons and colours follow the maintenance state; a non-empty alert text takes precedence
            int iconState;
            if (Maintenance == null) {
                iconState = 0;
            } else {
                iconState = Maintenance.getMaintenanceState();
            }
            // Primary icon by state: 1 gives the blue mark; 2, 3 or 4 give the orange mark; any
            // other value, including 0 for a null record, gives the gray mark.
            int primaryIconId = iconState == 1 ? R.mipmap.maintenance_mark_blue : iconState != 3 && iconState != 2 && iconState != 4 ? R.mipmap.maintenance_mark_gray : R.mipmap.maintenance_mark_orange;
            primaryIconDrawable = RCApp.appContext.getResources().getDrawable(primaryIconId);

            int colorState;
            if (Maintenance == null) {
                colorState = 0;
            } else {
                colorState = Maintenance.getMaintenanceState();
            }
            // Primary colour: state 1 uses colorAccent, 2–4 use grayLevelE6, and any other value
            // uses blue. For example, state 3 shows an orange primary icon with grayLevelE6 text.
            int primaryColorId = colorState == 1 ? R.color.colorAccent : colorState != 3 && colorState != 2 && colorState != 4 ? R.color.blue : R.color.grayLevelE6;
            primaryColor = RCApp.appContext.getResources().getColor(primaryColorId);

            int secondaryIconState;
            if (Maintenance == null) {
                secondaryIconState = 0;
            } else {
                secondaryIconState = Maintenance.getMaintenanceState();
            }
            // A non-empty alert text forces the red mark whatever the state. Otherwise state 2 or
            // 4 gives blue, 3 gives orange, and the rest give gray.
            int secondaryIconId = !TextUtils.isEmpty(DateFormatUtils.getAlertText(Maintenance)) ? R.mipmap.maintenance_mark_red
                    : secondaryIconState != 2 && secondaryIconState != 4 ? secondaryIconState == 3 ? R.mipmap.maintenance_mark_orange : R.mipmap.maintenance_mark_gray : R.mipmap.maintenance_mark_blue;
            secondaryIconDrawable = RCApp.appContext.getResources().getDrawable(secondaryIconId);

            // Only state 3 switches the finish colour to colorAccent; every other state, including
            // a null record, uses blue.
            int finishColorId = (Maintenance == null ? 0 : Maintenance.getMaintenanceState()) == 3 ? R.color.colorAccent : R.color.blue;
            finishColor = RCApp.appContext.getResources().getColor(finishColorId);

            stateTextColor = DateFormatUtils.getStateColor(Maintenance);

            if (Maintenance == null) {
                // A null record skips formatDuration and shows this fixed string directly.
                duration = "0\u5206";
            } else {
                Date start = Maintenance.getMaintenanceStart();
                Date end = Maintenance.getMaintenanceEnd();
                // seconds between start and end, or since start while still running
                duration = DateFormatUtils.formatDuration(start != null && end != null
                        ? (end.getTime() - start.getTime()) / 1000L
                        : start != null ? (new Date().getTime() - start.getTime()) / 1000L : 0L);
            }

            int tertiaryState;
            if (Maintenance == null) {
                tertiaryState = 0;
            } else {
                tertiaryState = Maintenance.getMaintenanceState();
            }
            // State 3 selects the blue mark and anything else the gray one. It is applied as the
            // view's background rather than as its image.
            int tertiaryBackgroundId = tertiaryState == 3 ? R.mipmap.maintenance_mark_blue : R.mipmap.maintenance_mark_gray;
            tertiaryBackground = RCApp.appContext.getResources().getDrawable(tertiaryBackgroundId);

            int alertState;
            if (Maintenance == null) {
                alertState = 0;
            } else {
                alertState = Maintenance.getMaintenanceState();
            }
            int alertColorId;
            if (!TextUtils.isEmpty(DateFormatUtils.getAlertText(Maintenance))) {
                alertColorId = R.color.red;
            } else {
                // Without an alert, states 2 and 4 use colorAccent, 3 uses grayLevelE6 and the
                // rest use blue. This ordering differs from the primary colour mapping above.
                alertColorId = alertState != 2 && alertState != 4 ? alertState == 3 ? R.color.grayLevelE6 : R.color.blue : R.color.colorAccent;
            }
            alertColor = RCApp.appContext.getResources().getColor(alertColorId);

            alertText = DateFormatUtils.getAlertText(Maintenance);
            maintenanceEndText = DateFormatUtils.formatDate(maintenanceEnd);
            boolean endMissing = maintenanceEnd == null;
            maintenanceStartText = DateFormatUtils.formatDate(maintenanceStart);
            boolean startMissing = maintenanceStart == null;
            createTimeText = DateFormatUtils.formatDate(createTime);
            boolean createTimeMissing = createTime == null;
            boolean alertEmpty = TextUtils.isEmpty(alertText);

            // These bits are set only on the local copy and record which branch each test took.
            // The view update below checks just 0x3.
            if (changedFlags != 0) {
                if(endMissing) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(startMissing) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(createTimeMissing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(alertEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Resolves the maintainer value to a display name through the AppModels singleton; it
            // stays null when the singleton is null.
            maintainerName = appModels != null ? appModels.getEmployeeName(maintainer) : null;
            // Missing dates use INVISIBLE so the row keeps its height. An empty alert uses GONE,
            // which collapses its view.
            endVisibility = endMissing ? View.INVISIBLE : View.VISIBLE;
            startVisibility = startMissing ? View.INVISIBLE : View.VISIBLE;
            alertVisibility = alertEmpty ? View.GONE : View.VISIBLE;
            createTimeVisibility = createTimeMissing ? View.INVISIBLE : View.VISIBLE;
        } else {
            // Defaults for the no-change case. They are never written, because the update below is
            // guarded by the same bits.
            tertiaryBackground = null;
            duration = null;
            createTimeText = null;
            secondaryIconDrawable = null;
            alertText = null;
            alertColor = 0;
            createTimeVisibility = 0;
            primaryIconDrawable = null;
            maintenanceEndText = null;
            stateTextColor = 0;
            primaryColor = 0;
            maintenanceStateName = null;
            endVisibility = 0;
            maintainerName = null;
            maintenanceStartText = null;
            alertVisibility = 0;
            finishColor = 0;
            startVisibility = 0;
        }
        // Every view is written together whenever either the record bit or the invalidate bit was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryIcon.setImageDrawable(primaryIconDrawable);
            this.secondaryIcon.setImageDrawable(secondaryIconDrawable);
            this.tertiaryIcon.setBackground(tertiaryBackground);
            TextViewBindingAdapter.setText(this.stateText2, maintenanceStateName);
            this.stateText2.setTextColor(stateTextColor);
            TextViewBindingAdapter.setText(this.durationText, duration);
            this.titleText.setTextColor(primaryColor);
            TextViewBindingAdapter.setText(this.codeText, maintenanceEndText);
            this.codeText.setTextColor(primaryColor);
            this.codeText.setVisibility(endVisibility);
            TextViewBindingAdapter.setText(this.typeText, createTimeText);
            this.typeText.setVisibility(createTimeVisibility);
            this.locationText.setTextColor(alertColor);
            TextViewBindingAdapter.setText(this.stateText, alertText);
            this.stateText.setVisibility(alertVisibility);
            this.timeText.setTextColor(finishColor);
            TextViewBindingAdapter.setText(this.nextTimeText, maintenanceStartText);
            this.nextTimeText.setTextColor(finishColor);
            this.nextTimeText.setVisibility(startVisibility);
            // The same maintainer name goes to descriptionText and priorityText, coloured with the
            // primary and alert colours respectively.
            TextViewBindingAdapter.setText(this.descriptionText, maintainerName);
            this.descriptionText.setTextColor(primaryColor);
            TextViewBindingAdapter.setText(this.priorityText, maintainerName);
            this.priorityText.setTextColor(alertColor);
            this.remarkText.setTextColor(finishColor);
            // The dividers get a new ColorDrawable on each pass, so they always match the current
            // colours.
            this.firstDivider.setBackground(new ColorDrawable(finishColor));
            this.secondDivider.setBackground(new ColorDrawable(alertColor));
            this.thirdDivider.setBackground(new ColorDrawable(primaryColor));
        }
    }
    /**
     * The all-ones initializer is replaced by 0x2 in the constructor before the first rebind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it in. A pending 0x1 is dropped, but 0x2 triggers the
            // same full recompute.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 3 is accepted. Other ids return false so the caller knows the variable was not
        // taken.
        if (3 == variableId) { // "data"
            setMaintenance((DeviceMaintenanceVOBean.DataBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
