/*
 * Receives the record-end signal on the async path, logs it and hands the button to
 * CaptureButton.handleRecordEnd; the emitted string is ignored.
 */
package app.camera.capture.listener

import com.belsanix.lib_camera.camera2.view.CaptureButton
import io.reactivex.functions.Consumer
import app.common.util.LogUtil

class RecordEndConsumer<T>(private val button:CaptureButton):Consumer<String>{
    override fun accept(value: String?) {
        LogUtil.v("CaptureButton", "recordEndAsync- accept")
        CaptureButton.handleRecordEnd(button)
    }
}
