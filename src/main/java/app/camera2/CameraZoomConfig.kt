/*
 * Holds one constant zoom step value, fixed at 0.1225.
 */
package app.camera2

class CameraZoomConfig {


    val zoomStep: Float = 0.1225f

}
