/*
 * Draws a horizontally scrollable stacked bar chart on a fixed background, using sample labels and
 * values loaded in the constructor. onMeasure sets the layout anchors and, once, converts values
 * and stackValues into pixel heights scaled so the tallest stack fills 90% of the axis height.
 * onDraw then paints the x axis, five dashed grid lines, six y labels, each bar with its stacked
 * top and label, and a selection marker. onTouchEvent places the marker through
 * shouldDisplayCheckedLine on each touch down, and scrolls the view with scrollTo once a mostly
 * horizontal drag passes the touch slop.
 */
package com.quavabex.ui.test.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import app.common.util.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图
 */
public class Histogram1 extends View {
    /**
     * 拖拽状态
     */
    public int dragState = 0;
    /**
     * 展示滑动事件
     */
    public Scroller scroller;

    /**
     * 滑动开始出现的坐标
     */
    public float lastX;
    /**
     * Where the current gesture began; the drag test measures from these, while lastX moves with
     * each scroll step.
     */
    public float downX;
    public float downY;

    /**
     * 判定是否为滑动事件的距离
     */
    public int touchSlop;

    public Paint paint;
    public Path path;
    /**
     * 背景色
     */
    public String backgroundColor = "#01764F";
    /**
     * x坐标轴文字
     */
    public List<String> strList = new ArrayList<>();
    /**
     * x坐标轴文字对应y榜柱的值
     */
    public List<Float> values = new ArrayList<>();
    /**
     * 柱子高度
     */
    public List<Float> yList = new ArrayList<>();
    /**
     * 叠加部分的值
     */
    public List<Float> stackValues = new ArrayList<>();
    /**
     * 叠加部分的高度
     */
    public List<Float> stackHeightList = new ArrayList<>();

    /**
     * 格式化 y轴 的值
     */
    public DecimalFormat valueFormat = null;
    /**
     * 底部内边距
     */
    public int bottomPadding = 40;
    /**
     * 左侧内边距
     */
    public int leftPadding = 100;
    /**
     * 顶部内边距
     */
    public int topPadding = 20;
    /**
     * 文字的大小
     */
    public int textSize = 20;
    /**
     * 柱子间隔
     */
    public int barGap = 30;
    /**
     * 绘图左边起点
     */
    public int chartLeft;
    /**
     * 基准坐标 y 值
     */
    public int baseY;
    /**
     * 柱子宽
     */
    public int barWidth = 40;
    /**
     * 柱子数据是否已经计算完毕
     */
    public boolean dataReady = false;
    /**
     * x轴滑动距离
     */
    public int scrollX = 0;
    /**
     * 内容宽度
     */
    public int contentWidth = 0;

    /**
     * 柱子最大值
     */
    public float maxValue = 0;

    /**
     * Pixel distance from baseY up to topPadding; the five grid lines divide it into equal steps.
     */
    public int axisHeight;

    /**
     * Centre x of the tapped bar in content coordinates and the y of its stack top; an x of 0
     * means no bar has been selected yet.
     */
    public int checkedLineX;
    public int checkedLineY;

    public Histogram1(Context context) {
        this(context, null);
    }

