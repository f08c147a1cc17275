/*
 * Bottom-anchored, full-width dialog offering album, camera or cancel, and reporting the choice as
 * an index through OnPhotoSelectListener. The constructor styles the window and calls show(),
 * which runs onCreate to inflate the layout and wire the three buttons. The listener is null until
 * the caller assigns it after construction, and each report is skipped while it is null. The back
 * key and touches outside the window close the dialog and report 0.
 */
package app.camera.photo.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.camera.databinding.DialogSelectPhotoBinding
import com.belsanix.lib_camera.R
import androidx.appcompat.app.AlertDialog

class SelectPhotoDialog : AlertDialog, View.OnClickListener {
    constructor(context: Context) : super(context, 0){
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setGravity(Gravity.BOTTOM)
        var lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp

        // Outside touches are instead handled in onTouchEvent, so they also report index 0.
        setCanceledOnTouchOutside(false)
        // show() runs onCreate before the constructor returns, so the binding is initialized by
        // the time construction ends.
        show()
    }

    lateinit var dialogSelectPhotoBinding:DialogSelectPhotoBinding
    var listener:OnPhotoSelectListener?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent background, so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(0))

        dialogSelectPhotoBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dialog_select_photo,null,false)
        setContentView(dialogSelectPhotoBinding.root)

        dialogSelectPhotoBinding.albumButton.setOnClickListener(this)
        dialogSelectPhotoBinding.cameraButton.setOnClickListener(this)
        dialogSelectPhotoBinding.cancelButton.setOnClickListener(this)

        setOnKeyListener(DialogKeyListener(this))
    }

    override fun onClick(v: View) {
        // Indices: 2 album, 1 camera, 0 cancel. The cancel button only reports 0 and does not
        // itself dismiss the dialog.
        when(v.id){
            R.id.btn_album->listener?.onSelect(2)
            R.id.btn_camera->listener?.onSelect(1)
            R.id.btn_cancel->listener?.onSelect(0)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Coordinates are relative to the dialog window, so outside points are negative or beyond
        // the decor size, widened by the touch slop. Example: with slop 16 and a 1080-wide decor,
        // x of 1100 closes the dialog but 1090 does not.
        var x = event.x.toInt()
        var y = event.y.toInt()
        val viewConfiguration = ViewConfiguration.get(context)
        val padding = viewConfiguration.scaledWindowTouchSlop
        val decorView = this.window!!.decorView
        // 触摸点落在窗口范围之外时关闭对话框
        if (x < -padding
            || y < -padding
            || x > decorView.width + padding
            || y > decorView.height + padding
            ) {
            this.cancel()
            this.dismiss()

            listener?.onSelect(0)
        }

        // The event still reaches the default handling after closing.
        return super.onTouchEvent(event)
    }

    interface OnPhotoSelectListener{

        fun onSelect(index:Int)
    }

    companion object {
        /**
         * Static so the key listener can close the dialog with one call.
         */
        @JvmStatic
        fun cancelAndDismiss(dialog: SelectPhotoDialog) {
            dialog.cancel()
            dialog.dismiss()
        }
    }
}
