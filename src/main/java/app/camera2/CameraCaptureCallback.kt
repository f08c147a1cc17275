/*
 * After each completed capture, this fires one still capture from the controller's capture
 * builder, with the autofocus trigger cancelled and zoom reapplied. It then sets captureState to 0
 * and restarts the repeating preview request that CameraStateCallback built. All state lives on
 * the Camera2Controller. captureRequestBuilder, captureSession and previewRequest must already be
 * set: a missing one makes !! throw a NullPointerException, which the CameraAccessException
 * handler does not catch.
 */
package app.camera2

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

class CameraCaptureCallback(
        val camera: Camera2Controller
) : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureCompleted(session: CameraCaptureSession,
                                    request: CaptureRequest,
                                    result: TotalCaptureResult
    ) {
        try {

            // This CaptureRequest.Builder is for take picture
            camera.captureRequestBuilder!!.let { captureBuilder ->

                // Reset the auto-focus trigger
                captureBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                        CameraMetadata.CONTROL_AF_TRIGGER_CANCEL)

                // applyZoom must run before build(), because build() takes a snapshot of the
                // builder's settings at that moment.
                camera.applyZoom(captureBuilder, camera.sensorRect)

                // Take picture really
                camera.captureSession!!.capture(captureBuilder.build(),
                        camera.captureCallback,
                        camera.backgroundHandler)

                // Back to the preview state
                camera.captureState = 0

                // This is for preview
                camera.captureSession!!.setRepeatingRequest(camera.previewRequest!!,
                        camera.captureCallback, camera.backgroundHandler)
            }


        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

    }
}
