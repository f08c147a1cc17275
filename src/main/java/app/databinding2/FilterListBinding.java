/*
 * Declares the binding for the leaderboard-list layout and exposes its list, toolbar and popup
 * filter view as final fields set once in the constructor. bind attaches the binding to an already
 * inflated view of that layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.quavabex.R;

public abstract class FilterListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final PopupFilterView filterView;

    /**
     * The three views arrive already resolved; this class only stores them.
     */
    public FilterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , Toolbar toolbar
        , PopupFilterView filterView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.filterView = filterView;
    }

    public static FilterListBinding bind(@NonNull View view) {
        return (FilterListBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_work_order_leaderboard);
    }
}
