/*
 * Binds the village details layout, which has views but no data variables. The public constructor
 * maps fifteen slots, with the root at 0 and the fourteen id-mapped views at 1 to 14, and hands
 * them to the superclass. The dirty flag only records that a rebind was requested, and
 * executeBindings just clears it because nothing is copied into the views.
 */
package app.enterprise.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belsanix.ft_enterprise.R;

public class VillageDetailsBindingImpl extends VillageDetailsBinding {
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        // Each value is the view's slot in the bindings array, which must be one larger than the
        // highest value, here 15.
        sViewIdMap.put(R.id.tv_check_in_time, 1);
        sViewIdMap.put(R.id.tv_contract_start_time, 2);
        sViewIdMap.put(R.id.ll_term_of_lease, 3);
        sViewIdMap.put(R.id.tv_term_of_lease, 4);
        sViewIdMap.put(R.id.ll_contract_end_time, 5);
        sViewIdMap.put(R.id.tv_contract_end_time, 6);
        sViewIdMap.put(R.id.ll_cancel_rent_time, 7);
        sViewIdMap.put(R.id.tv_cancel_rent_time, 8);
        sViewIdMap.put(R.id.ll_building, 9);
        sViewIdMap.put(R.id.ll_expense, 10);
        sViewIdMap.put(R.id.tv_expense, 11);
        sViewIdMap.put(R.id.ll_appeal, 12);
        sViewIdMap.put(R.id.tv_appeal, 13);
        sViewIdMap.put(R.id.ll_parking_space, 14);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Only bit value 1 is used: the constructor and invalidateAll set it, and executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public VillageDetailsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, sViewIdMap));
    }

    // receives the bound views mapped once from the layout
    private VillageDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example
        // linearLayout receives slot 12, the ll_appeal row, and textView receives slot 13,
        // tv_appeal.
        super(dataBindingComponent, view, 0, 
        (LinearLayout) bindings[12], 
        (LinearLayout) bindings[9], 
        (LinearLayout) bindings[7], 
        (LinearLayout) bindings[5], 
        (LinearLayout) bindings[10], 
        (LinearLayout) bindings[14], 
        (LinearLayout) bindings[3], 
        (TextView) bindings[13], 
        (TextView) bindings[8], 
        (TextView) bindings[1], 
        (TextView) bindings[6], 
        (TextView) bindings[2], 
        (TextView) bindings[11], 
        (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is what makes hasPendingBindings report false after a rebind.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
