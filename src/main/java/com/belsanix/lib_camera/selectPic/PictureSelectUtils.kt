/*
 * Builds a file name from IMG_, the current time in milliseconds and .jpg. It records the
 * destination in PhotoPaths instead of returning it, so callers read PhotoPaths after the call.
 */
package com.belsanix.lib_camera.selectPic

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.camera.photo.dialog.PhotoPaths
import java.io.File

/**
 * Prepares where the system camera writes its photo: PhotoPaths.cameraUri, and below Q also
 * PhotoPaths.photoFile. cameraUri stays null when no place could be made.
 */
object PictureSelectUtils {

    @JvmStatic
    fun createImagePathUri(context: Context) {
        val name = "IMG_" + System.currentTimeMillis() + ".jpg"
        // From Q on, a MediaStore row is inserted and its content URI is used, and photoFile is
        // left as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            PhotoPaths.cameraUri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            // When external storage is not available, the app's internal files directory is used
            // instead.
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
            val file = File(dir, name)
            PhotoPaths.photoFile = file
            PhotoPaths.cameraUri = Uri.fromFile(file)
        }
    }
}
