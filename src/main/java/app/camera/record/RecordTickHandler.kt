/*
 * Each message adds one progress step, redraws, and schedules the next tick 100 ms later until
 * progress passes maxProgress, then reports the record end and stops. With maxProgress 100, the
 * end comes on the 101st tick, about 10 s after the first.
 */
package app.camera.record

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.belsanix.lib_camera.view.RecordView

class RecordTickHandler(private val view:RecordView,looper: Looper):Handler(looper){
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        view.progress++
        view.postInvalidate()

        if (view.progress <= view.maxProgress)
            sendEmptyMessageDelayed(0, 100)
        else  //结束录像
            if (view.recordListener != null)
                view.recordListener?.onRecordEnd()
    }
}
