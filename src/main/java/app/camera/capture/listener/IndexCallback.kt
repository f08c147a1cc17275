/*
 * Callback reporting which index the user selected.
 */
package app.camera.capture.listener

interface IndexCallback {

    fun onIndexSelected(index:Int)
}
