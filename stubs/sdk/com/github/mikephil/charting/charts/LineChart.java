// Stand-in for MPAndroidChart 3.1's LineChart (not served): draws each data set's entries as a line, straight or smoothed, between an x axis and two y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * The library's LineChart gets getXAxis, getAxisLeft and getAxisRight from BarLineChartBase; here
 * they are declared on LineChart itself.
 */
public class LineChart extends Chart<LineData> {
    private static final int Y_LABELS = 6;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // the range of all entries
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        if (maxX == minX) {
            maxX += 1f;
        }
        // y from 0 (or below it for negative values) to a tenth above the largest value
        float yBottom = Math.min(0f, minY);
        float yTop = maxY + (maxY - yBottom) * 0.1f;
        if (yTop == yBottom) {
            yTop = yBottom + 1f;
        }

        // labels in even steps of 1, 2 or 5 times a power of ten
        float xStep = stepFor(maxX - minX, 6);
        float yStep = stepFor(yTop - yBottom, Y_LABELS - 1);
        mXAxis.mDecimals = decimalsFor(xStep);
        mAxisLeft.mDecimals = decimalsFor(yStep);
        mAxisRight.mDecimals = mAxisLeft.mDecimals;

        float textSize = dp(10f);
        mTextPaint.setTextSize(textSize);
        RectF area = contentBounds();
        float pad = dp(8f);
        area.inset(pad, pad);
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            if (xBottom) {
                area.bottom -= textSize + dp(4f);
            } else {
                area.top += textSize + dp(4f);
            }
        }
        if (showsLabels(mAxisLeft)) {
            area.left += labelWidth(mAxisLeft, yBottom, yTop, yStep) + dp(4f);
        }
        if (showsLabels(mAxisRight)) {
            area.right -= labelWidth(mAxisRight, yBottom, yTop, yStep) + dp(4f);
        }
        if (area.width() <= 0 || area.height() <= 0) {
            return;
        }

        Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(dp(0.5f));
        Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(dp(1f));

        // grid lines and labels of the x axis
        if (mXAxis.isEnabled()) {
            float first = (float) Math.ceil(minX / xStep) * xStep;
            for (float x = first; x <= maxX + xStep / 1000f; x += xStep) {
                float px = toPx(x, minX, maxX, area.left, area.right);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(px, area.top, px, area.bottom, gridPaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    mTextPaint.setColor(mXAxis.getTextColor());
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    String label = mXAxis.getValueFormatter().getAxisLabel(x, mXAxis);
                    float py = xBottom ? area.bottom + dp(4f) + textSize : area.top - dp(4f);
                    canvas.drawText(label, px, py, mTextPaint);
                }
            }
            float axisY = xBottom ? area.bottom : area.top;
            canvas.drawLine(area.left, axisY, area.right, axisY, axisPaint);
        }
        // grid lines, labels and lines of the y axes
        drawYAxis(canvas, mAxisLeft, true, area, yBottom, yTop, yStep, gridPaint, axisPaint);
        drawYAxis(canvas, mAxisRight, false, area, yBottom, yTop, yStep, gridPaint, axisPaint);

        // the lines, each through its entries in the order given
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(2f));
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            if (values.isEmpty()) {
                continue;
            }
            Path path = new Path();
            float prevX = 0f, prevY = 0f;
            for (int i = 0; i < values.size(); i++) {
                float px = toPx(values.get(i).getX(), minX, maxX, area.left, area.right);
                float py = toPx(values.get(i).getY(), yBottom, yTop, area.bottom, area.top);
                if (i == 0) {
                    path.moveTo(px, py);
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // leave and reach each point level, a third of the way across
                    float dx = (px - prevX) / 3f;
                    // These level control points give the library's HORIZONTAL_BEZIER shape more
                    // than its CUBIC_BEZIER mode, whose curves slope each point's tangent from its
                    // neighbours, scaled by the set's cubic intensity.
                    path.cubicTo(prevX + dx, prevY, px - dx, py, px, py);
                } else {
                    path.lineTo(px, py);
                }
                prevX = px;
                prevY = py;
            }
            mLinePaint.setColor(set.getColor(0));
            canvas.drawPath(path, mLinePaint);

            // a dot on each entry and its value above it
            Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < values.size(); i++) {
                Entry e = values.get(i);
                float px = toPx(e.getX(), minX, maxX, area.left, area.right);
                float py = toPx(e.getY(), yBottom, yTop, area.bottom, area.top);
                // The library colours these circles from the data set's separate circle colours,
                // not from its line colours as this stub does.
                dotPaint.setColor(set.getColor(i));
                canvas.drawCircle(px, py, dp(3f), dotPaint);
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), px, py - dp(6f), mTextPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left, RectF area, float yBottom, float yTop, float yStep,
                           Paint gridPaint, Paint axisPaint) {
        if (!axis.isEnabled()) {
            return;
        }
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float y = yBottom; y <= yTop + yStep / 1000f; y += yStep) {
            float py = toPx(y, yBottom, yTop, area.bottom, area.top);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(area.left, py, area.right, py, gridPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                String label = axis.getValueFormatter().getAxisLabel(y, axis);
                float px = left ? area.left - dp(4f) : area.right + dp(4f);
                canvas.drawText(label, px, py + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        float axisX = left ? area.left : area.right;
        canvas.drawLine(axisX, area.top, axisX, area.bottom, axisPaint);
    }

    private boolean showsLabels(YAxis axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float labelWidth(AxisBase axis, float from, float to, float step) {
        float width = 0f;
        for (float v = from; v <= to + step / 1000f; v += step) {
            width = Math.max(width, mTextPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return width;
    }

    private static float toPx(float value, float from, float to, float pxFrom, float pxTo) {
        return pxFrom + (value - from) / (to - from) * (pxTo - pxFrom);
    }

    /** A step of 1, 2 or 5 times a power of ten that splits the range into at most the given parts. */
    private static float stepFor(float range, int parts) {
        double raw = range / parts;
        double power = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = power;
        if (raw > power * 5) {
            step = power * 10;
        } else if (raw > power * 2) {
            step = power * 5;
        } else if (raw > power) {
            step = power * 2;
        }
        return (float) step;
    }

    private static int decimalsFor(float step) {
        return step >= 1f ? 0 : (int) Math.ceil(-Math.log10(step));
    }
}
