/*
 * Declares what a camera controller exposes: opening and closing, preview view and size, rotation,
 * facing, flash and zoom, focus locking, taking pictures with a photo file and save listener, and
 * an event listener.
 */
package app.camera2

import com.belsanix.lib_camera.camera2.view.AutoFitTextureView
import java.io.File

interface CameraController {

    fun open()

    fun close()

    fun setDisplayRotation(rotation: Int)

    fun setFacing(facing: Int)

    fun setFlashEnabled(enabled: Boolean)

    fun setZoom(zoom: Float)

    fun setPreviewSize(width: Int, height: Int)

    fun setPreviewView(previewView: AutoFitTextureView?)

    fun stopPreview()

    fun takePicture()

    fun getPhotoFile(): File?

    fun setPhotoSaveListener(listener: PhotoSaveListener?)

    fun lockFocus()

    fun unlockFocus()

    fun setEventListener(listener: CameraEventListener?)

}
