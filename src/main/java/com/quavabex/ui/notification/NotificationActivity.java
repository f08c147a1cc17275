/*
 * Shows notification categories as swipeable pages under a tab strip whose tab text grows and
 * changes color between two configured sizes and colors during a swipe. onCreate loads the tab
 * configuration from a bundled JSON asset once into a static cache and keeps only the enabled
 * tabs. It then wires a ViewPager2 to a TabLayout through TabLayoutMediator, which calls
 * configureTab to build each tab's custom view. The page-change callback drives updateTabColor
 * while scrolling and updateTabTextStyle on selection and state changes; both reach the tab's
 * NotificationTabItem through the tag on its custom view. setUnread updates badges by category
 * kind through tabViews.
 */
package com.quavabex.ui.notification;

import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.belsanix.libcommon.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.quavabex.R;
import com.quavabex.bean.NotificationTab;

import app.databinding2.TabPagerBinding;
import app.notification.NotificationFragment;
import app.notification.NotificationTabItem;
import lib.app.util.TabOrderComparator;
import app.util.DateFormatUtils;
import com.alibaba.fastjson.JSON;
import app.common.util.LogUtil;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.databinding.DataBindingUtil;
import app.common.util.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

/**
 * 实现自定义Tab文字大小，以及切换时渐变的效果
 */
public class NotificationActivity extends BaseActivity {

    public TabPagerBinding binding;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public TabLayoutMediator tabLayoutMediator;
    /**
     * Same object as the static DateFormatUtils.cachedTabConfig, so changes made to it, such as
     * select, outlive this activity.
     */
    public NotificationTab tabConfig;

