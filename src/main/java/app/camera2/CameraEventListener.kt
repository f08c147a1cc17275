/*
 * Contract through which a camera controller reports readiness, closing, preview size, focus,
 * flash, capture progress and error codes.
 */
package app.camera2

interface CameraEventListener {

    fun onCameraReady()

    fun onCameraClosed()

    fun onPreviewSizeChanged(width: Int, height: Int)

    fun onAutoFocusChanged(focus: Boolean)

    fun onFlashStateChanged(opened: Boolean)

    fun onCaptureStarted()

    fun onCaptureFinished()

    fun onError(code: Int)

}
