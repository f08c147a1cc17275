/*
 * When the start animation ends, reports onShrinkEnd to the button's capture callback; a null
 * callback throws here.
 */
package app.camera.capture.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.belsanix.lib_camera.camera2.view.CaptureButton

class CaptureStartAnimatorListener(private val button:CaptureButton):AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        button.captureCallback!!.onShrinkEnd()
    }
}
