// Stand-in for MPAndroidChart 3.1's Chart (not served): the view part every chart shares (its data, description, extra offsets, selected entries).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Description mDescription = new Description();
    protected Highlight[] mIndicesToHighlight;
    protected Highlight mLastHighlighted;
    /** left, top, right, bottom in dp. */
    private final float[] mExtraOffsets = {0f, 0f, 0f, 0f};
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the data, drops any selection and redraws; unlike MPAndroidChart, it sets up no
     * default value formatter from the data's range.
     */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        mLastHighlighted = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    /** Room in dp kept free around the chart, besides the view's padding. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    /** Shows the given entries as selected; null or empty selects none. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        setLastHighlighted(highs);
        invalidate();
    }

    public void setLastHighlighted(Highlight[] highs) {
        mLastHighlighted = highs == null || highs.length == 0 ? null : highs[0];
    }

    protected boolean isHighlighted(float x, int dataSetIndex) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && h.getX() == x && h.getDataSetIndex() == dataSetIndex) {
                return true;
            }
        }
        return false;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The view's area less its padding and the extra offsets. */
    protected RectF contentBounds() {
        return new RectF(getPaddingLeft() + dp(mExtraOffsets[0]), getPaddingTop() + dp(mExtraOffsets[1]),
                getWidth() - getPaddingRight() - dp(mExtraOffsets[2]), getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        // The description's own text size, x offset and position are ignored (fixed 8dp, 5dp from
        // the right edge), while MPAndroidChart draws it with them.
        if (mDescription.isEnabled()) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(dp(8f));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5f),
                    getHeight() - getPaddingBottom() - dp(mDescription.getYOffset()), mTextPaint);
        }
    }

    /** Draws the data; only called when there is data. */
    protected abstract void drawChart(Canvas canvas);
}
