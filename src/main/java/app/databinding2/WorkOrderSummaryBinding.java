/*
 * Binds the work-order edit form to an EditViewModel. The input field shows and edits the order
 * summary of plan.workOrder, one label shows plan.summary and another shows the order's priority
 * name; each label falls back to a prompt string when its value is null. Two observed objects feed
 * the dirty bits through onFieldChange: the bean in slot 0 and the summary field in slot 1.
 * setPlan and invalidateAll set the remaining bits. executeBindings turns the bits into a choice
 * of which views to rewrite, and summaryWatcher sends typed text back into the bean.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderBean;

import app.workorder.edit.EditViewModel;

public class WorkOrderSummaryBinding extends PlanEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // writes edits of the input field back into the order summary
    public androidx.databinding.InverseBindingListener summaryWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            EditViewModel plan = WorkOrderSummaryBinding.this.plan;
            // Text typed while no plan or no work order is set is dropped rather than stored.
            if (plan != null) {
                WorkOrderBean viewModel = plan.workOrder;
                if (viewModel != null) {
                    viewModel.setOrderSummary(callbackArg_0);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 is a whole-bean change, 0x2 a summary field change, 0x4 a plan set, 0x8 a
     * change to bean property 19, and 0x10 a full refresh. The higher bits only record branches
     * within a pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.form_row_3, 5);
        sViewsWithIds.put(R.id.form_row_2, 6);
    }

    public WorkOrderSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WorkOrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two observer slots that updateRegistration uses
        // below.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[1]
            , (Toolbar) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.inputField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameLabel.setTag(null);
        this.valueLabel.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // 0x10 is the only bit that attaches summaryWatcher, so the first pass both fills the
            // views and installs the watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public final boolean onChangeViewModelDescription(int fieldId) {
        // Field id 0 is the library's whole-object change; any other id is ignored for the summary
        // field.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelBean(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Only property 19 of the bean maps to a bit. That bit refreshes the priority label but
        // lies outside mask 0x15, so it leaves the input field's text as is.
        if (fieldId == 19) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditViewModel plan = this.plan;
        boolean summaryEmpty = false;
        String priorityName;
        boolean viewModelPriorityNameEmpty;
        String orderSummary;
        String summaryText;
        // 0x1f covers every bit, so this block runs on any change.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x1d, which is every bit except the summary bit, decides whether the bean and its
            // priority are read.
            long beanFlags = dirtyFlags & 0x1dL;
            if (beanFlags != 0L) {
                WorkOrderBean ViewModelBean;
                if (plan != null) {
                    ViewModelBean = plan.workOrder;
                } else {
                    ViewModelBean = null;
                }
                // Moves observer slot 0 onto the current bean, so a new plan or a new workOrder is
                // watched and the old one no longer reports.
                updateRegistration(0, ViewModelBean);
                if (ViewModelBean != null) {
                    priorityName = ViewModelBean.getPriorityName();
                } else {
                    priorityName = null;
                }
                viewModelPriorityNameEmpty = priorityName == null;
                if (beanFlags != 0L) {
                    dirtyFlags |= viewModelPriorityNameEmpty ? 0x100L : 0x80L;
                }
                // The summary is read only under 0x15 (whole-bean change, plan set or full
                // refresh). A property-19 change alone therefore gives null here, and that null is
                // never written because the same mask gates setText.
                orderSummary = (dirtyFlags & 0x15L) != 0L && ViewModelBean != null ? ViewModelBean.getOrderSummary() : null;
            } else {
                orderSummary = null;
                priorityName = null;
                viewModelPriorityNameEmpty = false;
            }
            long summaryFlags = dirtyFlags & 0x16L;
            if (summaryFlags != 0L) {
                ObservableField<String> ViewModelDescription;
                if (plan != null) {
                    ViewModelDescription = plan.summary;
                } else {
                    ViewModelDescription = null;
                }
                updateRegistration(1, ViewModelDescription);
                if (ViewModelDescription != null) {
                    summaryText = ViewModelDescription.get();
                } else {
                    summaryText = null;
                }
                if (summaryText == null) {
                    summaryEmpty = true;
                }
                if (summaryFlags != 0L) {
                    dirtyFlags |= summaryEmpty ? 0x40L : 0x20L;
                }
            } else {
                summaryText = null;
            }
        } else {
            summaryText = null;
            orderSummary = null;
            priorityName = null;
            viewModelPriorityNameEmpty = false;
        }
        // For example, a change to the summary field alone sets 0x2, so only nameLabel is
        // rewritten. setPlan sets 0x4, which hits 0x16, 0x1d and 0x15, so all three views refresh.
        long summaryFlags = 0x16L & dirtyFlags;
        if (summaryFlags != 0L) {
            // fallback text when no summary is set
            if (summaryEmpty) {
                summaryText = nameLabel.getResources().getString(R.string.work_order_input_select_duration);
            }
        } else {
            summaryText = null;
        }
        long priorityFlags = 0x1dL & dirtyFlags;
        if (priorityFlags != 0L) {
            // fallback text when no priority is set
            if (viewModelPriorityNameEmpty) {
                priorityName = valueLabel.getResources().getString(R.string.work_order_input_select_priority);
            }
        } else {
            priorityName = null;
        }
        if ((0x15L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, orderSummary);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The watcher is attached only on a full refresh. Attaching it once is enough because
            // it reads the plan field at each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, summaryWatcher);
        }
        if (summaryFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, summaryText);
        }
        if (priorityFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel, priorityName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot: 0 is the bean and 1 is the summary field. A true result makes
        // the base class schedule a rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField<?> field = (ObservableField<?>) object;
            return onChangeViewModelDescription(fieldId);
        }
        WorkOrderBean bean = (WorkOrderBean) object;
        return onChangeViewModelBean(fieldId);
    }

    @Override
    public void setPlan(@Nullable EditViewModel Plan) {
        this.plan = Plan;
        synchronized(this) {
            // OR keeps other pending bits. Property id 27, the id setVariable accepts, is
            // announced before the rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x10, which every mask in executeBindings includes. As a
            // result, every view is rewritten and the watcher is reattached.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (27 == variableId) { // "viewModel"
            setPlan((EditViewModel) variable);
            return true;
        }
        return false;
    }
}
