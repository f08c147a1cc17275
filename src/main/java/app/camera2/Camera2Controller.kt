/*
 * Drives one camera through camera2 on its own background thread. open() picks a lens and opens
 * it, then the device callback builds a session with a preview target and a JPEG ImageReader,
 * whose images go to ImageSaver on that thread. Zoom, flash and focus edit the shared request
 * builders and send them again to the current session. Recording swaps in a session that feeds a
 * MediaRecorder, and stopRecording swaps back. Facing and preview size are read by open(), and
 * rotation and the preview view by createSession(), so set them before those run.
 */
package app.camera2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.media.MediaRecorder
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import com.belsanix.lib_camera.camera2.view.AutoFitTextureView
import java.io.File
import java.io.IOException

/**
 * CameraController on the camera2 API. CameraStateCallback configures the session that this
 * opens, and CameraCaptureCallback takes the still once focus has been locked.
 */
class Camera2Controller(private val context: Context) : CameraController {

    /**
     * Handler of the thread that open() starts; camera callbacks, image saves and requests all run
     * on it, and close() sets it back to null.
     */
    var backgroundHandler: Handler? = null
    private var backgroundThread: HandlerThread? = null
    var cameraDevice: CameraDevice? = null
    var captureSession: CameraCaptureSession? = null
    /**
     * Still-capture builder, which flash changes edit; previewRequestBuilder carries the zoom and
     * the focus triggers.
     */
    var captureRequestBuilder: CaptureRequest.Builder? = null
    var previewRequestBuilder: CaptureRequest.Builder? = null
    var previewRequest: CaptureRequest? = null

    /** 0 is the preview state, 1 waits for the focus lock. */
    var captureState = 0
    @JvmField
    var eventListener: CameraEventListener? = null

    /** The sensor's active array, the full-view crop region that zoom narrows. */
    var sensorRect: Rect? = null

    /**
     * Empty callback for requests whose results are not read: repeating previews, recording and
     * the focus cancel.
     */
    val captureCallback: CameraCaptureSession.CaptureCallback = object : CameraCaptureSession.CaptureCallback() {}

    private var facing = CameraCharacteristics.LENS_FACING_BACK
    private var flashEnabled = false
    private var zoom = 1f
    private var displayRotation = 0
    /**
     * This default size is used by the ImageReader, the preview buffer and the recorder until
     * setPreviewSize changes it.
     */
    private var previewWidth = 1280
    private var previewHeight = 720
    private var previewView: AutoFitTextureView? = null
    private var imageReader: ImageReader? = null
    private var photoFile: File? = null
    private var photoSaveListener: PhotoSaveListener? = null
    /** The recorder of the clip being recorded, null when none is. */
    var mediaRecorder: MediaRecorder? = null
        private set
    private var videoFile: File? = null

