package com.belsanix.lib_camera

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.camera.databinding.ActivityCameraBinding
import app.camera2.CameraFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.belsanix.libcommon.ui.BaseActivity

/**
 * 图片采集页面
 */
@Route(path = "/camera/capture_activity")
class CaptureActivity : BaseActivity() {

    /**
     * Resolved from the fragment manager (or created) on first use, so onBackPressed queries the
     * same fragment instance that is attached to the container.
     */
    private val cameraFragment: CameraFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.container) as? CameraFragment
            ?: CameraFragment.newInstance()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Discard the captured photo when leaving without confirming it
        if (cameraFragment.isPhotoIsTaken()) {
            cameraFragment.getCameraController()?.getPhotoFile()?.delete()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be called before any content is set, which happens in
        // DataBindingUtil.setContentView below; otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val binding: ActivityCameraBinding = DataBindingUtil.setContentView(
            this@CaptureActivity, R.layout.activity_camera)
        // Hides the status bar for the camera preview.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, cameraFragment).commit()
        }
    }
}
