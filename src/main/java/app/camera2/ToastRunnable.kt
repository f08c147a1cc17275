/*
 * A Runnable that shows the message as a short Toast, using the activity as context.
 */
package app.camera2

import android.app.Activity
import android.widget.Toast

class ToastRunnable(
        val activity: Activity,
        val message: String
) : Runnable {
    override fun run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
