/*
 * Shows a bar of filter tabs and, under it, a drop-down popup with up to four lists, one per level
 * of the tapped tab's FilterItem. setFilterItems builds one FilterBarItemView per item, each with
 * an ItemClickListener bound to this view. The first measure pass gives the tabs equal widths and
 * adds them to the bar. onItemClick(position) toggles an item's expanded flag, swaps that item's
 * level adapters into the popup's lists, and shows or dismisses the popup. Opening a tab first
 * closes the one expanded before, and every dismissal runs closeActiveFilter. Submit collects the
 * selected values of every level into a nested list for the OnSubmitListener.
 */
package com.belsanix.libcommon.view.filterview.core;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.R;

import app.filter.popup.FilterItem;
import app.filter.popup.FilterOption;
import app.filter.popup.ItemClickListener;
import app.filter.popup.PopupFilterAdapter;
import app.filter.popup.SelectResult;

import app.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PopupFilterView extends LinearLayout {

    /**
     * Built once by initPopup. Its dismiss listener resets the expanded tab, so any dismissal
     * (submit, a second tap or an outside touch) also resets the bar.
     */
    public PopupWindow popupWindow;
    /**
     * Inflated without a parent so the popup can own it. It holds the four level lists and the
     * reset and submit buttons.
     */
    public View contentView;
    public ObjectAnimator arrowAnimator;

    public LinearLayout filterBar;

    /**
     * Index-aligned with recyclerViews, four of each: level i of the open item is shown in
     * recyclerViews[i] inside filterContainers[i].
     */
    public List<RelativeLayout> filterContainers = new ArrayList<>();
    public List<RecyclerView> recyclerViews = new ArrayList<>();

    /**
     * filterItems[i] is the item behind tab itemViews[i]. Both lists only grow, through
     * setFilterItems, which keeps that pairing.
     */
    public List<FilterItem> filterItems = new ArrayList<>();
    public List<FilterBarItemView> itemViews = new ArrayList<>();
    public TextView resetButton;
    public TextView submitButton;

    public int selectedColor;
    public int normalColor;
    public Context context;

    public static void onPopupDismiss(PopupFilterView filterView) {
        filterView.closeActiveFilter();
    }

    public PopupFilterView(Context context) {
        this(context, null);
    }

    public PopupFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PopupFilterView);
        selectedColor = context.getResources().getColor(R.color.colorAccent);
        // normalColor falls back to the grayLevel26 colour and selectedColor to colorAccent when
        // the layout sets no attribute. The array is recycled only after both reads.
        normalColor = ta.getColor(R.styleable.PopupFilterView_normalColor, context.getResources().getColor(R.color.grayLevel26));
        selectedColor = ta.getColor(R.styleable.PopupFilterView_selectedColor, context.getResources().getColor(R.color.colorAccent));
        ta.recycle();

        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.popup_filter_bar, this);

        filterBar = findViewById(R.id.filter_bar);


        contentView = LayoutInflater.from(this.context).inflate(R.layout.popup_filter_layout, null);
        initPopup();
    }


    /**
     * Runs its body only while popupWindow is null. The constructor call therefore builds the
     * popup, and the later calls from onItemClick do nothing.
     */
    public final void initPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    onPopupDismiss(PopupFilterView.this);
                }
            });
            //recyclerview
            DividerItemDecoration underLine = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            Drawable divider = getResources().getDrawable(R.drawable.divider_1px_c7);
            underLine.setDrawable(divider);


            RecyclerView recyclerView1 = contentView.findViewById(R.id.rv_filter_1);
            recyclerView1.setLayoutManager(new LinearLayoutManager(context));
            recyclerView1.addItemDecoration(underLine);
            recyclerViews.add(recyclerView1);

            RelativeLayout container1 = contentView.findViewById(R.id.rv_filter_container_1);
            filterContainers.add(container1);

            RecyclerView recyclerView2 = contentView.findViewById(R.id.rv_filter_2);
            recyclerView2.setLayoutManager(new LinearLayoutManager(context));
            recyclerView2.addItemDecoration(underLine);
            recyclerViews.add(recyclerView2);

            RelativeLayout container2 = contentView.findViewById(R.id.rv_filter_container_2);
            filterContainers.add(container2);

            RecyclerView recyclerView3 = contentView.findViewById(R.id.rv_filter_3);
            recyclerView3.setLayoutManager(new LinearLayoutManager(context));
            recyclerView3.addItemDecoration(underLine);
            recyclerViews.add(recyclerView3);

            RelativeLayout container3 = contentView.findViewById(R.id.rv_filter_container_3);
            filterContainers.add(container3);

            RecyclerView recyclerView4 = contentView.findViewById(R.id.rv_filter_4);
            recyclerView4.setLayoutManager(new LinearLayoutManager(context));
            recyclerView4.addItemDecoration(underLine);
            recyclerViews.add(recyclerView4);

            RelativeLayout container4 = contentView.findViewById(R.id.rv_filter_container_4);
            filterContainers.add(container4);

            resetButton = contentView.findViewById(R.id.tv_reset);
            submitButton = contentView.findViewById(R.id.tv_submit);

            // Puts every level of each expanded item back to position 0. It neither closes the
            // popup nor notifies the submit listener.
            resetButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (FilterItem i : filterItems) {
                        if (i.expanded) {
                            LogUtil.v("FilterItem", "reset");
                            for (PopupFilterAdapter adapter : i.children) {
                                adapter.selectPosition(0, true);
                            }
                        }
                    }
                }
            });

            submitButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (submitListener != null) {
                        // results[i][j] holds the values picked at level j of filterItems[i].
                        // Every item is included, expanded or not, and an unselected level adds an
                        // empty list, so the indexes stay aligned.
                        ArrayList<ArrayList<ArrayList<SelectResult>>> results = new ArrayList<>();
                        for (FilterItem item : filterItems) {
                            ArrayList<ArrayList<SelectResult>> itemResults = new ArrayList<>();
                            for (PopupFilterAdapter adapter : item.children) {
                                int position = adapter.selectedPos;
                                ArrayList<SelectResult> values;
                                // Position 0 means nothing is selected; options start at position 1
                                if (position == 0) {
                                    values = new ArrayList<>();
                                } else {
                                    List<? extends FilterOption> options = adapter.items;
                                    // Skips past position 0, so a selectedPos of 3 reads
                                    // options[2].
                                    position--;
                                    values = options.get(position).getSelectedValue();
                                }
                                itemResults.add(values);
                            }
                            results.add(itemResults);
                        }
                        submitListener.onSubmit(results);
                    }
                    // Dismisses even when no listener is set, and the dismiss listener then resets
                    // the expanded tab.
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Finds the first expanded item, restores its title colour, clears its flag and flips its
     * arrow back from 180 to 360 degrees over 350 ms. It stops after that first item and changes
     * nothing when no item is expanded.
     */
    public final void closeActiveFilter() {
        LogUtil.v("PopupFilterView", "checkIfNeedCloseAnim");
        View indicatorView = null;
        for (int i = 0; i < filterItems.size(); i++) {
            if (filterItems.get(i).expanded) {
                indicatorView = itemViews.get(i).indicatorView;
                TextView titleView = itemViews.get(i).titleView;
                titleView.setTextColor(normalColor);
                filterItems.get(i).expanded = false;
                break;
            }
        }
        if (indicatorView != null) {
            LogUtil.v("PopupFilterView", "Do CloseAnim");
            ObjectAnimator.ofFloat(indicatorView, "rotationX", 180, 360).setDuration(350).start();
        }
    }

    /**
     * Toggles the tab at position, which must be a valid index into both filterItems and
     * itemViews. Opening flips the arrow, colours the title and fills the lists: an item with two
     * levels shows containers 0 and 1 and hides 2 and 3. Levels beyond the fourth are not shown.
     */
    public void onItemClick(int position) {
        LogUtil.v("PopupFilterView", "onItemClick: " + position);
        if (filterItems.get(position).expanded) {
            startCloseAnim(itemViews.get(position).indicatorView);
            itemViews.get(position).titleView.setTextColor(normalColor);
            filterItems.get(position).expanded = false;
        } else {
            startOpenAnim(itemViews.get(position).indicatorView);
            itemViews.get(position).titleView.setTextColor(selectedColor);
            filterItems.get(position).expanded = true;
            for (int index = 0; index < filterContainers.size(); index++) {
                if (index < filterItems.get(position).children.size()) {
                    filterContainers.get(index).setVisibility(VISIBLE);
                    recyclerViews.get(index).setAdapter(filterItems.get(position).children.get(index));
                } else {
                    filterContainers.get(index).setVisibility(View.GONE);
                }
            }
        }
        // The flag decides the popup. An opened tab shows it anchored below this bar. A closed tab
        // dismisses it, and the dismiss listener then finds no expanded item left to close.
        if (filterItems.get(position).expanded) {
            initPopup();
            popupWindow.showAsDropDown(this);
        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * Rotates the arrow from 180 back to 360 degrees over 350 ms. arrowAnimator keeps only the
     * latest animator.
     */
    private void startCloseAnim(View indicatorView) {
        LogUtil.v("PopupFilterView", "CloseAnim");
        arrowAnimator = ObjectAnimator.ofFloat(indicatorView, "rotationX", 180, 360);
        arrowAnimator.setDuration(350).start();
    }

    /**
     * Rotates the arrow from 0 to 180 degrees, then closes the previously expanded tab. This must
     * run before the caller flags the new tab as expanded, or closeActiveFilter could find the new
     * tab first and close it instead.
     */
    private void startOpenAnim(View indicatorView) {
        LogUtil.v("PopupFilterView", "OpenAnim");
        for (FilterItem i : filterItems) {
            LogUtil.v("PopupFilterView", "show: " + i.expanded);
        }
        arrowAnimator = ObjectAnimator.ofFloat(indicatorView, "rotationX", 0, 180);
        arrowAnimator.setDuration(350).start();

        closeActiveFilter();
    }

    public boolean laidOut;
    public boolean measured;

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        LogUtil.v("PopupFilterView", "onLayout:" + getMeasuredWidth());

        if (!laidOut) {
            laidOut = true;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // On the first measure only, each tab gets an equal share of this view's width and is
        // added to the bar: 1080 px over 4 tabs gives 270 px each. Items set after that pass are
        // never added to the bar. With no items, the loop and its division never run.
        if (!measured) {
            measured = true;
            for (FilterBarItemView item : itemViews) {
                item.setWidth(getMeasuredWidth() / itemViews.size());
                filterBar.addView(item);
            }
        }
    }

    /**
     * Appends the items and builds one tab for each, tagged with its index in itemViews, so the
     * tags keep counting on a second call. item.barView links each item back to its tab. This must
     * run before the first measure, or the tabs never reach the bar.
     */
    public void setFilterItems(List<FilterItem> items) {
        filterItems.addAll(items);
        for (FilterItem item : items) {
            FilterBarItemView itemView = new FilterBarItemView(context);
            itemView.titleView.setText(item.displayName);
            itemView.titleView.setTextColor(normalColor);
            itemView.setTag(itemViews.size());
            itemViews.add(itemView);
            item.barView = itemView;
            itemView.setOnClickListener(new ItemClickListener(this));
        }
    }


    public OnSubmitListener submitListener;

    public void setOnSubmitClickListener(OnSubmitListener onSubmitClickListener) {
        this.submitListener = onSubmitClickListener;
    }

    /**
     * results holds, for each filter item and each of its levels, the values of the selected
     * option, or an empty list where nothing is selected.
     */
    public interface OnSubmitListener {
        void onSubmit(List<ArrayList<ArrayList<SelectResult>>> results);
    }
}
