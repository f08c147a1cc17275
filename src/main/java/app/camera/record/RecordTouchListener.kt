/*
 * Starts the tick handler when the record view is pressed. On release, it reports the end only for
 * a hold longer than the long-press timeout, then stops ticking and resets the view's recording
 * state.
 */
package app.camera.record

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.belsanix.lib_camera.view.RecordView

class RecordTouchListener(private val view: RecordView, private val handler: Handler):View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            this.view.isRecording = true
            this.view.startTime = System.currentTimeMillis()

            // The first tick runs immediately, and the tick handler reschedules itself from there.
            handler.sendEmptyMessage(0)
        } else if (event.action == MotionEvent.ACTION_UP) {
            val deltaTime = System.currentTimeMillis() - this.view.startTime
            //长按松开时结束录像
            // Past maxProgress the tick handler has already reported the end.
            if (deltaTime > ViewConfiguration.getLongPressTimeout() && this.view.progress <= this.view.maxProgress) {
                if (this.view.recordListener != null)
                    this.view.recordListener?.onRecordEnd()
            }
            // Clearing every queued message stops the tick loop whether or not the end was
            // reported, so a short tap reports no end.
            handler.removeCallbacksAndMessages(null)
            this.view.isRecording = false
            this.view.startTime = 0L
            this.view.progress = 0
            this.view.postInvalidate()
        }

        // Returning false leaves the touch unconsumed for other handlers.
        return false
    }
}
