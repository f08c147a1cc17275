/*
 * Fills the enterprise details views from an EnterpriseDetails model using dirty bits. The public
 * constructor maps the inflated hierarchy into a seven-slot array, and the private one picks the
 * views out of it. setEnterprise and invalidateAll each set a bit and request a rebind;
 * executeBindings then snapshots and clears the bits under the lock and, if either bit was set,
 * pushes five strings into the text views. No observable fields are registered, so field-change
 * callbacks play no part.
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
import com.belsanix.ft_enterprise.bean.EnterpriseDetails;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EnterpriseDetailsBindingImpl extends EnterpriseDetailsBinding {
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        // The email row lands in slot 6 through this id map, while mapBindings fills slots 0 to 5
        // from the layout's binding tags, hence seven slots.
        sViewIdMap.put(R.id.email, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView emailText;
    /**
     * Bit value 1 marks a new enterprise and bit value 2 a full invalidation. The -1 start is
     * overwritten with 2 in the constructor, so the first rebind writes every view.
     */
    public long mDirtyFlags = -1L;

    public EnterpriseDetailsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewIdMap));
    }

    // receives the bound views mapped once from the layout
    private EnterpriseDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, 
        (LinearLayout) bindings[6], 
        (TextView) bindings[4], 
        (TextView) bindings[1], 
        (TextView) bindings[2], 
        (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailText = (TextView) bindings[5];
        this.emailText.setTag(null);
        this.businessScopeText.setTag(null);
        this.descInfoText.setTag(null);
        this.establishedDateText.setTag(null);
        this.registeredCapitalText.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a concurrent setEnterprise either lands in
            // this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EnterpriseDetails enterprise = this.mEnterprise;
        String email = null;
        // Example: after setEnterprise alone, dirtyFlags is 1 and 1 & 3 = 1; after invalidateAll
        // it is 2 and 2 & 3 = 2. Both update the views, while 0 skips every write.
        long changed = dirtyFlags & 3L;
        String descInfo;
        String establishedDate;
        String businessScope;
        String registeredCapital;
        if (changed != 0L && enterprise != null) {
            registeredCapital = enterprise.getRegisteredCapital();
            descInfo = enterprise.getDescInfo();
            establishedDate = enterprise.getEstablishedDate();
            email = enterprise.getEmail();
            businessScope = enterprise.getBusinessScope();
        } else {
            descInfo = null;
            establishedDate = null;
            registeredCapital = null;
            businessScope = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(emailText, email);
            TextViewBindingAdapter.setText(businessScopeText, businessScope);
            TextViewBindingAdapter.setText(descInfoText, descInfo);
            TextViewBindingAdapter.setText(establishedDateText, establishedDate);
            TextViewBindingAdapter.setText(registeredCapitalText, registeredCapital);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setEnterprise(@Nullable EnterpriseDetails enterpriseDetails) {
        mEnterprise = enterpriseDetails;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending enterprise bit is replaced; executeBindings still
        // refreshes everything because it tests both bits together.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) { // "enterpriese"
            setEnterprise((EnterpriseDetails) variable);
            return true;
        }
        return false;
    }
}
