/*
 * Binds a work-order bean, a date format and a state helper to twelve text views inside a
 * ScrollView. Each of the three setters stores its value, raises one dirty bit and schedules a
 * pass. The bean is also registered as an observable under local id 0, and onChangeWorkOrder turns
 * its property change ids into narrower bits. executeBindings snapshots and clears the flags,
 * reads only the bean properties whose masks match, formats the created and end dates with the
 * date format, takes the use-time text from the state helper, and writes only the matching views.
 * The constructor re-exposes the superclass views under the names used here and marks everything
 * for a first full pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wheel.picker.TimeBean;
import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderBean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WorkOrderInfoBindingImpl extends WorkOrderDetailBinding {

    /**
     * Slots 13 to 16 are found by id. Slots 1 to 12 hold the text views the layout marks for
     * binding and slot 0 holds the ScrollView root, 17 slots in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_state, 13);
        sViewsWithIds.put(R.id.duration_label, 14);
        sViewsWithIds.put(R.id.info_content, 15);
        sViewsWithIds.put(R.id.info_time, 16);
    }
    @NonNull
    public final ScrollView scrollView;
    // The bound text views under the names this class uses; each is the superclass view of the
    // same slot.
    @NonNull
    public final TextView createdDateView;
    @NonNull
    public final TextView createdNameView;
    @NonNull
    public final TextView coNameView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView employeeView;
    @NonNull
    public final TextView endTimeView;
    @NonNull
    public final TextView numberView;
    @NonNull
    public final TextView orderTitleView;
    @NonNull
    public final TextView priorityView;
    @NonNull
    public final TextView processTypeView;
    @NonNull
    public final TextView summaryView;
    @NonNull
    public final TextView useTimeView;

    public WorkOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private WorkOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the work order is observed, under id 0. The order of
        // the casts must match the superclass parameters, because the field pairing below depends
        // on it.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Same views as the superclass fields, paired slot by slot in the order of the superclass
        // parameters.
        this.createdDateView = this.orderNoText;
        this.createdNameView = this.typeText;
        this.coNameView = this.statusText;
        this.dateView = this.reporterText;
        this.employeeView = this.locationText;
        this.endTimeView = this.assigneeText;
        this.numberView = this.deadlineText;
        this.orderTitleView = this.durationText;
        this.priorityView = this.finishText;
        this.processTypeView = this.amountText;
        this.summaryView = this.priorityText;
        this.useTimeView = this.remarkText;
        // Clears the binding tags on the twelve bound text views and the root before setRootTag
        // ties the root to this binding.
        this.createdDateView.setTag(null);
        this.createdNameView.setTag(null);
        this.coNameView.setTag(null);
        this.dateView.setTag(null);
        this.employeeView.setTag(null);
        this.endTimeView.setTag(null);
        this.numberView.setTag(null);
        this.orderTitleView.setTag(null);
        this.priorityView.setTag(null);
        this.processTypeView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.summaryView.setTag(null);
        this.useTimeView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x100 is the invalidate bit. Every mask in executeBindings includes it, so the first
            // pass fills all twelve views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including a single-property bit raised by onChangeWorkOrder before
            // its pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStateHelper(@Nullable TimeBean StateHelper) {
        // Raises 0x2, which only the use-time mask 0x103 includes, so replacing the helper
        // rewrites the use-time view and nothing else; the helper itself is not observed.
        this.mStateHelper = StateHelper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The ids passed to notifyPropertyChanged here and in the two setters below are the same
        // ones setVariable maps to each setter.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setWorkOrder(@Nullable WorkOrderBean WorkOrder) {
        // Registration comes first. It moves the listener from the previous bean to the new one
        // (or drops it for null), so later property changes on this bean reach onChangeWorkOrder.
        // Bit 0x1 is in every mask, so a new bean refreshes all twelve views.
        updateRegistration(0, WorkOrder);
        this.mWorkOrder = WorkOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDateFormat(@Nullable SimpleDateFormat DateFormat) {
        // Raises 0x4, tested only by 0x105, so a new format re-renders the created date, which is
        // shown twice, and the end time.
        this.mDateFormat = DateFormat;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, the work order from setWorkOrder, so every other id
        // returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeWorkOrder(fieldId);
        }
        return false;
    }
    /**
     * Turns the bean's property id into one dirty bit: 0 (the whole bean) to 0x1, 20 to 0x8 for
     * process type, 19 to 0x10 for priority, 1 to 0x20 for coName, 2 to 0x40 for createdName, 5 to
     * 0x80 for employee. Any other id returns false and causes no rebind, so the title, number,
     * summary, dates and use time refresh only on a whole-bean change, a setter call or a reset.
     */
    public final boolean onChangeWorkOrder(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving mid-pass set new bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy of the flags can also gain bits 0x200 to 0x1000 during this pass; they
        // record null checks and never reach mDirtyFlags.
        boolean endTimeWorkOrderNull = false;
        Date endTimeWorkOrder = null;
        Date createdDateWorkOrder = null;
        boolean useTimeWorkOrderNull = false;
        WorkOrderBean workOrder = this.mWorkOrder;
        String coName = null;
        String createdDateWorkOrderJavaTextSimpleDateFormatCreatedDateWorkOrderNullStringMWorkOrderCreatedDate = null;
        TimeBean stateHelper = this.mStateHelper;
        String useTimeWorkOrder = null;
        SimpleDateFormat dateFormat = this.mDateFormat;
        String createdName = null;
        String orderSummary = null;
        String orderTitle = null;
        String priorityName = null;
        String employeeName = null;
        String processTypeName = null;
        String number = null;
        String endTimeWorkOrderJavaTextSimpleDateFormatEndTimeWorkOrderNullStringMWorkOrderEndTime = null;
        String endTimeDisplay = null;

        // 0x1ff covers every bit that can be stored; the higher bits are only set below.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // The dates are re-read whenever the bean or the format changes. For example, if
                // only setDateFormat ran, dirtyFlags is 0x4: 0x4 & 0x105 is nonzero, so both dates
                // are fetched again and reformatted, while 0x4 masked with 0x101, 0x121 and every
                // other mask is zero, so those views keep their text.
                if ((dirtyFlags & 0x105L) != 0) {
                    if (workOrder != null) {
                        // read workOrder.createdDate
                        createdDateWorkOrder = workOrder.getCreatedDate();
                        // read workOrder.endTime
                        endTimeWorkOrder = workOrder.getEndTime();
                    }

                    // read workOrder.endTime == null
                    endTimeWorkOrderNull = (endTimeWorkOrder) == (null);
                    // A null bean leaves the end time null and so takes the no-end-time path.
                    if((dirtyFlags & 0x105L) != 0) {
                        // 0x1000: no end time, 0x800: end time to be formatted
                        if(endTimeWorkOrderNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (workOrder != null) {
                        // read workOrder.coName
                        coName = workOrder.getCoName();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (workOrder != null) {
                        // read workOrder.createdName
                        createdName = workOrder.getCreatedName();
                    }
            }
            if ((dirtyFlags & 0x101L) != 0) {

                    if (workOrder != null) {
                        // read workOrder.orderSummary
                        orderSummary = workOrder.getOrderSummary();
                        // read workOrder.orderTitle
                        orderTitle = workOrder.getOrderTitle();
                        // read workOrder.number
                        number = workOrder.getNumber();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (workOrder != null) {
                        // read workOrder.getPriorityName()
                        priorityName = workOrder.getPriorityName();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (workOrder != null) {
                        // read workOrder.getEmployeeName()
                        employeeName = workOrder.getEmployeeName();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (workOrder != null) {
                        // read workOrder.getProcessTypeName()
                        processTypeName = workOrder.getProcessTypeName();
                    }
            }
            // A null bean yields a null use time, so the null flag is true and the view is
            // cleared.
            if ((dirtyFlags & 0x103L) != 0) {

                        // read workOrder.useTime == null
                        useTimeWorkOrderNull = (workOrder != null ? workOrder.getUseTime() : null) == (null);
                    // The use time only decides whether anything is shown; when 0x200 is chosen,
                    // the displayed text comes from the state helper's toDisplayString.
                    if((dirtyFlags & 0x103L) != 0) {
                        // 0x400: no use time, 0x200: use time text from the state helper
                        if(useTimeWorkOrderNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
        }

        if ((dirtyFlags & 0x105L) != 0) {
            // Needs both the format and the date; otherwise the created-date text stays null and
            // both date views are cleared.
            if (dateFormat != null && createdDateWorkOrder != null) {
                createdDateWorkOrderJavaTextSimpleDateFormatCreatedDateWorkOrderNullStringMWorkOrderCreatedDate = dateFormat.format(createdDateWorkOrder);
            }
        }
        // 0x800 is set only when the end time is non-null, so format always gets a date here; a
        // null format leaves the end text null.
        if ((dirtyFlags & 0x800L) != 0) {
            if (dateFormat != null) {
                endTimeWorkOrderJavaTextSimpleDateFormatEndTimeWorkOrderNullStringMWorkOrderEndTime = dateFormat.format(endTimeWorkOrder);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // A missing helper leaves the use-time text null even when a use time exists.
            if (stateHelper != null) {
                useTimeWorkOrder = stateHelper.toDisplayString();
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Applies the null check chosen earlier: with no use time the text is forced to null
            // whatever the helper returned.
            useTimeWorkOrder = (useTimeWorkOrderNull) ? null : useTimeWorkOrder;
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Likewise, with no end time the view is cleared instead of showing a stale value.
            endTimeDisplay = (endTimeWorkOrderNull) ? null : endTimeWorkOrderJavaTextSimpleDateFormatEndTimeWorkOrderNullStringMWorkOrderEndTime;
        }
        if ((dirtyFlags & 0x101L) != 0) {

            TextViewBindingAdapter.setText(this.summaryView, orderSummary);
            TextViewBindingAdapter.setText(this.numberView, number);
            TextViewBindingAdapter.setText(this.orderTitleView, orderTitle);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The same formatted created date goes to createdDateView and to dateView.
            TextViewBindingAdapter.setText(this.createdDateView, createdDateWorkOrderJavaTextSimpleDateFormatCreatedDateWorkOrderNullStringMWorkOrderCreatedDate);
            TextViewBindingAdapter.setText(this.endTimeView, endTimeDisplay);
            TextViewBindingAdapter.setText(this.dateView, createdDateWorkOrderJavaTextSimpleDateFormatCreatedDateWorkOrderNullStringMWorkOrderCreatedDate);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.createdNameView, createdName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.coNameView, coName);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Written whenever the bean, the helper or the reset bit changed, matching the 0x103
            // read above.
            TextViewBindingAdapter.setText(this.useTimeView, useTimeWorkOrder);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.priorityView, priorityName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.employeeView, employeeName);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.processTypeView, processTypeName);
        }
    }
    /**
     * Bits: 0x1 bean, 0x2 helper, 0x4 format, 0x8 to 0x80 single bean properties, 0x100
     * invalidate-all. The all-ones initializer is replaced by 0x100 in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x100, which every mask includes, so all twelve views are rebuilt from the
            // current bean, helper and format.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id is routed to its setter after a cast, so a value of the wrong type throws
        // ClassCastException; an unknown id returns false.
        if (25 == variableId) { // "timebean"
            setStateHelper((TimeBean) variable);
            return true;
        } else if (30 == variableId) { // "workOrder"
            setWorkOrder((WorkOrderBean) variable);
            return true;
        } else if (4 == variableId) { // "dateFormat"
            setDateFormat((SimpleDateFormat) variable);
            return true;
        }
        return false;
    }
}
