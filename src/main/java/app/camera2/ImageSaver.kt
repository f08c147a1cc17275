/*
 * A Runnable that writes the first plane of a captured Image to a file. Without mirroring the
 * bytes are written unchanged. With mirroring they are decoded, flipped horizontally and
 * re-encoded as JPEG at quality 100. In both paths the listener is notified and the image closed
 * in finally, so both happen even when writing fails with an IOException. The listener is called
 * before the output streams are closed.
 */
package app.camera2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.Image
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageSaver(
        var image: Image?,
        var file: File,
        var mirror: Boolean,
        var listener: PhotoSaveListener
) : Runnable {
    override fun run() {

        if (mirror) {
            // The whole remaining content of plane 0 is copied out, and get() leaves the buffer at
            // its limit. !! throws if the image or its planes are null.
            val buffer = image?.planes?.get(0)?.buffer!!
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            var output: FileOutputStream? = null
            var outputBuffer: BufferedOutputStream? = null
            try {

                val sourceBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val bitmap = Bitmap.createBitmap(sourceBitmap.width, sourceBitmap.height,
                        sourceBitmap.config!!)

                val canvas = Canvas(bitmap)
                val paint = Paint()

                val matrix = Matrix()
                matrix.postScale(-1f, 1f)   //镜像水平翻转
                // Scaling x by -1 maps x to -x, and the translation then maps it to width - x.
                // With width 100, pixel x=0 lands at 100 and x=100 at 0, so the flipped image
                // stays on the canvas.
                matrix.postTranslate(sourceBitmap.width.toFloat(), 0f)

                canvas.drawBitmap(sourceBitmap, matrix, paint)

                output = FileOutputStream(file)

                outputBuffer = BufferedOutputStream(output)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputBuffer)
                outputBuffer.flush()

                sourceBitmap.recycle()
                bitmap.recycle()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                listener.onFinished()
                image?.close()
                try {
                    outputBuffer?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                try {
                    output?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        } else {
            val buffer = image?.planes?.get(0)?.buffer!!
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            var output: FileOutputStream? = null
            try {
                output = FileOutputStream(file)
                // The plane bytes are written as-is, so the file holds whatever encoding the image
                // carries.
                output.write(bytes)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                listener.onFinished()
                image?.close()
                try {
                    output?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }
}
