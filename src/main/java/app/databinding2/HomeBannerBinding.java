/*
 * Declares the views of the fragment_jetpack_home layout as final fields, filled from the
 * constructor's arguments by the concrete binding, and leaves setViewModel to that subclass. bind
 * looks the binding up through ViewDataBinding with BindingInflater's default component and casts
 * it to this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.repair.statistics.home.CountViewModel;

import com.google.android.material.tabs.TabLayout;
import com.quavabex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import core.binding.BindingInflater;

public abstract class HomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    public CountViewModel mViewModel;

    /**
     * refreshLayout is accepted but not stored, so callers reach no SmartRefreshLayout through
     * this class.
     */
    public HomeBannerBinding(Object o, View root, int i, Banner banner,
                             LinearLayout contentLayout, SmartRefreshLayout refreshLayout,
                             TextView titleText, RecyclerView listView, RecyclerView gridView, ViewPager2 pager,
                             TabLayout tabs, Toolbar toolbar) {
        super(o, root, i);
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.listView = listView;
        this.gridView = gridView;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    public static HomeBannerBinding bind(@NonNull View view) {
        // ViewDataBinding.bind creates the binding registered for fragment_jetpack_home; the cast
        // holds only if that binding extends this class.
        return (HomeBannerBinding) ViewDataBinding.bind(BindingInflater.defaultComponent, view, R.layout.fragment_jetpack_home);
    }

    public abstract void setViewModel(@Nullable CountViewModel viewModel);
}
