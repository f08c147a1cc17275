/*
 * Draws a circular progress ring with a percentage and a caption in its centre, plus an optional
 * blurred bar extending to the right that holds two labels, two numbers and a right-aligned
 * description. The constructor reads colours, sizes, the value range and the optional texts from
 * styled attributes. onMeasure caches the height and the bar thickness, and onDraw lays everything
 * out from them. setDisplayValue turns a value into sweepAngle and percentText. Both the setters
 * and the ObjectAnimator, through DisplayValueProperty and updateDisplayValue, pass values through
 * it before invalidating. bindProgressValues lets data binding set the numbers and the values
 * together.
 */
package com.quavabex.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.quavabex.R;

import app.common.util.LogUtil;

import java.text.DecimalFormat;

public class CircleProgressView extends View {

    public String percentText;

    public String descText;

    public String upLabel;

    public String downLabel;

    public String upNumString = "0";

    public String downNumString = "0";

    public String descString;

    public float maxValue;

    public float currentValue;

    public float sweepAngle;

    public int trackColor;

    public int progressColor;

    public int percentColor;

    public int descColor;

    public int percentSize;

    public int descSize;

    public int strokeWidth;

    public int measuredWidth;

    public int measuredHeight;

    public float inset;

    public boolean showExtra;

    public int upLabelColor;

    public int upLabelSize;

    public int numColor;

    public int numSize;

    public int descStringColor;

    public int descStringSize;

    /**
     * Thickness of the right-hand bar, set in onMeasure to seven ninths of the height inside the
     * insets.
     */
    public float innerSize;

    public Paint paint;
    public Paint shadowPaint;

    public float shadowRadius;

    public PorterDuffXfermode clearXfermode;

    public Rect textBounds;

    public RectF arcRect;

    public ObjectAnimator animator;

    public CircleProgressView(Context context)
    {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index with fallbacks: descColor falls back to percentColor. In
        // extra mode, descStringColor falls back to numColor and both label sizes fall back to
        // descSize.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        trackColor = array.getColor(0, 0xFFBAE7FF);
        progressColor = array.getColor(3, 0xFF409EFF);
        percentColor = array.getColor(17, 0xFF409EFF);
        descColor = array.getColor(6, percentColor);

        percentSize = array.getDimensionPixelSize(18, LogUtil.dp2px(20));
        descSize = array.getDimensionPixelSize(14, LogUtil.dp2px(12));

        maxValue = array.getInteger(4, 100);
        currentValue = array.getInteger(1, 0);

        strokeWidth = array.getDimensionPixelSize(19, LogUtil.dp2px(6));

        descText = array.getString(5);
        // Missing text becomes "" so onDraw can measure it without a null check.
        descText = descText == null ? "" : descText;

        showExtra = array.getBoolean(2, false);

        // Extra texts and styles are read only in extra mode; otherwise they stay null or zero,
        // and onDraw reads them only inside its showExtra branches.
        if (showExtra)
        {
            upLabel = array.getString(13);
            downLabel = array.getString(11);
            descString = array.getString(7);

            upLabel = upLabel == null ? "" : upLabel;
            downLabel = downLabel == null ? "" : downLabel;
            descString = descString == null ? "" : descString;

            upLabelColor = array.getColor(10, 0xFF888888);
            upLabelSize = array.getDimensionPixelSize(12, descSize);
            numColor = array.getColor(15, 0xFF00A0E9);
            numSize = array.getDimensionPixelSize(16, LogUtil.dp2px(16));
            descStringColor = array.getColor(8, numColor);
            descStringSize = array.getDimensionPixelSize(9, descSize);
        }

        array.recycle();

        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        if (showExtra)
        {
            shadowPaint = new Paint();
            shadowPaint.setColor(0xFFDFDFDF);
            shadowPaint.setStrokeCap(Paint.Cap.ROUND);
            shadowRadius = LogUtil.dp2px(7);
            // An OUTER blur draws only outside the stroke's shape, giving a halo of shadowRadius
            // around the bar.
            shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.OUTER));

            clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        }

        // Only the top padding is used, and it insets the ring on all four sides.
        inset = getPaddingTop() + 1;

        // 关闭硬件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        textBounds = new Rect();

        arcRect = new RectF();

        // The animator is prepared to run from 0 to the initial value. setDisplayValue fills
        // percentText and sweepAngle now, so the first onDraw already shows the final value
        // without animating.
        animator = ObjectAnimator.ofFloat(this, new DisplayValueProperty(), 0, currentValue);
        setDisplayValue(currentValue);
    }

    public void startAnimation()
    {
        // A zero or negative value has nothing to animate; otherwise any running animation is
        // cancelled and the ring refills from 0 to currentValue over 800 ms.
        if (currentValue > 0)
        {
            animator.cancel();
            animator.setFloatValues(0, currentValue);
            animator.setDuration(800);
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    public void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);

        // 绘制圆环
        float cx = measuredHeight / 2f;
        float cy = measuredHeight / 2f;
        // The ring is a circle the height of the view, anchored at the left, and the first two
        // terms use integer division. For a height of 300, a stroke of 18 and an inset of 1, the
        // radius is 150 - 9 - 1 = 140.
        float radius = measuredHeight / 2 - strokeWidth / 2 - inset;

        if (showExtra)
        {
            // The shadow and the cut-out are drawn into an offscreen layer, so CLEAR erases only
            // the shadow and not whatever lies beneath the view.
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

            shadowPaint.setStrokeWidth(innerSize);
            // Round caps extend the bar by half its width and the blur adds shadowRadius, so the
            // end point is pulled in by both, plus the inset, to keep the bar inside the view.
            canvas.drawLine(cx, cy, measuredWidth - innerSize / 2 - inset - shadowRadius, cy, shadowPaint);

            paint.setAlpha(0x00);
            paint.setXfermode(clearXfermode);
            paint.setStyle(Paint.Style.FILL);
            // Clears the ring's disc out of the shadow layer, so the bar appears to start behind
            // the ring.
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setAlpha(0xff);
            paint.setXfermode(null);

            canvas.restoreToCount(layer);
        }

        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(trackColor);
        canvas.drawCircle(cx, cy, radius, paint);

        int stroke = strokeWidth;
        arcRect.set(
                inset + stroke / 2f,
                inset + stroke / 2f,
                measuredHeight - stroke / 2 - inset,
                measuredHeight - stroke / 2 - inset
        );

        paint.setColor(progressColor);
        canvas.drawArc(arcRect, -90, sweepAngle, false, paint);

        // 绘制百分比文字
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);

        if (showExtra)
        {
            // 绘制标签文本
            paint.setColor(upLabelColor);
            paint.setTextSize(upLabelSize);
            paint.setTypeface(Typeface.DEFAULT);
            paint.getTextBounds(upLabel, 0, upLabel.length(), textBounds);
            // Splits the bar height into three equal gaps around two lines of label text. The
            // first baseline sits half a gap above the centre line, and the second line starts
            // half a gap below it.
            float textOffset = (innerSize - textBounds.height() * 2) / 3;
            canvas.drawText(upLabel, measuredHeight + LogUtil.dp2px(28), (measuredHeight - textOffset) / 2, paint);

            int labelWidth = textBounds.width();
            paint.getTextBounds(downLabel, 0, downLabel.length(), textBounds);
            // Keeps the wider label's width, so both numbers line up in one column 20 dp to its
            // right.
            labelWidth = Math.max(labelWidth, textBounds.width());
            canvas.drawText(downLabel, measuredHeight + LogUtil.dp2px(28),
                    (measuredHeight + textOffset) / 2 + textBounds.height(), paint);

            // 绘制数字
            paint.setColor(numColor);
            paint.setTextSize(numSize);
            paint.getTextBounds(upNumString, 0, upNumString.length(), textBounds);
            // Uses the same split as the labels but measured at the number size, with the upper
            // number's height applied to both lines.
            float numTextOffset = (innerSize - textBounds.height() * 2) / 3;
            float dx = measuredHeight + LogUtil.dp2px(28) + labelWidth + LogUtil.dp2px(20);
            canvas.drawText(upNumString, dx, (measuredHeight - numTextOffset) / 2, paint);

            paint.getTextBounds(downNumString, 0, downNumString.length(), textBounds);
            canvas.drawText(downNumString, dx,
                    (measuredHeight + numTextOffset) / 2 + textBounds.height(), paint);

            // 绘制右边描述文本
            paint.setColor(descStringColor);
            paint.setTextSize(descStringSize);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.getTextBounds(descString, 0, descString.length(), textBounds);
            // Right-aligned 24 dp from the right edge; a baseline at (height + text height) / 2
            // centres the text vertically.
            canvas.drawText(descString, measuredWidth - textBounds.width() - LogUtil.dp2px(24),
                    (measuredHeight + textBounds.height()) / 2f, paint);
        }

        paint.setColor(percentColor);
        paint.setTextSize(percentSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.getTextBounds(percentText, 0, percentText.length(), textBounds);
        canvas.drawText(percentText, measuredHeight / 2f - textBounds.width() / 2f, measuredHeight / 2f, paint);

        // 绘制描述文字
        paint.setColor(descColor);
        paint.setTextSize(descSize);
        paint.setTypeface(Typeface.DEFAULT);
        paint.getTextBounds(descText, 0, descText.length(), textBounds);
        // The caption's baseline sits one and a half caption heights below the centre, placing it
        // under the percentage.
        canvas.drawText(descText,
                measuredHeight / 2f - textBounds.width() / 2f,
                measuredHeight / 2f + textBounds.height() * 3 / 2f, paint);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredHeight = getMeasuredHeight();
        measuredWidth = getMeasuredWidth();

        // For example, a height of 300 with an inset of 1 gives (300 - 2) * 7 / 9 ≈ 231.8.
        innerSize = (measuredHeight - inset * 2) * 7 / 9;
    }

    public void setMaxValue(float maxValue)
    {
        this.maxValue = maxValue;
        // Cancels any animation and shows the current value against the new maximum straight away.
        animator.cancel();
        setDisplayValue(currentValue);
        invalidate();
    }

    public void setCurrentValue(float currentValue)
    {
        this.currentValue = currentValue;
        animator.cancel();
        setDisplayValue(this.currentValue);
        invalidate();
    }

    public void setUpNumString(final String upNumString)
    {
        this.upNumString = upNumString;
        invalidate();
    }

    public void setDownNumString(final String downNumString)
    {
        this.downNumString = downNumString;
        invalidate();
    }

    public void setDescString(final String descString)
    {
        this.descString = descString;
        invalidate();
    }

    private void setDisplayValue(float newValue)
    {
        // A zero maximum would divide by zero, so it shows an empty ring and 0.0%.
        if (maxValue == 0)
        {
            sweepAngle = 0;
            percentText = "0.0%";
            return;
        }

        // The truncated percentage only picks the branch. At 100 or more the ring is full and the
        // text is a whole number, so 150 of 100 gives 360 degrees and "150%". Otherwise 30 of 80
        // gives 135 degrees and "37.5%".
        int percent = (int) (newValue * 100 / maxValue);
        if (percent >= 100)
        {
            sweepAngle = 360;
            percentText = percent + "%";
        }
        else
        {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            sweepAngle = newValue * 360 / maxValue;
            percentText = decimalFormat.format((newValue * 100.0 / maxValue)) + "%";
        }
    }

    public static void updateDisplayValue(CircleProgressView view, float newValue)
    {
        view.setDisplayValue(newValue);
        view.invalidate();
    }

    public static class DisplayValueProperty extends Property<View, Float>
    {
        public DisplayValueProperty()
        {
            super(Float.class, "ani");
        }

        @Override
        public Float get(View object)
        {
            return null;
        }

        @Override
        public void set(View object, Float value)
        {
            // The animator calls this on each frame, so every animated value passes through
            // setDisplayValue and triggers a redraw.
            updateDisplayValue((CircleProgressView) object, value);
        }
    }

    /**
     * 同时设置多个值，不需要动画
     */
    @BindingAdapter({"upNum", "downNum", "maxValue", "currentValue"})
    public static void bindProgressValues(CircleProgressView view, int upNum, int downNum,
                                          float max, float current)
    {
        // All four attributes must be set for this adapter to apply. The maximum is set before the
        // current value, so the last recomputation uses both new values.
        view.setUpNumString(String.valueOf(upNum));
        view.setDownNumString(String.valueOf(downNum));
        view.setMaxValue(max);
        view.setCurrentValue(current);
    }
}
