/*
 * Draws a green three-pixel outline around its whole bounds; its size and position come from the
 * layout.
 */
package com.belsanix.lib_camera.camera2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The focus frame shown where the preview was tapped; FocusHideListener hides it again.
 */
class FocusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GREEN
        strokeWidth = 3f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The outline is inset by half the stroke width, because a stroke straddles its path, so
        // all of it stays inside the view.
        canvas.drawRect(1.5f, 1.5f, width - 1.5f, height - 1.5f, paint)
    }
}
