/*
 * Once the capture session is configured, this stores it on the controller. It sets
 * continuous-picture autofocus and applies zoom on both the capture and preview builders, then
 * builds the preview request and starts it repeating. A failed configuration is reported to the
 * event listener as a camera close. Both callbacks read and write shared state on the
 * Camera2Controller.
 */
package app.camera2

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest

class CameraStateCallback(
        val camera: Camera2Controller
) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        // A null device means the camera was already closed, so a late session is dropped without
        // being stored.
        if (camera.cameraDevice == null) return

        camera.captureSession = session

        try {

            camera.captureRequestBuilder!!.let {
                it.set<Int>(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)

                camera.applyZoom(it, camera.sensorRect)
            }
            camera.previewRequestBuilder!!.let {
                it.set<Int>(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)

                camera.applyZoom(it, camera.sensorRect)

                // The built preview request is kept so that CameraCaptureCallback can restart the
                // same repeating preview after a still capture.
                camera.previewRequest = it.build()

                camera.captureSession!!.setRepeatingRequest(camera.previewRequest!!,
                        camera.captureCallback, camera.backgroundHandler)
            }

        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

    }

    override fun onConfigureFailed(session: CameraCaptureSession) {

        camera.eventListener!!.onCameraClosed()
    }


}
