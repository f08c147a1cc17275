/*
 * Fills an inventory card from one InventoryInfoVOBean. setInventoryInfo stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later reads the bean's getters and writes
 * seven text views, among them the amount, and the amount plus the lock amount, as strings. No
 * observable is registered, so the bean is read only when a pass runs. Bit 0x2 is the full-refresh
 * bit written by the constructor and invalidateAll, and both bits fall in the 0x3 mask that gates
 * all the work.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavabex.R;

public class InventoryCardDetailBinding extends InventoryCardBinding  {

    /**
     * Views without a binding tag get array indexes 8 to 13 through this id table; tagged views
     * take 0 to 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inventory_card, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.inventory_image, 10);
        sViewsWithIds.put(R.id.inventory_text_a, 11);
        sViewsWithIds.put(R.id.inventory_text_b, 12);
        sViewsWithIds.put(R.id.inventory_text_c, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView modelText;

    public InventoryCardDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // takes the views mapped once by the public constructor
    private InventoryCardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array index to superclass field: article name is 1, serial number 3, article type 4,
        // warehouse 5, total 6, amount 7 and the image 10; index 2, the model text, is kept by
        // this class only.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Only tagged views, indexes 0 to 7, carry a binding tag to clear; the id-mapped views are
        // left alone.
        this.amountText.setTag(null);
        this.articleNameText.setTag(null);
        this.articleTypeText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modelText = (android.widget.TextView) bindings[2];
        this.modelText.setTag(null);
        this.serialNumberText.setTag(null);
        this.totalText.setTag(null);
        this.warehouseText.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2, which is inside 0x3, so the first
        // pass binds even with no bean set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInventoryInfo(@Nullable com.quavabex.bean.warehouse.InventoryInfoVOBean InventoryInfo) {
        this.inventoryInfo = InventoryInfo;
        synchronized(this) {
            // 3 is the id setVariable accepts for the data variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slots exist, so there is nothing to route; edits to the bean after it is set
        // show only after setInventoryInfo or invalidateAll schedules another pass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a bean set during this pass schedules
        // a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // inventoryInfo
        com.quavabex.bean.warehouse.InventoryInfoVOBean inventoryInfo = this.inventoryInfo;
        // inventoryInfo.amount
        int inventoryInfoAmount = 0;
        // inventoryInfo.model
        java.lang.String inventoryInfoModel = null;
        // inventoryInfo.lockAmount
        int inventoryInfoLockAmount = 0;
        // inventoryInfo.warehouseName
        java.lang.String inventoryInfoWarehouseName = null;
        java.lang.String InventoryInfoAmountInt = null;
        // inventoryInfo.articleName
        java.lang.String inventoryInfoArticleName = null;
        // inventoryInfo.articleSerialNumber
        java.lang.String inventoryInfoArticleSerialNumber = null;
        // inventoryInfo.articleTypeName
        java.lang.String inventoryInfoArticleTypeName = null;
        // inventoryInfo.amount + inventoryInfo.lockAmount
        int inventoryInfoAmountInventoryInfoLockAmount = 0;
        java.lang.String InventoryInfoAmountInventoryInfoLockAmountInt = null;

        // Either bit, a new bean or a full refresh, rebinds all seven texts.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the five strings null and both numbers at 0, so the amount
                // and total texts get "0".
                if (inventoryInfo != null) {
                    // read inventoryInfo.amount
                    inventoryInfoAmount = inventoryInfo.getAmount();
                    // read inventoryInfo.model
                    inventoryInfoModel = inventoryInfo.getModel();
                    // read inventoryInfo.lockAmount
                    inventoryInfoLockAmount = inventoryInfo.getLockAmount();
                    // read inventoryInfo.warehouseName
                    inventoryInfoWarehouseName = inventoryInfo.getWarehouseName();
                    // read inventoryInfo.articleName
                    inventoryInfoArticleName = inventoryInfo.getArticleName();
                    // read inventoryInfo.articleSerialNumber
                    inventoryInfoArticleSerialNumber = inventoryInfo.getArticleSerialNumber();
                    // read inventoryInfo.articleTypeName
                    inventoryInfoArticleTypeName = inventoryInfo.getArticleTypeName();
                }

                // read String.valueOf(inventoryInfo.amount)
                InventoryInfoAmountInt = java.lang.String.valueOf(inventoryInfoAmount);
                // read inventoryInfo.amount + inventoryInfo.lockAmount
                inventoryInfoAmountInventoryInfoLockAmount = (inventoryInfoAmount) + (inventoryInfoLockAmount);
                // read String.valueOf(inventoryInfo.amount + inventoryInfo.lockAmount)
                InventoryInfoAmountInventoryInfoLockAmountInt = java.lang.String.valueOf(inventoryInfoAmountInventoryInfoLockAmount);
        }
        // Texts are set in one batch after all values are computed; for amount 5 and lockAmount 3,
        // amountText gets "5" and totalText "8". The sum is int arithmetic and wraps negative past
        // Integer.MAX_VALUE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, inventoryInfoModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, InventoryInfoAmountInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warehouseText, inventoryInfoWarehouseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, InventoryInfoAmountInventoryInfoLockAmountInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleNameText, inventoryInfoArticleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberText, inventoryInfoArticleSerialNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.articleTypeText, inventoryInfoArticleTypeName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false; a value that is not an InventoryInfoVOBean fails the cast,
        // and null is accepted and clears the bean.
        if (3 == variableId) { // "data"
            setInventoryInfo((com.quavabex.bean.warehouse.InventoryInfoVOBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
