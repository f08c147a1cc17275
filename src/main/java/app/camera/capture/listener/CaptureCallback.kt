/*
 * Events a capture button reports: shrink and expand ends, zoom, record completion or
 * cancellation, and reset.
 */
package app.camera.capture.listener

interface CaptureCallback {

    fun onShrinkEnd()

    fun onZoom(percent: Float)

    fun onRecordComplete(time: Long)

    fun onRecordCancel(time: Long)

    fun onExpandEnd()

    fun onReset()
}
