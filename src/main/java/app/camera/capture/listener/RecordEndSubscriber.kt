/*
 * On subscription, reports the recording to the button's callback as cancelled or complete, then
 * emits one placeholder item and completes so downstream end handling runs.
 */
package app.camera.capture.listener

import com.belsanix.lib_camera.camera2.view.CaptureButton
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.common.util.LogUtil

class RecordEndSubscriber<T>(private val button:CaptureButton):ObservableOnSubscribe<String>{
    override fun subscribe(emitter: ObservableEmitter<String>) {
        LogUtil.v("CaptureButton", "recordEndAsync- subscribe")

        if (button.captureCallback != null) {
            // 录制时长不足最短时长时取消，否则完成
            if (button.recordedTime < button.minRecordTime) {
                // Example: recordedTime 800 with minRecordTime 1000 gives onRecordCancel(800);
                // 1000 or more gives onRecordComplete.
                button.captureCallback!!.onRecordCancel(button.recordedTime.toLong())
            } else {
                button.captureCallback!!.onRecordComplete(button.recordedTime.toLong())
            }
        }
        // Emits even with no callback, so downstream still runs.
        emitter.onNext("")
        emitter.onComplete()
    }
}
