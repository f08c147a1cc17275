/*
 * Binds a work order form both ways. form.title and five names of form.workOrder fill six picker
 * TextViews, each falling back to a string resource when null. orderSummary and orderTitle fill
 * two EditTexts, and the two InverseBindingListener fields write edits to those EditTexts back
 * into form.workOrder. Slot 0 observes form.title and slot 1 the work order; onFieldChange turns
 * their notices into dirty bits. executeBindings tests masks so that only values whose bits are
 * set are read and redrawn. setForm's 0x4 is in every text mask, and the constructor's and
 * invalidateAll's 0x100 is in all masks.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavabex.R;

public class WorkOrderEditBinding extends ExamineFormBinding  {

    /**
     * Id table for views without binding tags: toolbar 9, form rows 10 to 15, submit button 16;
     * the tagged views take 0 to 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.form_row_6, 10);
        sViewsWithIds.put(R.id.form_row_5, 11);
        sViewsWithIds.put(R.id.form_row_1, 12);
        sViewsWithIds.put(R.id.form_row_3, 13);
        sViewsWithIds.put(R.id.form_row_4, 14);
        sViewsWithIds.put(R.id.form_row_2, 15);
        sViewsWithIds.put(R.id.form_submit, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // The six picker texts: coName, title, priority, employee, process type and village. Each
    // is the superclass view of the same slot.
    @NonNull
    public final android.widget.TextView label1;
    @NonNull
    public final android.widget.TextView label2;
    @NonNull
    public final android.widget.TextView label3;
    @NonNull
    public final android.widget.TextView label4;
    @NonNull
    public final android.widget.TextView label5;
    @NonNull
    public final android.widget.TextView label6;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener firstInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the first input's text changes and writes it to form.workOrder.orderSummary;
        // it reads this.form at edit time, so it follows setForm without being reattached.
        @Override
        public void onChange() {
            // Inverse of form.workOrder.orderSummary
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(WorkOrderEditBinding.this.firstInput);
            // localize variables for thread safety
            app.workorder.add.WorkOrderAddViewModel viewModelForm = WorkOrderEditBinding.this.form;
            // With no form or no work order the typed text is not stored anywhere; the EditText
            // still shows it.
            if (viewModelForm != null) {
                com.quavabex.bean.workorder.WorkOrderBean viewModelFormWorkOrder = viewModelForm.workOrder;
                if (viewModelFormWorkOrder != null) {
                    viewModelFormWorkOrder.setOrderSummary(callbackArg_0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener secondInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the first listener, writing the second input's text to orderTitle.
        @Override
        public void onChange() {
            // Inverse of form.workOrder.orderTitle
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(WorkOrderEditBinding.this.secondInput);
            // localize variables for thread safety
            app.workorder.add.WorkOrderAddViewModel viewModelForm = WorkOrderEditBinding.this.form;
            if (viewModelForm != null) {
                com.quavabex.bean.workorder.WorkOrderBean viewModelFormWorkOrder = viewModelForm.workOrder;
                if (viewModelFormWorkOrder != null) {
                    viewModelFormWorkOrder.setOrderTitle(callbackArg_0);
                }
            }
        }
    };

    public WorkOrderEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 to 16.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // takes the views mapped once by the public constructor
    private WorkOrderEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for form.title and 1 for form.workOrder, the numbers
        // executeBindings registers and onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slots 4, 8, 6, 7, 2 and 3, as stored by the superclass.
        this.label1 = this.nameText;
        // label2 through label6 alias the same way; each refers to the very view the superclass
        // stores, so setText on a label changes that field's view too.
        this.label2 = this.phoneText;
        this.label3 = this.emailText;
        this.label4 = this.addressText;
        this.label5 = this.remarkText;
        this.label6 = this.urgentText;
        // Clears the binding tags used only to find these views during mapping; the id-mapped
        // rows, toolbar and button keep theirs.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        setRootTag(root);
        // 0x100 replaces the all-ones field initializer and lies in every mask of executeBindings,
        // so the first pass reads every value and attaches both text watchers.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting, including bits set by a notice that arrived during a
        // pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setForm(@Nullable app.workorder.add.WorkOrderAddViewModel Form) {
        // Bit 0x4 is in every text mask but not in the 0x100-only watcher step, so a new form
        // rebinds all eight texts and re-registers both slots without attaching the watchers
        // again. 27 is the viewModel id of setVariable.
        this.form = Form;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is form.title, 1
        // is form.workOrder.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField(fieldId);
            case 1 :
                return onChangeOrderBean(fieldId);
        }
        return false;
    }
    // form.title changed
    public final boolean onChangeViewModelField(int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends from set; its bit 0x1 sits
        // only in the 0x105 text mask, so only label2 is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // form.workOrder changed; each property id marks the texts that read it
    public final boolean onChangeOrderBean(int fieldId) {
        // fieldId 0 means the whole bean changed: bit 0x2 is in every work order mask, so all
        // seven properties are re-read. Other ids select one property each, as the masks show: 20
        // is processTypeName (0x8), 28 villageName (0x10), 1 coName (0x20), 19 priorityName
        // (0x40), 5 employeeName (0x80). Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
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
        else if (fieldId == 19) {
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a notice arriving mid-pass schedules a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // form
        app.workorder.add.WorkOrderAddViewModel viewModelForm = form;
        // form.title.get()
        java.lang.String viewModelTitleGet = null;
        boolean viewModelTitleGetJavaLangObjectNull = false;
        // form.workOrder.priorityName
        java.lang.String orderBeanPriorityName = null;
        boolean orderBeanPriorityNameJavaLangObjectNull = false;
        // form.workOrder.orderSummary
        java.lang.String orderBeanOrderSummary = null;
        // form.workOrder.orderTitle
        java.lang.String orderBeanOrderTitle = null;
        // form.workOrder.processTypeName
        java.lang.String orderBeanProcessTypeName = null;
        boolean orderBeanProcessTypeNameJavaLangObjectNull = false;
        // form.workOrder.coName
        java.lang.String orderBeanCoName = null;
        boolean orderBeanCoNameJavaLangObjectNull = false;
        // form.workOrder.villageName
        java.lang.String orderBeanVillageName = null;
        boolean orderBeanVillageNameJavaLangObjectNull = false;
        // form.workOrder.employeeName
        java.lang.String orderBeanEmployeeName = null;
        boolean orderBeanEmployeeNameJavaLangObjectNull = false;

        // 0x1ff is the union of the request bits 0x1 to 0x100; the branch bits set further down
        // lie above it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x105: title changed, new form, or full pass.
            if ((dirtyFlags & 0x105L) != 0) {
                // form.title
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

                if (viewModelForm != null) {
                    // read form.title
                    viewModelTitle = viewModelForm.title;
                }
                // Re-registers slot 0 each time this block runs, so a replaced form's title stops
                // being observed; null clears the slot.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read form.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }

                // read form.title.get() == null
                viewModelTitleGetJavaLangObjectNull = (viewModelTitleGet) == (null);
                // Marks in the local copy which branch applies, 0x1000 for null and 0x800
                // otherwise; the boolean decides the text chosen later.
                if((dirtyFlags & 0x105L) != 0) {
                    if(viewModelTitleGetJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x1fe covers every request bit except title's 0x1.
            if ((dirtyFlags & 0x1feL) != 0) {
                // form.workOrder
                com.quavabex.bean.workorder.WorkOrderBean orderBean = null;

                if (viewModelForm != null) {
                    // read form.workOrder
                    orderBean = viewModelForm.workOrder;
                }
                // Slot 1 now watches the current bean, so its property notices reach
                // onChangeOrderBean.
                updateRegistration(1, orderBean);


                // Example: a notice with fieldId 19 sets only 0x40; among the property masks only
                // 0x146 contains it, so only priorityName is read and only label3 is redrawn.
                if ((dirtyFlags & 0x146L) != 0) {

                        if (orderBean != null) {
                            // read form.workOrder.priorityName
                            orderBeanPriorityName = orderBean.getPriorityName();
                        }

                    // read form.workOrder.priorityName == null
                    orderBeanPriorityNameJavaLangObjectNull = (orderBeanPriorityName) == (null);
                    if((dirtyFlags & 0x146L) != 0) {
                        if(orderBeanPriorityNameJavaLangObjectNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // orderSummary and orderTitle have no bit of their own; they are re-read only on a
                // whole-bean change, a new form or a full pass.
                if ((dirtyFlags & 0x106L) != 0) {

                        if (orderBean != null) {
                            // read form.workOrder.orderSummary
                            orderBeanOrderSummary = orderBean.getOrderSummary();
                            // read form.workOrder.orderTitle
                            orderBeanOrderTitle = orderBean.getOrderTitle();
                        }
                }
                if ((dirtyFlags & 0x10eL) != 0) {

                        if (orderBean != null) {
                            // read form.workOrder.processTypeName
                            orderBeanProcessTypeName = orderBean.getProcessTypeName();
                        }

                    // read form.workOrder.processTypeName == null
                    orderBeanProcessTypeNameJavaLangObjectNull = (orderBeanProcessTypeName) == (null);
                    if((dirtyFlags & 0x10eL) != 0) {
                        if(orderBeanProcessTypeNameJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                if ((dirtyFlags & 0x126L) != 0) {

                        if (orderBean != null) {
                            // read form.workOrder.coName
                            orderBeanCoName = orderBean.getCoName();
                        }

                    // read form.workOrder.coName == null
                    orderBeanCoNameJavaLangObjectNull = (orderBeanCoName) == (null);
                    if((dirtyFlags & 0x126L) != 0) {
                        if(orderBeanCoNameJavaLangObjectNull) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x116L) != 0) {

                        if (orderBean != null) {
                            // read form.workOrder.villageName
                            orderBeanVillageName = orderBean.getVillageName();
                        }

                    // read form.workOrder.villageName == null
                    orderBeanVillageNameJavaLangObjectNull = (orderBeanVillageName) == (null);
                    if((dirtyFlags & 0x116L) != 0) {
                        if(orderBeanVillageNameJavaLangObjectNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x186L) != 0) {

                        if (orderBean != null) {
                            // read form.workOrder.employeeName
                            orderBeanEmployeeName = orderBean.getEmployeeName();
                        }

                    // read form.workOrder.employeeName == null
                    orderBeanEmployeeNameJavaLangObjectNull = (orderBeanEmployeeName) == (null);
                    if((dirtyFlags & 0x186L) != 0) {
                        if(orderBeanEmployeeNameJavaLangObjectNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
            }
        }

        // a missing value is shown as a default text from the resources
        if ((dirtyFlags & 0x10eL) != 0) {
            // Each fallback is read through the resources of the label it fills, so it resolves
            // against that view's context.
            orderBeanProcessTypeName = (orderBeanProcessTypeNameJavaLangObjectNull) ? (label5.getResources().getString(R.string.work_order_input_select_type)) : (orderBeanProcessTypeName);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            viewModelTitleGet = (viewModelTitleGetJavaLangObjectNull) ? (label2.getResources().getString(R.string.work_order_input_select_duration)) : (viewModelTitleGet);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            orderBeanEmployeeName = (orderBeanEmployeeNameJavaLangObjectNull) ? (label4.getResources().getString(R.string.work_order_select_staff)) : (orderBeanEmployeeName);
        }
        if ((dirtyFlags & 0x116L) != 0) {
            orderBeanVillageName = (orderBeanVillageNameJavaLangObjectNull) ? (label6.getResources().getString(R.string.work_order_input_select_village)) : (orderBeanVillageName);
        }
        if ((dirtyFlags & 0x146L) != 0) {
            orderBeanPriorityName = (orderBeanPriorityNameJavaLangObjectNull) ? (label3.getResources().getString(R.string.work_order_input_select_priority)) : (orderBeanPriorityName);
        }
        if ((dirtyFlags & 0x126L) != 0) {
            orderBeanCoName = (orderBeanCoNameJavaLangObjectNull) ? (label1.getResources().getString(R.string.work_order_select_customer)) : (orderBeanCoName);
        }
        // TextViewBindingAdapter.setText leaves an EditText alone when its text already matches,
        // so a pass run after typing does not reset what the user entered.
        if ((dirtyFlags & 0x106L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, orderBeanOrderSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, orderBeanOrderTitle);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Only a full pass (0x100) attaches the watchers; the adapter removes any watcher it
            // added earlier, so repeated invalidateAll calls do not stack them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x126L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, orderBeanCoName);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x146L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label3, orderBeanPriorityName);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label4, orderBeanEmployeeName);
        }
        if ((dirtyFlags & 0x10eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label5, orderBeanProcessTypeName);
        }
        if ((dirtyFlags & 0x116L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label6, orderBeanVillageName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x100, which every mask contains, so the next pass redraws
            // all texts and reattaches the watchers.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value that is not a WorkOrderAddViewModel fails the cast; null is accepted and clears
        // the form, and any other id returns false.
        if (27 == variableId) { // "viewModel"
            setForm((app.workorder.add.WorkOrderAddViewModel) variable);
            return true;
        }
        return false;
    }
}
