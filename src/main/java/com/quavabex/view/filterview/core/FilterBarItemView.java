/*
 * One cell of the filter bar: it inflates a title and a divider. Once setWidth gives it a nonzero
 * width, it measures at exactly that width and ignores the parent's width spec.
 */
package com.quavabex.view.filterview.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavabex.R;

/**
 * @Desc: 长条形工具栏item
 */
public class FilterBarItemView extends LinearLayout {

    /**
     * Zero means no fixed width, so measuring follows the parent's spec.
     */
    public int width;

    public TextView titleView;

    public View dividerView;

    public FilterBarItemView(Context context) {
        this(context, null);
    }

    public FilterBarItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterBarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //        初始化布局
        LayoutInflater.from(context).inflate(R.layout.filter_item_view, this);

        titleView = findViewById(R.id.item_title);
        dividerView = findViewById(R.id.item_divider);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (width != 0) {
            // Example: a 1080-pixel bar with three cells calls setWidth(360), and each cell
            // measures exactly 360 wide while height still follows the parent.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);//这一步修改了当前view的大小
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setWidth(int width) {
        // Centring the children goes with the fixed width so the title sits in the middle of its
        // share.
        this.width = width;
        setGravity(Gravity.CENTER);
    }
}
