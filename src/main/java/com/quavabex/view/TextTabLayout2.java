/*
 * Draws a row of text tabs straight onto the canvas, with an underline under the selected one and
 * no child views. setTitles creates TabItem entries, each measuring its text width with the shared
 * textPaint. onMeasure turns those widths into drawing positions, touch ranges and underline
 * rectangles. onDraw paints from these cached values, and onTouchEvent maps a press to a tab,
 * updates selectedPos, notifies the listener and redraws. setTitles requests neither layout nor
 * redraw, so new tabs keep zero positions until the next measure pass.
 */
package com.quavabex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.belsanix.libnetwork.R;

import app.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TextTabLayout2 extends View {

    public List<TabItem> tabs = new ArrayList<>();
    /**
     * Any int is accepted here. A value that indexes no tab simply draws no underline and
     * highlights no title.
     */
    public int selectedPos = 0;

    public int underlineOffset = LogUtil.dp2px(3);
    public int underlineThickness = LogUtil.dp2px(2);
    public int indicatorWidth = LogUtil.dp2px(17);
    public int tabSpacing = LogUtil.dp2px(20);
    public int textSize = LogUtil.dp2px(16);

    public int normalColor;
    public int selectedColor;

    public OnTabSelectedListener tabSelectedListener;

    public Paint textPaint;
    public Paint indicatorPaint;

    /**
     * Both values are cached by onMeasure for the tab geometry computed in the same pass.
     */
    public int contentStart;
    public int measuredHeight;

    public TextTabLayout2(Context context) {
        this(context, null);
    }

    public TextTabLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextTabLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        normalColor = context.getResources().getColor(R.color.titleLvl1ColorNormal);
        selectedColor = context.getResources().getColor(R.color.titleLvl1ColorSelected);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(normalColor);
        // The size is applied once here; changing textSize later does not change the paint or the
        // widths TabItem measures with it.
        textPaint.setTextSize(textSize);

        indicatorPaint = new Paint();
        indicatorPaint.setColor(selectedColor);


    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One paint is shared by all titles, so its color is reset for every tab before drawing.
        for (int i=0; i< tabs.size(); i++) {
            if (i == selectedPos) {
                textPaint.setColor(selectedColor);
            } else {
                textPaint.setColor(normalColor);
            }
            // The y argument of drawText is the text baseline, so textY acts as the baseline here.
            // The field named baseline instead holds textY plus the font's bottom, the lowest
            // point of the descenders.
            canvas.drawText(tabs.get(i).title
                    , tabs.get(i).left
                    , tabs.get(i).textY
                    , textPaint);
        }

        // Drawn only when at least one tab exists and selectedPos is within range.
        if (selectedPos >= 0 && selectedPos < tabs.size()) {
            canvas.drawRect(new Rect(tabs.get(selectedPos).indicatorLeft, tabs.get(selectedPos).indicatorTop
                    , tabs.get(selectedPos).indicatorRight, tabs.get(selectedPos).indicatorBottom), indicatorPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();

        contentStart = getPaddingLeft();
        int tabLeft = contentStart;

        for (int i=0; i<tabs.size(); i++) {

            TabItem tabItem = tabs.get(i);

            // touch area starts half a spacing before the text and reaches to the next one
            int left;

            if (i == 0) {
                // Example with left padding 0, tabSpacing 40 px and text widths 50 and 60. Tab 0
                // gets left -20 and right 70, and hitLeft is clamped to 0, giving the range
                // [0,70). Tab 1 starts at 70 and gets [70,170). Adjacent ranges therefore touch
                // with no gap.
                left = contentStart - tabSpacing / 2;
            } else {
                TabItem preItem = tabs.get(i-1);
                left = preItem.hitRight;
            }

            int right = left + tabItem.textWidth + tabSpacing;

            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // fontMetrics.top is negative, so this centers the glyph box vertically. For height
            // 100, top -30 and bottom 8, textY = (100 - 8 + 30) / 2 = 61, and the glyphs span 31
            // to 69, with 31 px free above and below.
            int textY = (int) ((0 + measuredHeight - fontMetrics.bottom - fontMetrics.top) / 2);

            tabItem.textY = textY;
            tabItem.hitLeft = (left < contentStart) ? contentStart : left;
            tabItem.hitRight = right;
            tabItem.baseline = (int) (textY + fontMetrics.bottom);
            // Text x advances by textWidth + tabSpacing per tab. In the example above, tab 1's
            // text starts at 0 + 50 + 40 = 90, which leaves 20 px of its touch range on each side.
            tabItem.left = tabLeft;
            // The underline is centered on the text. A 50 px title with a 34 px indicator gives 0
            // + (50 - 34) / 2 = 8 to 42; text narrower than the indicator makes the offset
            // negative.
            tabItem.indicatorLeft = tabItem.left + (tabItem.textWidth - indicatorWidth) / 2;
            // The underline starts underlineOffset below the descender line and is
            // underlineThickness tall.
            tabItem.indicatorTop = tabItem.baseline + underlineOffset;
            tabItem.indicatorRight = tabItem.indicatorLeft + indicatorWidth;
            tabItem.indicatorBottom = tabItem.indicatorTop + underlineThickness;

            tabLeft += tabItem.textWidth + tabSpacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int x = (int) event.getX();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                for (int i=0; i<tabs.size(); i++) {
                    TabItem tab = tabs.get(i);
                    // The ranges are half-open, so an x on a boundary belongs to the later tab. An
                    // x outside every range leaves the selection unchanged. The listener fires
                    // even when the tapped tab is already selected.
                    if (x >= tab.hitLeft && x < tab.hitRight) {
                        this.selectedPos = i;
                        if (tabSelectedListener != null) {
                            tabSelectedListener.onTabSelected(i);
                        }
                        postInvalidate();
                        break;
                    }
                }

                break;

            default:
                break;
        }

        // Returning true consumes every event, including presses that hit no tab. Only ACTION_DOWN
        // changes the selection, so it switches on press rather than on release.
        return true;
    }

    public void setOnTabClickedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /**
     * A pos that indexes no tab draws no indicator.
     */
    public void setSelectedPos(int pos) {
        // Unlike a tap, this does not call the listener.
        this.selectedPos = pos;
        postInvalidate();
    }

    public void setTitles(List<String> titles) {

        // selectedPos is left as it was, so it may now point past the new list, in which case no
        // underline is drawn.
        tabs.clear();

        for (String s : titles) {
            TabItem tabItem = new TabItem(s);
            tabs.add(tabItem);
        }
    }

    public class TabItem {

        public String title;
        public int textWidth;
        public int textY;
        public int baseline;
        public int left;
        public int hitLeft;
        public int hitRight;

        public int indicatorLeft;

        public int indicatorRight;
        public int indicatorTop;
        public int indicatorBottom;

        public TabItem(String title) {
            this.title = title;
            // Being an inner class, TabItem reads the outer textPaint. Its width is measured once
            // with the paint's size at that moment and truncated to int.
            this.textWidth = (int) textPaint.measureText(title);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int pos);
    }
}
