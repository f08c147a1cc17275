/*
 * Draws a white circle whose size follows animationProgress, while its other fields hold state
 * written by the capture listeners. handleRecordEnd resets all of that state together and then
 * tells captureCallback.
 */
package com.belsanix.lib_camera.camera2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.camera.capture.listener.CaptureCallback

/**
 * The round capture button. The capture listeners drive it: CaptureAnimatorUpdater sets
 * animationProgress, the animator listeners report shrink/expand ends and set state, and
 * RecordEndSubscriber compares recordedTime with minRecordTime.
 */
class CaptureButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * May be null, and then a reset tells nobody.
     */
    var captureCallback: CaptureCallback? = null

    /** Button state; 1 is idle, 5 is set once the expand animation has ended. */
    var state: Int = 1

    /** Shrink/expand animation progress, 0 to 1. */
    var animationProgress: Float = 0f

    /** Recorded time and the minimum time a record must last, in milliseconds. */
    var recordedTime: Int = 0
    var minRecordTime: Int = 1500

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The circle shrinks by up to a quarter as progress goes from 0 to 1: in a 200×160 view
        // the radius is 80 at 0, 70 at 0.5 and 60 at 1.
        val radius = Math.min(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius * (1f - 0.25f * animationProgress), paint)
    }

    companion object {
        /**
         * Called once the record end has been reported: back to idle.
         */
        @JvmStatic
        fun handleRecordEnd(button: CaptureButton) {
            button.recordedTime = 0
            button.animationProgress = 0f
            // The fields are reset before onReset, so the callback sees the idle state, and
            // invalidate then redraws the circle at full size.
            button.state = 1
            button.captureCallback?.onReset()
            button.invalidate()
        }
    }
}
