/*
 * Hosts a Camera2Controller on the capture screen. It wires the preview view and the record button
 * to the controller, opens the camera once the preview texture exists and closes it with the view.
 * A long press records a clip, and when the press ends the clip's path is returned the same way a
 * photo's is. Recording start and stop are posted to the controller's background thread.
 */
package app.camera2

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belsanix.lib_camera.R
import com.belsanix.lib_camera.camera2.view.AutoFitTextureView
import com.belsanix.lib_camera.view.RecordView

/**
 * The capture screen's content: the preview and the record button. A tap takes a photo; once it
 * is saved the activity returns its path under "path".
 */
class CameraFragment : Fragment() {

    private var cameraController: CameraController? = null
    /**
     * Set once a photo save finishes, even if the activity is already gone.
     */
    private var photoIsTaken = false

    fun getCameraController(): CameraController? = cameraController

    fun isPhotoIsTaken(): Boolean = photoIsTaken

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_camerax_basic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = Camera2Controller(requireContext())
        cameraController = controller
        val previewView: AutoFitTextureView = view.findViewById(R.id.preview_view)!!
        controller.setPreviewView(previewView)
        controller.setPhotoSaveListener(object : PhotoSaveListener {
            // ImageSaver reports from the background thread, so the result is set and the activity
            // finished on the UI thread.
            override fun onFinished() {
                photoIsTaken = true
                val activity = activity ?: return
                val file = controller.getPhotoFile() ?: return
                activity.runOnUiThread {
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra("path", file.absolutePath))
                    activity.finish()
                }
            }
        })
        view.findViewById<RecordView>(R.id.record_view)!!.setOnRecordListener(object : RecordView.RecordListener {
            override fun onRecordClick() {
                controller.takePicture()
            }

            override fun onRecordLongPress() {
                // Posted to the camera thread so that start and stop run in order with the
                // camera's own callbacks; if the camera is closed nothing is posted.
                controller.backgroundHandler?.post { controller.startRecording() }
            }

            override fun onRecordEnd() {
                val handler = controller.backgroundHandler ?: return
                handler.post {
                    // With no clip file, because nothing was recorded or the clip came out empty,
                    // the activity stays open.
                    val clip = controller.stopRecording() ?: return@post
                    val activity = activity ?: return@post
                    activity.runOnUiThread {
                        activity.setResult(Activity.RESULT_OK, Intent().putExtra("path", clip.absolutePath))
                        activity.finish()
                    }
                }
            }
        })
        // createSession reads the preview texture, so the camera is opened only once the texture
        // exists.
        if (previewView.isAvailable) {
            controller.open()
        } else {
            previewView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    controller.open()
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

                // Returning true lets the TextureView release the texture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
        }
    }

    override fun onDestroyView() {
        // The camera, its thread and any running clip are released before the view goes.
        cameraController?.close()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): CameraFragment = CameraFragment()
    }
}
