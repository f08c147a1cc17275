/*
 * Declares the binding for a tabbed list screen. It covers a toolbar, a TabLayout, a RecyclerView,
 * a row of three buttons in a LinearLayout, and a bindable boxed checked flag whose setter a
 * subclass supplies. The constructor receives every view mapped from the layout in a fixed order
 * and keeps the seven it exposes as fields. bind attaches the binding to an already inflated
 * activity_tab_list view with the default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quavabex.R;

public abstract class ToolbarTabsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnMiddle;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final LinearLayout layoutButtons;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Boxed so callers can pass null, which ToolbarTabsBindingImpl treats as false.
     */
    @Bindable
    public Boolean mChecked;

    public abstract void setChecked(@Nullable Boolean checked);

    public ToolbarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLeft
        , Button btnMiddle
        , Button btnRight
        , ImageView image
        , LinearLayout layout
        , LinearLayout layoutButtons
        , RecyclerView recyclerList
        , TabLayout tabLayout
        , Toolbar toolbar
        , TextView text
        , TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnMiddle = btnMiddle;
        this.btnRight = btnRight;
        this.layoutButtons = layoutButtons;
        this.recyclerList = recyclerList;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public static ToolbarTabsBinding bind(@NonNull View view) {
        return (ToolbarTabsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tab_list);
    }
}
