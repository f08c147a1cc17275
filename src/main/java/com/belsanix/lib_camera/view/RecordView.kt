/*
 * Record button that draws an idle filled circle of the configured radius and, while isRecording
 * is true, a full-size filled circle with an arc that grows clockwise from the top as progress
 * nears maxProgress. maxProgress is the duration in seconds times ten, matching steps of 100 ms.
 * Touches go to a RecordTouchListener that shares a RecordTickHandler on the main looper, while
 * clicks and long presses go to the RecordListener.
 */
package com.belsanix.lib_camera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.util.AttributeSet
import android.view.View

import com.belsanix.lib_camera.R

import app.camera.record.RecordTickHandler
import app.camera.record.RecordTouchListener

import app.common.util.LogUtil

class RecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes:Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes),View.OnLongClickListener,View.OnClickListener{
    private val radius:Int
    var maxProgress = 0
    var progress:Int = 0
    var isRecording = false
    private val progressWidth:Int
    private val progressColor:Int
    private val fillColor:Int
    private val fillPaint:Paint
    private val progressPaint:Paint
    private val duration:Int
    var startTime:Long = 0
    var recordListener: RecordListener ?=null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RecordView,defStyleAttr,defStyleRes)
        // Defaults are a zero radius, a 3 dp stroke, a red arc, a white fill and a 10 second
        // duration.
        radius = array.getDimensionPixelOffset(R.styleable.RecordView_radius,0)
        progressWidth = array.getDimensionPixelOffset(R.styleable.RecordView_progress_width, LogUtil.dp2px(3))
        progressColor = array.getColor(R.styleable.RecordView_progress_color, Color.RED)
        fillColor = array.getColor(R.styleable.RecordView_fill_color,Color.WHITE)
        duration = array.getInteger(R.styleable.RecordView_duration,10)
        // maxProgress is set here, before the array is recycled, and callers can change it later
        // with setMaxDuration.
        this.setMaxDuration(duration)

        array.recycle()
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = fillColor
            it.style = Paint.Style.FILL
        }

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = progressColor
            it.style = Paint.Style.STROKE
            it.strokeWidth = progressWidth.toFloat()
        }


        // Bound to the main looper, so the handler's messages run on the UI thread.
        val tickHandler = RecordTickHandler(this, Looper.getMainLooper())
        this.setOnTouchListener(RecordTouchListener(this,tickHandler))
        this.setOnClickListener(this);
        this.setOnLongClickListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = this.width
        val height = this.height
        if (isRecording){
            canvas.drawCircle(width/2f,height/2f,width/2f,fillPaint)
            // For example, progress 25 of maxProgress 100 gives a 90 degree sweep.
            val swtipAngle = 1.0f * progress / maxProgress * 360
            // The arc's bounds are inset by half the stroke width so the stroke stays inside the
            // view, and -90 starts it at the top.
            canvas.drawArc((progressWidth/2).toFloat(),(progressWidth/2).toFloat(),(width-progressWidth/2).toFloat(),(height-progressWidth/2).toFloat(),-90f,swtipAngle,false,progressPaint)
        }else{
            canvas.drawCircle(width / 2f,height / 2f,radius.toFloat(),fillPaint)
        }
    }

    /**
     * 设置时长 ---- 每100毫秒执行一次
     * @param maxDuration
     */
    fun setMaxDuration(maxDuration:Int){
        // For example, 10 seconds gives 10 * 1000 / 100 = 100 steps.
        maxProgress = maxDuration * 1000 / 100
    }

    override fun onLongClick(v: View): Boolean {
        recordListener?.onRecordLongPress()
        // Returning true consumes the long press, so onClick does not also fire.
        return true
    }

    fun setOnRecordListener(listener: RecordListener?){
        recordListener = listener
    }

    override fun onClick(v: View) {
        recordListener?.onRecordClick()
    }

    /**
     * Receives this view's click and long-press events.
     */
    interface RecordListener{
        fun onRecordClick()
        fun onRecordLongPress()
        fun onRecordEnd()
    }

}
