/*
 * When the animation finishes, reports onExpandEnd to the button's callback, which must be set or
 * this throws, and only then sets the button state to 5.
 */
package app.camera.capture.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.belsanix.lib_camera.camera2.view.CaptureButton

class CaptureEndAnimatorListener(private val button:CaptureButton):AnimatorListenerAdapter(){
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        button.captureCallback!!.onExpandEnd()
        button.state = 5
    }
}
