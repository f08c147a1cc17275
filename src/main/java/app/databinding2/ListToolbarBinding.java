/*
 * Declares the binding for a toolbar-and-list layout. It has one bindable Boolean, which a
 * subclass maps onto the container's visibility through setVisible.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavabex.R;

public abstract class ListToolbarBinding extends ViewDataBinding {
    /**
     * Holds the value last given to setVisible. Null is allowed, and ListToolbarBindingImpl reads
     * null as false.
     */
    @Bindable
    public Boolean mVisible;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    public ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionIcon
        , LinearLayout container
        , RecyclerView recyclerView
        , Toolbar toolbar
        , TextView actionText
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Attaches to a view that is already inflated; the layout id selects which binding type the
     * library builds.
     */
    public static ListToolbarBinding bind(@NonNull View view) {
        return (ListToolbarBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_repair_regular);
    }

    public abstract void setVisible(@Nullable Boolean visible);
}
