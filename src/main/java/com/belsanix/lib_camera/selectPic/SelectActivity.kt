/*
 * Lets the user take a photo or pick one from the gallery, then hands the image's file path and
 * Uri back to the caller. onCreate checks camera, audio and storage permissions. If all three are
 * granted, it builds a SelectPhotoDialog whose listener starts camera capture (request 18) or a
 * gallery pick (request 17). If any is missing, it requests them, and the permission callback
 * closes the activity. onActivityResult turns the returned image into a path, then into a
 * MediaStore or file Uri, and returns both with RESULT_OK. Camera and crop results are read from
 * the shared PhotoPaths fields rather than from the result intent.
 */
package com.belsanix.lib_camera.selectPic

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast

import androidx.core.app.ActivityCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.belsanix.lib_camera.R
import com.belsanix.libcommon.ui.BaseActivity

import app.camera.photo.dialog.PhotoPaths
import app.camera.photo.dialog.SelectPhotoDialog

import app.common.util.LogUtil

import java.io.File
import java.io.FileNotFoundException

@Route(path = "/camera/select_pic_activity")
class SelectActivity : BaseActivity() {

    companion object {
        /**
         * The dialog is built only when all three are granted, and this same array is passed to
         * requestPermissions with code 100.
         */
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    }


    /**
     * Used for the cancel, result and permission exits; 0 means the returning screen gets no enter
     * animation.
     */
    private fun finishWithAnimation() {
        finish()
        overridePendingTransition(0, R.anim.activity_out)
    }


