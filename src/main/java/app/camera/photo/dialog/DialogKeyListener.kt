/*
 * Treats the back key as cancelling the photo dialog, closing it and reporting index 0.
 */
package app.camera.photo.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class DialogKeyListener(private val dialog: SelectPhotoDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the release acts, so one press fires once rather than on both down and up.
            if (event?.action == KeyEvent.ACTION_UP) {
                SelectPhotoDialog.cancelAndDismiss(dialog)
                dialog.listener?.onSelect(0)
            }
        }
        // Returning false leaves the key unconsumed, so default handling still runs.
        return false
    }
}
