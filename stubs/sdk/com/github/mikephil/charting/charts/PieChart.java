// Stand-in for MPAndroidChart 3.1's PieChart (not served): draws one slice per entry, its arc proportional to the entry's value, in the data set's colours, with values, legend and tap selection.
package com.github.mikephil.charting.charts;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private final Legend mLegend = new Legend();
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mUsePercentValues = false;
    private boolean mHighlightPerTap = true;
    private boolean mDrawEntryLabels = true;
    /** Degrees, clockwise from three o'clock, where the first slice starts. */
    private float mRotationAngle = 270f;
    /** Percent of the pie's radius. */
    private float mTransparentCircleRadius = 55f;
    private final RectF mPieBounds = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** With percent values each slice's value is written as its share of the total, times 100. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** Whether each slice's label is written under its value. */
    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setRotationAngle(float angle) {
        // Here % keeps the sign, so -90 stays -90; the library normalizes the angle into 0 to 360,
        // which would give 270.
        mRotationAngle = angle % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /** Turns the pie from one angle to another over the given time, redrawing on each frame. */
    public void spin(int durationMillis, float fromAngle, float toAngle, Easing.EasingFunction easing) {
        setRotationAngle(fromAngle);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotationAngle", fromAngle, toAngle);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> postInvalidate());
        animator.start();
    }

    /** A light circle over the pie's centre, its radius in percent of the pie's. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public Legend getLegend() {
        return mLegend;
    }

    private PieDataSet dataSet() {
        return mData == null || mData.getDataSets().isEmpty() ? null : mData.getDataSets().get(0);
    }

    private static float total(List<PieEntry> values) {
        float sum = 0f;
        for (PieEntry e : values) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = dataSet();
        if (set == null) {
            return;
        }
        List<PieEntry> values = set.getValues();
        float total = total(values);
        RectF area = contentBounds();

        // the legend: one row per entry, a coloured form and the entry's label
        float legendText = dp(10f);
        float formSize = dp(8f);
        mTextPaint.setTextSize(legendText);
        float rowHeight = legendText + dp(mLegend.getYEntrySpace());
        float legendWidth = 0f;
        for (PieEntry e : values) {
            legendWidth = Math.max(legendWidth, formSize + dp(5f) + mTextPaint.measureText(label(e)));
        }
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float legendHeight = vertical ? rowHeight * values.size() : legendText;
        if (!vertical) {
            legendWidth = 0f;
            for (PieEntry e : values) {
                legendWidth += formSize + dp(5f) + mTextPaint.measureText(label(e)) + dp(10f);
            }
        }
        boolean right = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        RectF pieArea = new RectF(area);
        if (mLegend.isEnabled() && !mLegend.isDrawInsideEnabled()) {
            // an outside legend takes its room from the pie
            if (vertical) {
                if (right) {
                    pieArea.right -= legendWidth + dp(5f);
                } else {
                    pieArea.left += legendWidth + dp(5f);
                }
            } else if (top) {
                pieArea.top += legendHeight + dp(mLegend.getYOffset());
            } else {
                pieArea.bottom -= legendHeight + dp(mLegend.getYOffset());
            }
        }

        // the pie: the largest circle that fits, less room for a selected slice to move out
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(pieArea.width(), pieArea.height()) / 2f - shift;
        if (radius > 0 && total > 0) {
            float cx = pieArea.centerX();
            float cy = pieArea.centerY();
            mPieBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
            float angle = mRotationAngle;
            mSlicePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < values.size(); i++) {
                float sweep = Math.abs(values.get(i).getValue()) / total * 360f;
                RectF oval = new RectF(mPieBounds);
                if (isHighlighted(i, 0)) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    oval.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
                }
                mSlicePaint.setColor(set.getColor(i));
                float drawn = Math.max(0f, sweep - gap);
                canvas.drawArc(oval, angle + (sweep - drawn) / 2f, drawn, true, mSlicePaint);
                angle += sweep;
            }
            // This stub draws no hole; the library by default also draws a white hole at half the
            // radius under this transparent circle.
            if (mTransparentCircleRadius > 0) {
                mSlicePaint.setColor(Color.argb(100, 255, 255, 255));
                canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mSlicePaint);
            }

            // values (and labels) in the middle of each slice's outer half
            angle = mRotationAngle;
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < values.size(); i++) {
                PieEntry e = values.get(i);
                float sweep = Math.abs(e.getValue()) / total * 360f;
                double mid = Math.toRadians(angle + sweep / 2f);
                float tx = cx + (float) Math.cos(mid) * radius * 0.75f;
                float ty = cy + (float) Math.sin(mid) * radius * 0.75f;
                float value = mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                mTextPaint.setTextSize(dp(set.getValueTextSize()));
                mTextPaint.setColor(set.getValueTextColor());
                canvas.drawText(set.getValueFormatter().getFormattedValue(value), tx, ty, mTextPaint);
                if (mDrawEntryLabels && e.getLabel() != null) {
                    // Here labels take the value text size and colour; the library draws entry
                    // labels with their own paint, white by default.
                    canvas.drawText(e.getLabel(), tx, ty + mTextPaint.getTextSize() * 1.2f, mTextPaint);
                }
                angle += sweep;
            }
        }

        if (mLegend.isEnabled()) {
            mTextPaint.setTextSize(legendText);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            float x = right ? area.right - legendWidth - dp(5f) : area.left + dp(5f);
            float y = top ? area.top + dp(mLegend.getYOffset()) : area.bottom - dp(mLegend.getYOffset()) - legendHeight;
            Paint formPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            formPaint.setStrokeWidth(dp(3f));
            for (int i = 0; i < values.size(); i++) {
                formPaint.setColor(set.getColor(i));
                float mid = y + legendText / 2f;
                if (mLegend.getForm() == Legend.LegendForm.LINE) {
                    canvas.drawLine(x, mid, x + formSize, mid, formPaint);
                } else {
                    canvas.drawRect(x, mid - formSize / 2f, x + formSize, mid + formSize / 2f, formPaint);
                }
                mTextPaint.setColor(mLegend.getTextColor());
                String text = label(values.get(i));
                canvas.drawText(text, x + formSize + dp(5f), y + legendText * 0.85f, mTextPaint);
                if (vertical) {
                    y += rowHeight;
                } else {
                    x += formSize + dp(5f) + mTextPaint.measureText(text) + dp(10f);
                }
            }
        }
    }

    private static String label(PieEntry e) {
        return e.getLabel() == null ? "" : e.getLabel();
    }

    /** A tap on a slice selects it; a tap on the selected slice, or beside the pie, selects none. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PieDataSet set = dataSet();
        if (!mHighlightPerTap || set == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = sliceAt(set, event.getX(), event.getY());
            if (index < 0 || (mLastHighlighted != null && mLastHighlighted.getX() == index)) {
                highlightValues(null);
            } else {
                highlightValues(new Highlight[]{new Highlight(index, 0)});
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int sliceAt(PieDataSet set, float x, float y) {
        float dx = x - mPieBounds.centerX();
        float dy = y - mPieBounds.centerY();
        float total = total(set.getValues());
        if (total <= 0 || Math.hypot(dx, dy) > mPieBounds.width() / 2f) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle;
        angle = ((angle % 360f) + 360f) % 360f;
        float start = 0f;
        List<PieEntry> values = set.getValues();
        for (int i = 0; i < values.size(); i++) {
            start += Math.abs(values.get(i).getValue()) / total * 360f;
            if (angle < start) {
                return i;
            }
        }
        return values.size() - 1;
    }
}
