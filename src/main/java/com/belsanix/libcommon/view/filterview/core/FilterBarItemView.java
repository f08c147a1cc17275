/*
 * A single filter tab that inflates a title and an arrow indicator into itself and can be forced
 * to a fixed width. PopupFilterView sets that width through setWidth before adding the tab to its
 * bar, and from then on onMeasure ignores the width the parent offers.
 */
package com.belsanix.libcommon.view.filterview.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsanix.libcommon.R;

public class FilterBarItemView extends LinearLayout {

    public TextView titleView;
    public View indicatorView;
    public int itemWidth;

    public FilterBarItemView(Context context) {
        this(context, null);
    }

    public FilterBarItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterBarItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.popup_filter_bar_item_2, this);
        titleView = findViewById(R.id.filter_tv);
        indicatorView = findViewById(R.id.filter_itv);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * An itemWidth of 0 keeps the parent's width spec. Any other value measures exactly that many
     * pixels, so 270 gives a 270 px tab whatever the parent allows.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemWidth != 0) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Also centres the title and arrow. The new width applies from the next measure pass.
     */
    public void setWidth(int width) {
        itemWidth = width;
        setGravity(Gravity.CENTER);
    }
}
