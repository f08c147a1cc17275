/*
 * Copies each frame's animated value into the capture button's animation progress and forces a
 * redraw.
 */
package app.camera.capture.listener

import android.animation.ValueAnimator
import com.belsanix.lib_camera.camera2.view.CaptureButton

class CaptureAnimatorUpdater(private val button:CaptureButton):ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animator: ValueAnimator) {
        button.animationProgress = animator!!.animatedValue as Float
        button.invalidate()
    }
}
