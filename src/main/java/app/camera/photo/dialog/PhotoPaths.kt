/*
 * Process-wide mutable holders for a camera Uri, an album Uri and a photo file.
 */
package app.camera.photo.dialog

import android.net.Uri
import java.io.File

object PhotoPaths {

    var cameraUri:Uri?=null
    var albumUri:Uri?=null
    var photoFile:File?=null
}
