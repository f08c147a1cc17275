/*
 * Concrete binding for an inventory row that copies fields of an InventoryInfoVOBean into seven
 * text views and writes the count field back. setInventoryInfo stores the bean, sets bit 0x1 and
 * schedules a rebind. executeBindings snapshots and clears the dirty bits, reads the bean once and
 * sets every text when bit 0x1 or the initial bit 0x2 is set. On the initial pass it also installs
 * a text watcher on countInput whose listener copies the typed text into the bean's number, which
 * makes that one field two-way.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joanzapata.iconify.widget.IconTextView;
import com.quavabex.R;
import com.quavabex.bean.warehouse.InventoryInfoVOBean;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InventoryItemBindingImpl extends InventoryInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 14 hold views found by id; slots 1 to 7 are the views with binding
        // expressions, located by mapBindings from their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.inventory_card, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.inventory_text_a, 10);
        sViewsWithIds.put(R.id.inventory_text_b, 11);
        sViewsWithIds.put(R.id.inventory_unit, 12);
        sViewsWithIds.put(R.id.inventory_sep, 13);
        sViewsWithIds.put(R.id.inventory_action, 14);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView modelText;

    public InventoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root plus the fourteen indexed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private InventoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must follow the parameter order of the parent constructor; a swapped
        // index would put the wrong view in a field or fail the cast.
        super(bindingComponent, root, 0
            , (CardView) bindings[8]
            , (IconTextView) bindings[14]
            , (ImageView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (EditText) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modelText = (TextView) bindings[2];
        this.modelText.setTag(null);
        // The tags that marked the bound views for mapBindings are cleared once the views are
        // found.
        this.codeText.setTag(null);
        this.quantityText.setTag(null);
        this.unitText.setTag(null);
        this.serialNumberText.setTag(null);
        this.countInput.setTag(null);
        this.typeNameText.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // Only the initial-binding bit is set, so the first executeBindings both fills the
                // texts and attaches the watcher.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Called by the text watcher on each edit of countInput; it reads the current text and stores
     * it as the bean's number, and it does nothing while no bean is set.
     */
    public InverseBindingListener numberInverseListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of inventoryInfo.number
            String number = TextViewBindingAdapter.getTextString(countInput);
            // The bean is read at each change, so edits go to whichever bean is current, not to
            // the one that was present when the watcher was attached.
            InventoryInfoVOBean inventoryInfo = InventoryItemBindingImpl.this.inventoryInfo;
            // inventoryInfo != null
            boolean inventoryInfoJavaLangObjectNull = (inventoryInfo) != (null);
            if (inventoryInfoJavaLangObjectNull) {
                inventoryInfo.setNumber(((java.lang.String) number));
            }
        }
    };

    @Override
    public void setInventoryInfo(@Nullable InventoryInfoVOBean inventoryInfo) {
        this.inventoryInfo = inventoryInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 3 is the one setVariable routes here, so listeners on this binding hear of the new
        // bean under that id.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoWarehouseName = null;
        int infoAmount = 0;
        java.lang.String infoArticleName = null;
        java.lang.String infoModel = null;
        java.lang.String infoNumber = null;
        java.lang.String infoArticleSerialNumber = null;
        java.lang.String infoArticleTypeName = null;
        InventoryInfoVOBean inventoryInfo = this.inventoryInfo;
        java.lang.String infoAmountString = null;

        // Mask 0x3 is the bean bit plus the initial bit, so either a new bean or the first pass
        // refreshes every text.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every text becomes null except the quantity, which shows "0"
                // because infoAmount keeps its default; a bean with amount 12 shows "12".
                if (inventoryInfo != null) {
                    // read inventoryInfo.model
                    infoModel = inventoryInfo.getModel();
                    // read inventoryInfo.articleSerialNumber
                    infoArticleSerialNumber = inventoryInfo.getArticleSerialNumber();
                    // read inventoryInfo.number
                    infoNumber = inventoryInfo.getNumber();
                    // read inventoryInfo.warehouseName
                    infoWarehouseName = inventoryInfo.getWarehouseName();
                    // read inventoryInfo.articleName
                    infoArticleName = inventoryInfo.getArticleName();
                    // read inventoryInfo.articleTypeName
                    infoArticleTypeName = inventoryInfo.getArticleTypeName();
                    // read inventoryInfo.amount
                    infoAmount = inventoryInfo.getAmount();
                }

                // read String.valueOf(inventoryInfo.amount)
                infoAmountString = java.lang.String.valueOf(infoAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.modelText, infoModel);
            TextViewBindingAdapter.setText(this.codeText, infoWarehouseName);
            TextViewBindingAdapter.setText(this.quantityText, infoAmountString);
            TextViewBindingAdapter.setText(this.unitText, infoArticleName);
            TextViewBindingAdapter.setText(this.serialNumberText, infoArticleSerialNumber);
            // On the first pass countInput gets the bean's number before the watcher exists, so
            // that initial fill does not call back into the bean.
            TextViewBindingAdapter.setText(this.countInput, infoNumber);
            TextViewBindingAdapter.setText(this.typeNameText, infoArticleTypeName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is attached only when the initial bit is set, which means on the first
            // pass and after invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.countInput, null, null, null, numberInverseListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inventoryInfo
        flag 1 (0x2L): initial binding
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resetting to the initial bit alone re-runs the full pass: all texts and the watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused with false; a value of the wrong class makes the cast throw
        // ClassCastException.
        if (3 == variableId) { // "data"
            setInventoryInfo((InventoryInfoVOBean) variable);
        } else {
            return false;
        }
        return true;
    }
}
