/*
 * Lets CameraFragment act once ImageSaver is done with a photo.
 */
package app.camera2

/**
 * Told by ImageSaver once the photo file has been written (or the write failed).
 */
interface PhotoSaveListener {
    fun onFinished()
}
