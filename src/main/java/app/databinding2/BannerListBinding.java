/*
 * Binds a home screen layout to a CountViewModel: it shows the model's countText in titleText and
 * hides that view while the text is empty. setViewModel registers the model as observed field 0,
 * and executeBindings registers its countText as observed field 1. A change to either comes back
 * through onFieldChange, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the instance lock and writes the text and visibility. The
 * other views are only located and handed to HomeBannerBinding.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavabex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import app.repair.statistics.home.CountViewModel;

public class BannerListBinding extends HomeBannerBinding  {

    /**
     * Maps layout view ids to slots 2 to 9 of the bindings array. Slots 0 and 1 are not in this
     * map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.home_refresh_layout, 3);
        sViewsWithIds.put(R.id.home_banner, 4);
        sViewsWithIds.put(R.id.home_list_view, 5);
        sViewsWithIds.put(R.id.home_content_layout, 6);
        sViewsWithIds.put(R.id.home_grid_view, 7);
        sViewsWithIds.put(R.id.home_tabs, 8);
        sViewsWithIds.put(R.id.home_pager, 9);
    }

    public BannerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // map the layout's views once and hand them to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BannerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here must agree with sViewsWithIds and with the 10-slot size given to
        // mapBindings. The 2 is the number of observed fields, one for each updateRegistration
        // index (0 and 1).
        super(bindingComponent, root, 2, (Banner) bindings[4],
                (LinearLayout) bindings[6],
                (SmartRefreshLayout) bindings[3]
        ,(TextView) bindings[1]
        ,(RecyclerView) bindings[5]
        ,(RecyclerView) bindings[7]
        ,(ViewPager2) bindings[9]
        ,(TabLayout) bindings[8]
        ,(Toolbar) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the full-invalidation bit 0x4 is set, so the first pass, requested next, writes
            // every bound value even before a view model is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returning true tells the caller that a rebind is needed. Only the whole-object notice sets
     * the view-model bit 0x1; any other id returns false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        // field id 0 means that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 1, which is the countText observable registered in executeBindings.
     * A change of its value (field id 0) sets bit 0x2.
     */
    public final boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being written then sets fresh bits and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountViewModel viewModel = mViewModel;
        java.lang.String viewModelCountTextGet = null;
        int viewModelCountTextTextViewIsEmptyViewGONEViewVISIBLE = 0;
        ObservableField<java.lang.String> viewModelCountText = null;
        boolean viewModelCountTextTextViewIsEmpty = false;

        // Mask 0x7 covers the view model (0x1), countText (0x2) and full invalidation (0x4). Any
        // one of them recomputes the values.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countText
                    viewModelCountText = viewModel.countText;
                }
                // Registers observation at index 1 again on each pass, so a model swapped in by
                // setViewModel moves the listener to that model's countText. With a null model,
                // null is passed.
                updateRegistration(1, viewModelCountText);
                // read viewModel.countText.get()
                viewModelCountTextGet = ( viewModelCountText != null ) ? viewModelCountText.get() : null;
                // read TextUtils.isEmpty(viewModel.countText.get())
                viewModelCountTextTextViewIsEmpty = TextUtils.isEmpty(viewModelCountTextGet);
            // Bits 0x10 and 0x8 record which side of the empty test was taken, and they only touch
            // the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelCountTextTextViewIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(viewModel.countText.get()) ? View.GONE : View.VISIBLE
                viewModelCountTextTextViewIsEmptyViewGONEViewVISIBLE = ((viewModelCountTextTextViewIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a null model, or countText holding "" or null, gives an empty title that is
        // GONE. countText holding "12" shows "12" and VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCountTextGet);
                this.titleText.setVisibility(viewModelCountTextTextViewIsEmptyViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x4 left by the constructor or by
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration index used in updateRegistration: 0 is the view model and
        // 1 is countText. Unknown indexes return false.
        switch (localFieldId) {
            case 0 :
                CountViewModel viewModel = (CountViewModel) object;
                return onChangeViewModel(fieldId);
            case 1 :
                ObservableField<?> status = (ObservableField<?>) object;
                return onChangeStatus(fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CountViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 instead of OR-ing; that bit alone is enough for
        // executeBindings to rewrite everything.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The ids are those of app.databinding.DataBinderMapper's BR table (BrIds.brIdNames).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A variable that is not a CountViewModel fails the cast with ClassCastException. Null is
        // accepted and clears the model.
        if (9 == variableId) { // "homeData"
            setViewModel((CountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