    private val deviceCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            cameraDevice = camera
            // The session is only requested here and is configured asynchronously, so
            // onCameraReady fires before the session is usable.
            createSession()
            eventListener?.onCameraReady()
        }

        override fun onDisconnected(camera: CameraDevice) {
            // A disconnect tears everything down, the background thread included, without
            // reporting an error.
            close()
        }

        override fun onError(camera: CameraDevice, error: Int) {
            close()
            eventListener?.onError(error)
        }
    }

    @SuppressLint("MissingPermission")
    override fun open() {
        backgroundThread = HandlerThread("CameraBackground").also { it.start() }
        backgroundHandler = Handler(backgroundThread!!.looper)
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            val ids = manager.cameraIdList
            // Takes the first camera whose lens faces the requested way and falls back to the
            // first camera listed; with no camera at all, -1 is reported.
            val id = ids.firstOrNull {
                manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
            } ?: ids.firstOrNull()
            if (id == null) {
                eventListener?.onError(-1)
                return
            }
            // Kept for applyZoom, whose crop rectangles are in this array's coordinates.
            sensorRect = manager.getCameraCharacteristics(id).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
            // JPEG reader at the preview size that holds at most two images, so stills come out at
            // the preview dimensions.
            imageReader = ImageReader.newInstance(previewWidth, previewHeight, ImageFormat.JPEG, 2).apply {
                // An image that arrives while no photo file has been chosen is not saved, and
                // without a save listener a no-op one is passed on.
                setOnImageAvailableListener({ reader ->
                    val file = photoFile ?: return@setOnImageAvailableListener
                    val listener = photoSaveListener ?: object : PhotoSaveListener {
                        override fun onFinished() {}
                    }
                    // Saving runs on the background thread; the flag passed says whether the front
                    // lens is in use.
                    backgroundHandler?.post(ImageSaver(reader.acquireNextImage(), file,
                            facing == CameraCharacteristics.LENS_FACING_FRONT, listener))
                }, backgroundHandler)
            }
            manager.openCamera(id, deviceCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            eventListener?.onError(e.reason)
        } catch (e: SecurityException) {
            // -2 reports a SecurityException such as a missing camera permission; a
            // CameraAccessException passes on its own reason code.
            eventListener?.onError(-2)
        }
    }

    private fun createSession() {
        val device = cameraDevice ?: return
        val surfaces = ArrayList<Surface>()
        try {
            val preview = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            // Without a ready preview texture the session gets no preview target, though the still
            // target is still added.
            previewView?.surfaceTexture?.let { texture: SurfaceTexture ->
                texture.setDefaultBufferSize(previewWidth, previewHeight)
                val surface = Surface(texture)
                preview.addTarget(surface)
                surfaces.add(surface)
            }
            val still = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE)
            imageReader?.surface?.let {
                still.addTarget(it)
                surfaces.add(it)
            }
            // Rotation and flash are copied in when the session is built, so a later
            // setDisplayRotation call waits for the next session.
            still.set(CaptureRequest.JPEG_ORIENTATION, displayRotation)
            if (flashEnabled) {
                still.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
            }
            previewRequestBuilder = preview
            captureRequestBuilder = still
            // Both builders are stored before the session exists, so zoom, flash and focus calls
            // find them while it is being configured.
            device.createCaptureSession(surfaces, CameraStateCallback(this), backgroundHandler)
        } catch (e: CameraAccessException) {
            eventListener?.onError(e.reason)
        }
    }

    /**
     * Narrows the crop region of builder to the current zoom, centred in the sensor array.
     */
    fun applyZoom(builder: CaptureRequest.Builder, rect: Rect?) {
        if (rect == null) return
        // Zoom below 1 counts as 1, the full array, and larger values are used as given. Example:
        // a 4000x3000 array at zoom 2 gives a 2000x1500 crop at left 1000 and top 750, that is
        // Rect(1000, 750, 3000, 2250).
        val scale = if (zoom < 1f) 1f else zoom
        val cropWidth = (rect.width() / scale).toInt()
        val cropHeight = (rect.height() / scale).toInt()
        val left = rect.left + (rect.width() - cropWidth) / 2
        val top = rect.top + (rect.height() - cropHeight) / 2
        builder.set(CaptureRequest.SCALER_CROP_REGION, Rect(left, top, left + cropWidth, top + cropHeight))
    }

    override fun close() {
        // Recording is ended first, while the device is still open, so the clip is finished before
        // the camera goes away.
        stopRecording()
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
        // quitSafely lets tasks already queued on the thread, such as a pending photo save, run
        // before the thread stops.
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler = null
        eventListener?.onCameraClosed()
    }

    override fun setDisplayRotation(rotation: Int) {
        displayRotation = rotation
    }

    override fun setFacing(facing: Int) {
        this.facing = facing
    }

    override fun setFlashEnabled(enabled: Boolean) {
        flashEnabled = enabled
        // Edits the live still builder; if no session exists yet, createSession applies an enabled
        // flash when it builds one.
        captureRequestBuilder?.set(CaptureRequest.CONTROL_AE_MODE,
                if (enabled) CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH else CaptureRequest.CONTROL_AE_MODE_ON)
        eventListener?.onFlashStateChanged(enabled)
    }

    override fun setZoom(zoom: Float) {
        this.zoom = zoom
        // With no preview builder yet, the value is only stored for later applyZoom calls.
        val builder = previewRequestBuilder ?: return
        applyZoom(builder, sensorRect)
        // The built request is kept in previewRequest, which unlockFocus sends again after a focus
        // cycle.
        previewRequest = builder.build()
        try {
            captureSession?.setRepeatingRequest(previewRequest!!, captureCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun setPreviewSize(width: Int, height: Int) {
        previewWidth = width
        previewHeight = height
        // The size is also read by open(), createSession() and startRecording(), so a new size
        // reaches the camera only when they next run.
        previewView?.setAspectRatio(width, height)
        eventListener?.onPreviewSizeChanged(width, height)
    }

    override fun setPreviewView(previewView: AutoFitTextureView?) {
        this.previewView = previewView
    }

    override fun stopPreview() {
        try {
            captureSession?.stopRepeating()
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun takePicture() {
        // getExternalFilesDir returns null when external storage is unavailable, so the cache dir
        // is the fallback.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        // Setting the file arms the ImageReader listener; the still itself comes from the capture
        // that lockFocus starts.
        photoFile = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        eventListener?.onCaptureStarted()
        lockFocus()
    }

    override fun getPhotoFile(): File? = photoFile

    fun getVideoFile(): File? = videoFile

    /**
     * Starts a clip: a MediaRecorder fed through its surface by a record session that also keeps
     * the preview. The recorder starts once the session is configured.
     */
    fun startRecording() {
        // Ignored when no device is open or a clip is already being recorded.
        val device = cameraDevice ?: return
        if (mediaRecorder != null) return
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.cacheDir
        val file = File(dir, "VID_" + System.currentTimeMillis() + ".mp4")
        val recorder = MediaRecorder()
        try {
            // MediaRecorder needs its sources set before the output format, and the file,
            // encoders, size and rate after it, all before prepare().
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setOutputFile(file.absolutePath)
            // 10 Mbit/s video at 30 frames per second, sized like the preview.
            recorder.setVideoEncodingBitRate(10000000)
            recorder.setVideoFrameRate(30)
            recorder.setVideoSize(previewWidth, previewHeight)
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.prepare()
        } catch (e: IOException) {
            // A recorder that fails to prepare is released and -3 is reported; the photo session
            // keeps running.
            recorder.release()
            eventListener?.onError(-3)
            return
        }
        mediaRecorder = recorder
        videoFile = file
        // The photo session is closed because the new one targets only the preview and the
        // recorder's input surface.
        captureSession?.close()
        captureSession = null
        val surfaces = ArrayList<Surface>()
        try {
            val request = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
            previewView?.surfaceTexture?.let { texture: SurfaceTexture ->
                val surface = Surface(texture)
                request.addTarget(surface)
                surfaces.add(surface)
            }
            request.addTarget(recorder.surface)
            surfaces.add(recorder.surface)
            device.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // The session is dropped if the controller was closed, or this recording
                    // stopped, before configuration finished.
                    if (cameraDevice == null || mediaRecorder !== recorder) return
                    captureSession = session
                    try {
                        session.setRepeatingRequest(request.build(), captureCallback, backgroundHandler)
                        recorder.start()
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    // A failed configuration is undone like a stop: the recorder is released and
                    // the photo session is rebuilt.
                    stopRecording()
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            eventListener?.onError(e.reason)
        }
    }

    /**
     * Ends the clip and goes back to the preview session. Returns the clip's file, or null when
     * nothing was being recorded or nothing could be written.
     */
    fun stopRecording(): File? {
        val recorder = mediaRecorder ?: return null
        // Cleared first, so a second call returns null and a session that finishes configuring
        // late sees that the recording is over.
        mediaRecorder = null
        var file = videoFile
        try {
            // The camera stops feeding the recorder's surface before the recorder itself is
            // stopped.
            captureSession?.stopRepeating()
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        try {
            recorder.stop()
        } catch (e: RuntimeException) {
            // stop() fails when no frame was recorded; the clip is then dropped.
            file?.delete()
            file = null
        }
        recorder.reset()
        recorder.release()
        captureSession?.close()
        captureSession = null
        // Rebuilds the photo session, which brings back the still target that the record session
        // lacked.
        createSession()
        return file
    }

    override fun setPhotoSaveListener(listener: PhotoSaveListener?) {
        photoSaveListener = listener
    }

    /**
     * Starts the focus lock; CameraCaptureCallback takes the still when the trigger completes.
     */
    override fun lockFocus() {
        val builder = previewRequestBuilder ?: return
        try {
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
            // State 1 is set before the capture is sent, so CameraCaptureCallback already sees it
            // on the first result.
            captureState = 1
            captureSession?.capture(builder.build(), CameraCaptureCallback(this), backgroundHandler)
            eventListener?.onAutoFocusChanged(true)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun unlockFocus() {
        val builder = previewRequestBuilder ?: return
        try {
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL)
            captureSession?.capture(builder.build(), captureCallback, backgroundHandler)
            // Back to state 0 and to the repeating preview, if a previewRequest has been built.
            captureState = 0
            previewRequest?.let { captureSession?.setRepeatingRequest(it, captureCallback, backgroundHandler) }
            eventListener?.onAutoFocusChanged(false)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun setEventListener(listener: CameraEventListener?) {
        eventListener = listener
    }
}
