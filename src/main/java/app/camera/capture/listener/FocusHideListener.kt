/*
 * Hides the focus view one second after its animation ends rather than at once, so the indicator
 * stays visible briefly after the animation completes.
 */
package app.camera.capture.listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.belsanix.lib_camera.camera2.view.FocusView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class FocusHideListener(private val focusView: FocusView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        //延迟1秒后恢复状态
        Observable.timer(1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                // The timer ticks on RxJava's computation scheduler, so observeOn moves this onto
                // the main thread, where view visibility may be changed.
                override fun accept(t: Long?) {
                    focusView.visibility = View.GONE
                }
            })
    }
}
