/*
 * Draws a filled blue disc inside a yellow round-capped arc, both sized from the view's smaller
 * side. onMeasure computes the centre, radii, stroke width and arc bounds, and onDraw only reads
 * them, so drawing relies on a measure pass having run first, since arcRect is null before that.
 * The arc starts at the top of the circle and sweeps a fixed 266 degrees clockwise.
 */
package com.quavabex.ui.test.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.common.util.LogUtil;

/**
 * 百分比饼图
 */
public class PercentCircle1 extends View {

    public RectF arcRect;
    /**
     * 中点坐标
     */
    public int centerX;
    public int centerY;
    /**
     * 外半径（包含圆弧的半径）
     */
    public int outerRadius;
    /**
     * 圆弧半径
     */
    public int innerRadius;
    /**
     * 圆弧线条宽度
     */
    public int strokeWidth;
    /**
     * 构造
     */
    public PercentCircle1(Context context) {
        this(context, null);
    }

    /**
     * 构造
     */
    public PercentCircle1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造
     */
    public PercentCircle1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public Paint paint;

    /**
     * 初始化
     */
    public final void initPaint(){
        // The one paint is created at construction and reused by onDraw, which changes its colour
        // and style for each shape.
        paint = new Paint();
        paint.setAntiAlias(true);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(centerX, centerY, innerRadius, paint);
        paint.setColor(Color.YELLOW);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // 圆弧两端断点切面为圆
        paint.setStrokeCap(Paint.Cap.ROUND);
        // -90 degrees is the 12 o'clock position, and 266 of 360 degrees covers about 74% of the
        // circle; useCenter false draws only the arc, not a wedge.
        canvas.drawArc(arcRect, -90, 266, false, paint);
    }

    public int viewHeight;
    public int viewWidth;
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        LogUtil.v("PercentCircle1", "mViewHeight="+viewHeight);
        LogUtil.v("PercentCircle1","mViewWidth="+viewWidth);
        centerX = viewWidth/2;
        centerY = viewHeight/2;

        // Example: a 600 × 400 view gives a smaller side of 400, then outerRadius 180, innerRadius
        // 171 and strokeWidth 18.
        outerRadius = viewHeight>viewWidth?viewWidth:viewHeight;
        LogUtil.v("PercentCircle1", "mOuterRadius="+outerRadius);

        outerRadius = (int)(outerRadius * 0.45f);

        // 圆弧半径 = 包含圆弧的半径减圆弧宽度
        innerRadius = (int)(outerRadius * 0.95f);

        strokeWidth = (int)(outerRadius * 0.100000024f);

        // The stroke is centred on outerRadius, so it spans outerRadius ± strokeWidth / 2, here
        // 171 to 189; because 0.95 equals 1 minus half of 0.1, the disc's edge meets the arc's
        // inner edge.
        arcRect = new RectF(
                centerX  - outerRadius,
                centerY  - outerRadius,
                centerX  + outerRadius,
                centerY  + outerRadius
        );
    }
}
