/*
 * Drives the video capture screen under Robolectric's camera, permission and MediaRecorder
 * shadows. The first test grants camera and audio access and registers one back-facing camera. It
 * then gives the preview a surface and waits for the controller's capture session. Holding and
 * releasing the record button must start a recorder on the controller's video file, release it,
 * and finish the activity with that path. The second test builds a bare RecordView and checks that
 * holding it past its longest clip reports onRecordEnd exactly once, even after the finger lifts.
 */
package com.quavabex;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.belsanix.lib_camera.CaptureActivity;
import com.belsanix.lib_camera.camera2.view.AutoFitTextureView;
import com.belsanix.lib_camera.view.RecordView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.util.concurrent.TimeUnit;

import app.camera2.Camera2Controller;
import app.camera2.CameraFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The capture screen on Robolectric's camera shadows. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void holdingTheRecordButtonRecordsAClipUntilItIsReleased() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before the activity is built, because setup() runs its
        // whole creation inside that one call.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // The shadowed CameraManager reports this single camera, id "0", facing back.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);

        // setup() takes the activity through create, start and resume; visible() attaches its
        // window so the record view can receive touch events.
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().visible().get();
        CameraFragment fragment = (CameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        AutoFitTextureView preview = fragment.requireView().findViewById(R.id.preview_view);
        // The display hands the preview its surface, as it does once the view is on screen.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1280, 720);
        Camera2Controller camera = (Camera2Controller) fragment.getCameraController();
        // The button is only pressed once the controller exposes a capture session, so recording
        // has a session to run in.
        TestApp.waitFor(() -> camera.getCaptureSession() != null);

        View button = fragment.requireView().findViewById(R.id.record_view);
        long down = SystemClock.uptimeMillis();
        // The down time is kept so that the later ACTION_UP shares it and the two events form one
        // gesture.
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 40, 40, 0));
        // The real sleep lets wall-clock time pass for the hold, and idling the paused main looper
        // by the same 700 ms runs the main-thread callbacks posted with delays up to that span.
        Thread.sleep(700);
        ShadowLooper.idleMainLooper(700, java.util.concurrent.TimeUnit.MILLISECONDS);
        TestApp.waitFor(() -> camera.getMediaRecorder() != null
                && shadowOf(camera.getMediaRecorder()).getState() == ShadowMediaRecorder.STATE_RECORDING);
        MediaRecorder recorder = camera.getMediaRecorder();
        // The recorder must write to the controller's own video file and take its frames from a
        // surface.
        assertEquals(camera.getVideoFile().getAbsolutePath(), shadowOf(recorder).getOutputPath());
        assertEquals(MediaRecorder.VideoSource.SURFACE, shadowOf(recorder).getVideoSource());

        long up = SystemClock.uptimeMillis();
        // Same downTime as the press, with the current time as the event time, so this ends the
        // hold begun above.
        button.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 40, 40, 0));
        TestApp.waitFor(activity::isFinishing);

        // Once the activity is finishing, the recorder must be released and the result must carry
        // the file path in the "path" extra.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(camera.getVideoFile().getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void holdingPastTheLongestClipReportsItsEndOnce() throws Exception {
        RecordView button = new RecordView(RuntimeEnvironment.getApplication());
        // A one-element array lets the anonymous listener increment a count that the test reads
        // back.
        int[] ends = {0};
        button.setOnRecordListener(new RecordView.RecordListener() {
            @Override
            public void onRecordClick() {
            }

            @Override
            public void onRecordLongPress() {
            }

            @Override
            public void onRecordEnd() {
                ends[0]++;
            }
        });
        long down = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The sleep runs past the platform long-press timeout plus 100 ms, so the press counts as
        // a long press.
        Thread.sleep(ViewConfiguration.getLongPressTimeout() + 100);
        // Idles the main looper for getMaxProgress() × 100 ms plus one more second; with a max
        // progress of 150, that is 16 000 ms. The test expects onRecordEnd within that span.
        ShadowLooper.idleMainLooper(button.getMaxProgress() * 100L + 1000, TimeUnit.MILLISECONDS);
        assertEquals(1, ends[0]);

        // Lifting the finger after the end was already reported must not report it a second time.
        button.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(1, ends[0]);
    }
}