    public Histogram1(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Histogram1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        LogUtil.v("Histogram1","mTouchSlop = "+touchSlop);
        valueFormat = new DecimalFormat("0.00");
        paint = new Paint();
        paint.setAntiAlias(true);
        path = new Path();
        // 模拟数据
        strList.clear();
        values.clear();
        strList.add("第一个");
        strList.add("2");
        strList.add("333");
        strList.add("第四个啊");
        strList.add("5");
        strList.add("6");
        strList.add("7");
        strList.add("8");

        values.add(10.5F);
        values.add(44.5F);
        values.add(31.66F);
        values.add(3.8F);
        values.add(10.5F);
        values.add(44.5F);
        values.add(31.66F);
        values.add(3.8F);
        stackValues.add(3.5F);
        stackValues.add(15.5F);
        stackValues.add(38.66F);
        stackValues.add(55.8F);
        stackValues.add(22.5F);
        stackValues.add(11.5F);
        stackValues.add(11.66F);
        stackValues.add(23.8F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.parseColor(backgroundColor));
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setTextSize(textSize);
        // 文字测量对象
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // 层级0. 绘制X坐标轴
        contentWidth = chartLeft + barGap + (barGap + barWidth)* yList.size();
        canvas.drawLine(chartLeft,baseY,contentWidth,baseY, paint);

        // 虚线的宽度和虚线之间的间距
        paint.setPathEffect(new DashPathEffect(new float[]{15, 5}, 0));
        // 层级1. 绘制 y坐标轴
        //   线条
        for(int i = 1; i <= 5; i++){
            float x = chartLeft;
            // Integer arithmetic: with axisHeight 420, i = 1 gives 420 * 1 / 5 = 84 pixels above
            // the base line.
            float y = baseY - axisHeight*i/5;
            path = new Path();
            path.moveTo(x,y);
            path.lineTo(contentWidth,y);
            canvas.drawPath(path, paint);
        }

        paint.setPathEffect(null);

        //   刻度
        paint.setTextAlign(Paint.Align.RIGHT);
        // y轴最大刻度值为数据最大值除以占比，因为需要控制柱子的高度占坐标轴 90%的高度，
        float newMaxValue = maxValue / 0.9f;
        // With the samples the tallest stack is 3.8 + 55.8 = 59.6, so the top label reads 59.6 /
        // 0.9 ≈ 66.22.
        for(int i = 0; i <= 5; i++){
            // 刻度线的y坐标, -(fontMetrics.bottom + fontMetrics.top))/2 这个是文字基线到中点之间的距离
            float y = baseY - axisHeight*i/5 - (fontMetrics.top + fontMetrics.bottom)/2f;
            canvas.drawText(i==0?"0":valueFormat.format(newMaxValue*i/5f), chartLeft - 10, y, paint);
        }

        // 层级2. 绘制柱子和柱子的文字
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setTextAlign(Paint.Align.CENTER);
        // Bars start one gap right of chartLeft and advance by gap plus width, the same layout
        // that contentWidth and the hit test in shouldDisplayCheckedLine assume.
        int x = (int)chartLeft + barGap;
        for(int i=0; i<yList.size(); i++){
            // The base bar uses the paint's current red; the yellow stack is drawn on top of it,
            // and the colour goes back to red for the label and the next bar.
            canvas.drawRect(x, baseY - yList.get(i), x + barWidth , baseY, paint);
            paint.setColor(Color.YELLOW);
            canvas.drawRect(x, baseY - yList.get(i)- stackHeightList.get(i), x + barWidth , baseY - yList.get(i), paint);
            paint.setColor(Color.RED);
            // fontMetrics.top is negative, so subtracting it puts the baseline just low enough for
            // the label's top to touch the axis.
            canvas.drawText(strList.get(i),x + barWidth/2,  baseY - fontMetrics.top , paint);
            x += barGap + barWidth;
        }

        // 层级3. 绘制选中线
        paint.setColor(Color.GREEN);
        // The line runs from the axis to the top of the view; a background-coloured dot of radius
        // 5 under a green dot of radius 3 cuts a small gap in the line around the marker point.
        if(checkedLineX != 0){
            canvas.drawLine(checkedLineX,baseY,checkedLineX,0,paint);
            paint.setColor(Color.parseColor(backgroundColor));
            canvas.drawCircle(checkedLineX, checkedLineY, 5, paint);
            paint.setColor(Color.GREEN);
            canvas.drawCircle(checkedLineX, checkedLineY, 3, paint);
        }
    }

    /**
     * mViewHeight 控件高度
     */
    public int mViewHeight;
    /**
     * 控件宽度
     */
    public int mViewWidth;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The layout anchors are recomputed on every measure pass, but the bar heights below are
        // built only from the axisHeight of the first pass.
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();
        LogUtil.v("Histogram1", "mViewHeight="+mViewHeight);
        LogUtil.v("Histogram1","mViewWidth="+mViewWidth);
        chartLeft = leftPadding;
        baseY = mViewHeight - bottomPadding;
        axisHeight = baseY - topPadding;