    /**
     * Enabled tabs only, in configured order; an index here is both the page position and the tab
     * position.
     */
    public ArrayList<NotificationTab.Tabs> tabs;
    /**
     * Keyed by the kind from getTabType, filled by configureTab and read by setUnread; tabs that
     * share a kind leave only the last one built.
     */
    public HashMap<Integer, NotificationTabItem> tabViews = new HashMap<>();
    /**
     * Last state reported to onPageScrollStateChanged, read by onPageScrolled and onPageSelected.
     */
    public int scrollState;
    public ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The offset is 0 when a page rests in place, so nothing is blended then. Example:
            // position 0 and offset 0.25 give tab 0 progress 0.75 and tab 1 progress 0.25; with
            // sizes 14 and 18 they get 17 and 15.
            if (positionOffset > 0) {
                updateTabColor(NotificationActivity.this, tabLayout.getTabAt(position), 1f - positionOffset);
                // Keeps position + 1 within the tab count.
                if (position < tabLayout.getTabCount() - 1) {
                    updateTabColor(NotificationActivity.this, tabLayout.getTabAt(position + 1), positionOffset);
                }
                // 自动归位过程中同步指示器位置
                if (scrollState == ViewPager2.SCROLL_STATE_SETTLING) {
                    tabLayout.setScrollPosition(position, positionOffset, false, true);
                }
            }
        }

        @Override
        public void onPageSelected(int pos) {
            LogUtil.logWithValue("onPageSelected: ", pos, "NotificationActivity");
            // During a swipe this fires while dragging or settling, so the new tab keeps the plain
            // typeface until onPageScrollStateChanged reports idle; when the state is still idle,
            // the tab is made bold right away.
            updateTabTextStyle(NotificationActivity.this, scrollState == ViewPager2.SCROLL_STATE_IDLE, pos);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            LogUtil.logWithValue("onPageScrollStateChanged: ", state, "NotificationActivity");
            // Stored before restyling so the other callbacks see the new state; on idle the
            // selected tab gets the active size and bold type, otherwise only its typeface is
            // reset.
            scrollState = state;
            updateTabTextStyle(NotificationActivity.this, state == ViewPager2.SCROLL_STATE_IDLE, tabLayout.getSelectedTabPosition());
        }
    };


    /**
     * Requires the tab at position to carry a custom view tagged with its NotificationTabItem, as
     * configureTab sets up; requireNonNull throws otherwise. The unselected branch changes only
     * the typeface and keeps the size left by updateTabColor.
     */
    public static void updateTabTextStyle(NotificationActivity notificationActivity, boolean selected, int position) {
        NotificationTabItem tag  = (NotificationTabItem) Objects.requireNonNull(notificationActivity.tabLayout.getTabAt(position).getCustomView()).getTag();
        if (selected) {
            tag.titleView.setTextSize(notificationActivity.tabConfig.activeSize);
            tag.titleView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            tag.titleView.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Blends a tab from the normal look at progress 0 to the active look at progress 1,
     * interpolating text size and each ARGB channel linearly; a null tab is ignored. Example: a
     * channel going from 0 to 255 at progress 0.25 gives 63, as the cast truncates 63.75.
     * Color.parseColor throws on color strings it cannot parse.
     */
    public static void updateTabColor(NotificationActivity notificationActivity, TabLayout.Tab tab, float progress) {
        if (tab != null) {
            NotificationTabItem tag = (NotificationTabItem) Objects.requireNonNull(tab.getCustomView()).getTag();
            int normalSize = notificationActivity.tabConfig.normalSize;
            float activeSize = notificationActivity.tabConfig.activeSize;
            tag.titleView.setTextSize(normalSize + (activeSize - normalSize) * progress);
            // The typeface is reset on every call, so bold is dropped while a tab is being
            // blended.
            tag.titleView.setTypeface(Typeface.DEFAULT);

            int colorStart = Color.parseColor(notificationActivity.tabConfig.normalColor);
            int colorEnd = Color.parseColor(notificationActivity.tabConfig.activeColor);
            int redStart    = Color.red(colorStart);
            int blueStart   = Color.blue(colorStart);
            int greenStart  = Color.green(colorStart);
            int alphaStart  = Color.alpha(colorStart);
            int redEnd      = Color.red(colorEnd);
            int blueEnd     = Color.blue(colorEnd);
            int greenEnd    = Color.green(colorEnd);
            int alphaEnd    = Color.alpha(colorEnd);
            int red         = (int) (redStart + (redEnd - redStart) * progress);
            int blue        = (int) (blueStart + (blueEnd - blueStart) * progress);
            int green       = (int) (greenStart + (greenEnd - greenStart) * progress);
            int alpha       = (int) (alphaStart + (alphaEnd - alphaStart) * progress);
            int color       = Color.argb(alpha, red, green, blue);
            tag.titleView.setTextColor(color);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        // Index into the enabled tabs to open; -1 when the extra is absent, which keeps the
        // configured selection.
        int pos = getIntent().getIntExtra("selected_pos", -1);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        viewPager = binding.pager;
        tabLayout = binding.tabLayout;
        // The configuration is read and parsed once per process and kept in a static field that
        // later launches reuse.
        if (DateFormatUtils.cachedTabConfig == null) {
            InputStream is = null;
            BufferedReader reader = null;
            AssetManager assetManager = LogUtil.getContext().getAssets();
            StringBuilder sb = new StringBuilder();
            try {
                is = assetManager.open("notification_tabs_config.json");
                reader = new BufferedReader(new InputStreamReader(is));
                String line;
                // readLine drops line breaks, so the lines are joined with no separator.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
            } catch (IOException e) {
                // On a read failure the stack trace is printed and whatever text was read so far
                // is still parsed below.
                e.printStackTrace();
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (reader != null) {
                        reader.close();
                    }
                } catch (Exception ignored) {
                }
            }
            String json = sb.toString();
            DateFormatUtils.cachedTabConfig = JSON.parseObject(json, NotificationTab.class);
            // Sorting the cached list once means every later launch sees the tabs in the
            // comparator's order.
            Collections.sort(DateFormatUtils.cachedTabConfig.tabs, new TabOrderComparator());
        }
        tabConfig = DateFormatUtils.cachedTabConfig;

        // 只要显示tab
        tabs = new ArrayList<>();
        for (NotificationTab.Tabs tab : tabConfig.tabs) {
            if (tab.enable) {
                tabs.add(tab);
            }
        }
        // Out-of-range positions are ignored; a valid one is written into the shared cached
        // configuration, so it stays the selection for later launches that pass no valid position.
        if (pos >= 0 && pos < tabs.size()) {
            tabConfig.select = pos;
        }

        // Keeps every page's fragment alive instead of recreating it when it leaves the screen.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()){
            @Override
            public int getItemCount() {
                return tabs.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return NotificationActivity.createFragment(NotificationActivity.this, position);
            }
        });
        tabLayout.setTabGravity(tabConfig.tabGravity);

        // With autoRefresh true the mediator rebuilds the tabs when the adapter's data changes,
        // calling configureTab for each position.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager,
                true,
                this::configureTab);
        // Attached before the callback is registered and before setCurrentItem, so the tabs exist
        // when the callbacks look them up.
        tabLayoutMediator.attach();
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        // Jumps to the selected page without smooth scrolling.
        viewPager.setCurrentItem(tabConfig.select, false);
    }

    /**
     * Maps the tab's tag to a kind number; any unmatched tag gives 1, the same kind as WORK_ORDER.
     */
    public final int getTabType(int position) {
        switch (tabs.get(position).tag) {
            case "ANNOUNCEMENT":
                return 0;
            case "WORK_ORDER":
                return 1;
            case "REPAIR":
                return 2;
            case "ENTERPRISE":
                return 3;
        }
        return 1;
    }

    /**
     * Shows the unread count of one kind on its tab: hidden at 0, "99" above 99, as on the Me
     * screen's badge.
     */
    public void setUnread(int kind, Integer unread) {
        // kind is a value from getTabType; nothing happens when no tab has that kind or unread is
        // null. Example: 150 shows "99", while 0 sets "0" but hides the view.
        NotificationTabItem item = tabViews.get(kind);
        if (item != null && unread != null) {
            item.contentView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            item.contentView.setText(unread < 100 ? String.valueOf(unread) : "99");
        }
    }

    /**
     * Each page gets a new NotificationFragment whose kind field is set from the tab at that
     * position.
     */
    public static Fragment createFragment(NotificationActivity notificationActivity, int position) {
        int kind = notificationActivity.getTabType(position);
        NotificationFragment fragment = new NotificationFragment();
        fragment.kind = kind;
        return fragment;
    }

    /**
     * Builds one tab's custom view, records it in tabViews and tags the root view with its item so
     * updateTabColor and updateTabTextStyle can find it.
     */
    public void configureTab(TabLayout.Tab tab, int position) {
        NotificationTabItem notificationTabItem = new NotificationTabItem(this);
        String title = tabs.get(position).title;
        notificationTabItem.timeView.setText(title);
        notificationTabItem.timeView.setTextSize(tabConfig.activeSize);

        String colorSelected = tabConfig.activeColor;
        String colorUnselected = tabConfig.normalColor;
        // The selected state is listed first because a ColorStateList takes the first matching
        // entry and the empty entry matches every state. updateTabColor later replaces this list
        // with a single color.
        ColorStateList colorStateList = new ColorStateList(
                new int[][] {
                        new int[] {android.R.attr.state_selected}, // 被选中时
                        new int[] {} // 未选中时
                },
                new int[] {
                        Color.parseColor(colorSelected),//选中的颜色
                        Color.parseColor(colorUnselected)//未选中的颜色
                }
        );
        notificationTabItem.titleView.setTextColor(colorStateList);
        notificationTabItem.titleView.setText(title);
        notificationTabItem.titleView.setTextSize(tabConfig.normalSize);
        tabViews.put(getTabType(position), notificationTabItem);
        notificationTabItem.rootView.setTag(notificationTabItem);
        tab.setCustomView(notificationTabItem.rootView);
        // Gives the tab's own view 10dp of start padding and none at the end.
        ViewCompat.setPaddingRelative(tab.view, DateFormatUtils.dpToPx(10), 0, DateFormatUtils.dpToPx(0), 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_tab_pager, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        LogUtil.verbose("NotificationActivity", "onOptionsItemSelected:");
        int id = item.getItemId();
        // Only the home button goes back, but every item, handled or not, is reported as consumed.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Detaches the mediator and removes the page callback before the views go away, so the
        // pager stops notifying this activity and its tab layout.
        tabLayoutMediator.detach();
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        super.onDestroy();
    }
}