    /**
     * Maps request codes 17, 18 and 19 to an image path, then to a Uri, and returns both to the
     * caller; if the path comes out empty, the activity stays open with no result set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.v("SelectActivity", "requestCode = $requestCode, resultCode = $resultCode")

        // A cancel from any of the three requests closes the activity without setting a result, so
        // the caller receives RESULT_CANCELED.
        if (resultCode == Activity.RESULT_CANCELED) {
            // 17: album pick, 18: camera, 19: cropped image
            if (requestCode == 17 || requestCode == 18 || requestCode == 19) {
                finishWithAnimation()
                return
            }
        }

        // Stays null on Q and later if the lookup finds no row and the file is not on disk.
        var uri: Uri? = null
        val path: String? = when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    18 -> {
                        // from camera
                        val u = PhotoPaths.cameraUri
                        // On Q and later the photo is located through cameraUri; before Q,
                        // PhotoPaths.photoFile is used directly and must be non-null.
                        val p = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            LogUtil.getPathFromUri(this, u)
                        } else {
                            val file = PhotoPaths.photoFile!!;
                            file.absolutePath
                        }
                        // Before Q, a media-scan broadcast asks the scanner to add the new photo
                        // to the gallery.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            val file = PhotoPaths.photoFile
                            val photoUri = Uri.fromFile(file)
                            sendBroadcast(
                                Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    photoUri
                                )
                            )
                        }
                        p
                    }
                    // data must be non-null here; the picked item's Uri is passed to
                    // LogUtil.getPathFromUri.
                    17 -> {
                        // picked from the album
                        val realUri = data!!.data
                        val slectPath: String = LogUtil.getPathFromUri(this, realUri);
                        slectPath
                    }
                    // The path comes from albumUri's path component, so albumUri and its path must
                    // both be non-null or this branch throws.
                    19 -> {
                        // cropped image
                        try {
                            val photoBmp = BitmapFactory.decodeStream(
                                contentResolver.openInputStream(
                                    PhotoPaths.albumUri!!
                                )
                            )
                        } catch (e: FileNotFoundException) {
                            // A missing crop file is only logged; the path is still built below.
                            e.printStackTrace()
                        }
                        val u = PhotoPaths.albumUri
                        val file = File(u!!.path!!)
                        file.absolutePath;
                    }
                    else -> null
                }
            }
            else -> null
        }
        // Nothing happens when no path was produced, for example for an unknown request code or a
        // result other than OK or CANCELED.
        if (!TextUtils.isEmpty(path)) {
            val pictureBean = PictureBean()
            pictureBean.path = path
            pictureBean.isCut = false
            // From Q on, the path is matched against the MediaStore DATA column to get a content
            // Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val selectId = arrayOf(MediaStore.Images.Media._ID)
                // Matches the stored file path exactly, with the path bound as the only argument.
                val selection = MediaStore.Images.Media.DATA + "=? "
                val selectArg = arrayOf(path!!)
                var cursor: Cursor? = null
                cursor = contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    selectId,
                    selection,
                    selectArg,
                    null
                )
                if (cursor != null && cursor.moveToFirst()) { //若该文件在媒体数据库，则获取它返回Uri
                    val id =
                        cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID)) //获取图片ID
                    val imageUri =
                        Uri.parse("content://media/external/images/media")
                    uri = Uri.withAppendedPath(imageUri, "" + id)
                } else { //如该图片不在数据库、则插入数据库
                    // The row is inserted only if the file exists on disk, so uri can remain null.
                    if (File(path!!).exists()) {
                        val values = ContentValues()
                        //添加图片存放的位置
                        values.put(MediaStore.Images.Media.DATA, path)
                        uri = contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            values
                        )
                    }
                }
                pictureBean.uri = uri
            } else {
                // Before Q, a file Uri built straight from the path is returned.
                uri = Uri.fromFile(File(path!!))
                pictureBean.uri = uri
            }
            val intent = Intent()
            intent.putExtra("path", pictureBean.path)
            // The Uri is sent as its string form, so a null Uri arrives as the text "null".
            intent.putExtra("value", "${pictureBean.uri}")
            setResult(Activity.RESULT_OK, intent)
            finishWithAnimation()
        }

    }


    /**
     * Below Android M there are no runtime permissions, so they count as granted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select)
        var isGranted = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var hasAllPermission = true
            // The loop stops at the first missing permission, and one missing permission is enough
            // to request all three.
            for (per in permissions) {
                if (ActivityCompat.checkSelfPermission(this, per) != PackageManager.PERMISSION_GRANTED) {
                    hasAllPermission = false
                    break
                }
            }
            // 如果没有权限就去申请
            if (!hasAllPermission) {
                // In this pass the dialog is not built, and onRequestPermissionsResult then
                // finishes the activity, so a run that requests permissions never reaches the
                // dialog.
                ActivityCompat.requestPermissions(this, permissions, 100) // 自定义的code
            }
            isGranted = hasAllPermission
        } else {
            isGranted = true;
        }
        if (isGranted) {
            // which is 1 for camera, 2 for gallery and 0 for cancel; other values do nothing.
            SelectPhotoDialog(this).also { dialog ->
                dialog.listener = object : SelectPhotoDialog.OnPhotoSelectListener {
                    override fun onSelect(which: Int) {
                        if (which == 1) {
                            // cameraUri is checked right after this call; if it is null, a toast
                            // reports the failure and the activity stays open.
                            PictureSelectUtils.createImagePathUri(this@SelectActivity)
                            if (null != PhotoPaths.cameraUri) {
                                val takePhontoItt =
                                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                // EXTRA_OUTPUT makes the camera write the image to cameraUri,
                                // which is why request 18 reads the photo from PhotoPaths instead
                                // of the result intent.
                                takePhontoItt.putExtra(MediaStore.EXTRA_OUTPUT, PhotoPaths.cameraUri)
                                startActivityForResult(takePhontoItt,18)
                            } else {
                                Toast.makeText(this@SelectActivity, "打开相机失败", Toast.LENGTH_LONG).show()
                            }
                        }else if (which == 2) {
                            // The picked item's Uri comes back in data.data under request 17.
                            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                            intent.type = "image/*"
                            startActivityForResult(intent,17)
                        } else if (which == 0) {
                            // cancel
                            finishWithAnimation()
                        }
                    }
                }
            }
        }
    }

    //权限结果处理  这个code就是刚刚自定义的
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Each denied permission shows its own toast, and the activity finishes afterwards in
        // every case, whatever the request code.
        if (requestCode == 100) {
            for (x in grantResults) if (x != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, getString(R.string.request_permission_failed), Toast.LENGTH_SHORT).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        finishWithAnimation()
    }


}