        // The guard matters because yList and stackHeightList are appended to, so a repeated
        // conversion would add a second set of bars.
        if(!dataReady){
            dataReady = true;
            maxValue = 0;
            for(int i=0; i<values.size(); i++){
                // maxValue is the largest combined stack, so every total maps to at most 90% of
                // axisHeight; if no sum is above 0, maxValue stays 0 and the conversions divide by
                // zero.
                if(values.get(i) + stackValues.get(i) > maxValue){
                    maxValue = values.get(i) + stackValues.get(i);
                }
            }
            // 将数据转换成柱子高度
            for(float value : values){
                // Example for a view 480 pixels high: baseY 440 and axisHeight 420, so 10.5
                // becomes 10.5 / 59.6 × 420 × 0.9 ≈ 66.6 pixels.
                yList.add(value / maxValue * axisHeight * 0.9f);
            }
            // 将数据转换成柱子高度
            for(float value : stackValues){
                stackHeightList.add(value / maxValue * axisHeight * 0.9f);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (action){
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any scroller animation before the gesture is tracked.
                if(!scroller.isFinished()){
                    scroller.abortAnimation();
                }
                lastX = x;
                downX = x;
                downY = y;
                // Every down event is tested as a possible tap, so the marker can move even when
                // the gesture then becomes a drag.
                shouldDisplayCheckedLine(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                int mabsX = (int)Math.abs((downX - x));
                // A drag starts only when the horizontal distance exceeds touchSlop and the
                // movement is more horizontal than vertical (dy/dx below 1); the earlier slop test
                // guarantees dx is nonzero before the ratio is computed.
                if(
                        dragState == 0 &&
                        mabsX > touchSlop &&
                        Math.abs((downY - y))/Math.abs((downX - x)) < 1.0F
                            ){
                    dragState = 1;
                }
                if(dragState==1){
                    // Moving the finger left gives a positive dx and scrolls the content left;
                    // e.g. lastX 300 to x 280 adds 20 to scrollX.
                    int dx2=(int)(lastX - x);
                    scrollX = scrollX + dx2;
                    // scrollX is held within 0 to contentWidth - mViewWidth; when the content is
                    // narrower than the view the upper bound is negative, and the next check sets
                    // scrollX to 0.
                    if(scrollX > contentWidth - mViewWidth){
                        scrollX = contentWidth - mViewWidth;
                    }
                    if(scrollX<0){
                        scrollX = 0;
                    }
                    // scrollTo shifts the canvas, so onDraw keeps drawing in content coordinates,
                    // and the tap test adds scrollX back to the touch x.
                    scrollTo(scrollX, 0);
                    lastX = x;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Up and cancel both end the drag, so the next gesture must pass the slop test
                // again.
                dragState = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragState = 0;
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true;
    }

    /**
     * 是否显示滤点检查线
     */
    void shouldDisplayCheckedLine(float x, float y){
        LogUtil.v("Histogram1","shouldDisplayCheckedLine- "+"X = " + x + ", Y = " + y + ", mCurX = "+ scrollX);

        // 当点击的位置在柱子范围内时显示点检线
        float surplus = (x + scrollX - chartLeft)%(barGap + barWidth);
        LogUtil.v("Histogram1", "surplus = "+surplus);
        if(surplus > barGap){
            // The cast applies before the division, so this is integer division; the example above
            // gives 110 / 70 = 1.
            int count = (int)(x + scrollX - chartLeft)/(barGap + barWidth);
            LogUtil.v("Histogram1", "count = "+count);
            // The touch must also lie between the axis and the stack top, and count must be inside
            // the bar list; otherwise the previous marker stays as it was.
            if(count < yList.size() && y <= baseY && y >= baseY - yList.get(count) - stackHeightList.get(count)){
                // The marker is set at the bar's centre in content coordinates, e.g. 100 + 30 + 70
                // × 1 + 20 = 220 for bar 1.
                checkedLineX = chartLeft + barGap + (barGap + barWidth)*count + barWidth / 2;
                checkedLineY = (int)(baseY - yList.get(count) - stackHeightList.get(count));
                LogUtil.v("Histogram1", "mCheckedLineX = "+checkedLineX);

                // A redraw is requested only when a bar is hit.
                postInvalidate();
            }

        }
    }
}
