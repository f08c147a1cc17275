/*
 * Abstract binding for the activity_notification layout that only exposes its tab strip, toolbar
 * and ViewPager2. It declares no bindable variable, so callers use it only for view access.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.quavabex.R;
import core.binding.BindingInflater;

public abstract class TabPagerBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 pager;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    /**
     * Binds through the shared default component and casts the result to this type.
     */
    public static TabPagerBinding bind(@NonNull View view) {
        return (TabPagerBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.activity_notification);
    }
}
