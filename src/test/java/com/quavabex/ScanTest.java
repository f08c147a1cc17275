/*
 * Drives the scan flow end to end under Robolectric. The home toolbar's scan item must start the
 * scan screen for a result. A fake back camera is then registered and granted, the preview surface
 * is handed over by hand, and a synthetic camera frame carrying a QR code is fed to the decoder
 * until the scan screen finishes. Its result intent goes back to the main screen, which must log
 * the decoded text. A second test checks that leaving without a code returns a cancel, and every
 * test ends with TestApp.reset so the app's singletons start fresh.
 */
package com.quavabex;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belsanix.lib_qrcode.ScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeView;
import com.quavabex.ui.main.MainActivity;
import com.quavabex.ui.main.home.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home toolbar's 扫一扫: the scan screen decodes a camera frame and its text comes back under 1002. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void theScanItemOpensTheScanScreenWhoseCodeComesBackUnder1002() throws Exception {
        MainActivity main = TestApp.openMainScreen("admin", "admin123");
        // The main screen's primary navigation fragment is only a host; the home page is that
        // host's own primary navigation child, hence the two lookups.
        Fragment host = main.getSupportFragmentManager().getPrimaryNavigationFragment();
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        home.binding.toolbar.getMenu().performIdentifierAction(R.id.action_scan, 0);
        // The start can happen after queued looper work, so the test polls with peek, which leaves
        // the entry in place, and only then takes it with get.
        TestApp.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1002, started.requestCode);

        // a device with a back camera, granted to the app
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.orientation = 90;
        // Registered as camera id 0 so that opening the first camera finds it; a new CameraInfo's
        // facing field defaults to the back camera.
        ShadowCamera.addCameraInfo(0, info);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, started.intent).setup().get();
        BarcodeView view = scan.barcodeView.getBarcodeView();
        // The camera is opened and configured away from the main thread, so the main looper is run
        // until a preview size has been chosen.
        TestApp.waitFor(() -> view.getPreviewSize() != null);
        // the display hands the preview its surface, as the platform does once the view is drawn
        TextureView texture = ReflectionHelpers.getField(view, "textureView");
        SurfaceTexture surface = new SurfaceTexture(0);
        texture.setSurfaceTexture(surface);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
        TestApp.waitFor(view::isPreviewActive);

        // the camera delivers preview frames (NV21) that show a QR code
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(view.getCameraInstance(), "cameraManager"), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // An NV21 frame is a full-size luminance plane followed by half as many interleaved chroma
        // bytes; for a 640x480 preview that is 307200 + 153600 = 460800 bytes, filled with 255 so
        // the luminance plane reads as white.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        int side = Math.min(size.width, size.height) / 2;
        // The code is drawn at half the shorter side (240 pixels for 640x480), so it fits inside
        // the preview with a white margin.
        BitMatrix code = new QRCodeWriter().encode("EQ-20210001", BarcodeFormat.QR_CODE, side, side);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Only the luminance plane is written, centred: for 640x480 and side 240, row y of
                // the code lands at frame row 120 + y, starting at column 200, black where the
                // matrix bit is set.
                frame[((size.height - side) / 2 + y) * size.width + (size.width - side) / 2 + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        // A frame is only received while the decoder has a preview callback set, and one delivered
        // at another moment is lost, so the same frame is offered again on every pass until the
        // scan screen finishes with its result.
        TestApp.waitFor(() -> {
            shadowOf(camera).invokePreviewCallback(frame);
            return scan.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals("EQ-20210001", result.getStringExtra("value"));

        // the main screen takes it under 1002 and logs the text
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> "EQ-20210001".equals(l.msg)));
    }

    @Test
    public void backWithoutACodeReturnsCanceled() throws Exception {
        TestApp.backend();
        // The scan screen is opened through its route, as the app opens it, without the main
        // screen in between.
        Intent intent = TestApp.routed(ARouter.getInstance().build("/qrcode/scan_activity"));
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();

        // No frame has been decoded, so going back must finish the screen with no result set,
        // which reads as canceled.
        scan.onBackPressed();

        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
    }
}
