/*
 * Lays out a row of fixed-size tab views with an underline indicator beneath it. Child 0 is the
 * indicator created in the constructor, and every later child is a tab. onMeasure requires exact
 * specs for both dimensions and sizes the indicator and each tab from the public size fields. It
 * also computes tabTop, which centers the tab row vertically. onLayout then reads that tabTop,
 * places the tabs left to right from the left padding, and puts the indicator directly below the
 * row under the first tab slot.
 */
package com.quavabex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsanix.libnetwork.R;

import app.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TextTabLayout extends ViewGroup {

    private static final String TAG = "TextTabLayout";

    public OnTabClickedListener onTabClickedListener;

    public int extraOffset = 0;

    public int itemWidth = 100;
    /**
     * tabTop is written by onMeasure and read by onLayout, so a measure pass must precede layout
     * for the row to be positioned.
     */
    public int tabHeight = 100, tabTop;
    public int indicatorWidth = 120;
    public int indicatorHeight = 2;
    public int spacing = 1;

    public List<TextView> tabViews = new ArrayList<>();

    public TextView indicator;

    public int normalColor;
    public int selectedColor;

    public TextTabLayout(Context context) {
        this(context, null);
    }

    public TextTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        normalColor = context.getResources().getColor(R.color.titleLvl1ColorNormal);
        selectedColor = context.getResources().getColor(R.color.titleLvl1ColorSelected);

        indicator = new TextView(context);
        indicator.setWidth(indicatorWidth);
        indicator.setHeight(indicatorHeight);
        indicator.setBackgroundColor(selectedColor);


        // Adding the indicator first makes it child 0; onMeasure and onLayout both treat index 0
        // as the indicator and start the tabs at index 1.
        addView(indicator);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int left = getPaddingLeft();
        int childCount = getChildCount();

        // With only the indicator present, nothing is laid out, not even the indicator itself.
        if (childCount <= 1) {
            LogUtil.warning(TAG, "indicator only");
            return ;
        }

        View indicator=getChildAt(0);
        int childWidth = indicator.getMeasuredWidth();
        int childHeight = indicator.getMeasuredHeight();
        // With the defaults itemWidth 100 and indicatorWidth 120, (100 - 120) / 2 = -10, so the
        // indicator starts 10 px left of the padding edge and overhangs the first tab by 10 px on
        // each side.
        int indicatorLeft = (itemWidth - indicatorWidth) / 2 + left;
        indicator.layout(indicatorLeft, tabTop+tabHeight, indicatorLeft+childWidth, tabTop+tabHeight+childHeight);

        for (int i = 1; i < childCount; i++) {
            View child = getChildAt(i);
            // GONE tabs take no horizontal space, and the next visible tab moves into their slot.
            // With left padding 0, itemWidth 100 and spacing 1, the third visible tab starts at 2
            // * (100 + 1) = 202.
            if (child.getVisibility() != GONE) {
                childWidth = child.getMeasuredWidth();
                child.layout(left, tabTop, left+childWidth, tabTop+child.getMeasuredHeight());
                left = left + childWidth + spacing;
            }

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A spec in AT_MOST or UNSPECIFIED mode for either dimension throws IllegalStateException
        // instead of being measured.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("ScrollLayout only canmCurScreen run at EXACTLY mode!");
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            throw new IllegalStateException("ScrollLayout only can run at EXACTLY mode!");
        }

        int childCount = getChildCount();
        if (childCount > 0) {
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(indicatorWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(indicatorHeight, MeasureSpec.EXACTLY));
            for (int i = 1; i < childCount; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY));

            }
        }

        LogUtil.v(TAG, "getMeasuredHeight=" + getMeasuredHeight());
        LogUtil.v(TAG, "mTabHeight=" + tabHeight);
        LogUtil.v(TAG,"mTop="+tabTop);
        // Example: a measured height of 160 with tabHeight 100 gives tabTop 30, so the tabs span
        // 30 to 130 and the indicator sits at 130 to 132. The log lines above print the tabTop
        // from the previous pass.
        tabTop = (getMeasuredHeight() -  tabHeight) / 2;


    }

    public void setOnTabClickedListener(OnTabClickedListener onTabClickedListener) {
        this.onTabClickedListener = onTabClickedListener;
    }

    public interface OnTabClickedListener {
    }


}
