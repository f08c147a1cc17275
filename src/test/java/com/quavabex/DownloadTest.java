/*
 * Robolectric tests of two download paths. One is the home toolbar's download item, which enqueues
 * the served file with the shadowed system DownloadManager, records it in the Room database, and
 * changes its behaviour with the request's status. The other is the test screen, which downloads a
 * file served by the backend in ranged parts and writes it back to disk whole. The backend is
 * started before each test and reset after it.
 */
package com.quavabex;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.belsanix.lib_persistence.AppDataBase;
import com.belsanix.lib_persistence.DownloadEntity;
import com.belsanix.libnetwork.retrofit.NetConstant;
import com.quavabex.ui.main.MainActivity;
import com.quavabex.ui.main.home.HomeFragment;
import com.quavabex.ui.test.TestDownloadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home download item over the system download manager, and the ranged download of the test screen. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Path of the file the backend serves; the name recorded for the download is the path's last
     * segment, as asserted below.
     */
    private static final String SERVED = "group1/M00/00/00/wKhQCF7wdUGASK5_Gl2nfPeokR0758.rar";

    private Application app;

    @Before
    public void setUp() throws Exception {
        // The backend is started before any screen is built, so the requests the screens make are
        // answered.
        TestApp.backend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        TestApp.reset();
    }

    @Test
    public void theDownloadItemEnqueuesTheServedFileAndOpensTheDownloadsWhenPaused() throws Exception {
        TestApp.storeSession("admin", "admin123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);

        home.binding.toolbar.getMenu().performIdentifierAction(R.id.action_download, 0);
        String url = NetConstant.COMMON_URL + SERVED;
        // The first tap enqueues exactly one request.
        assertEquals(1, downloads.getRequestCount());
        // The DAO record, keyed by the full URL, holds the download id that the shadow request is
        // then looked up by.
        DownloadEntity recorded = AppDataBase.getI(app).downloadDao().getDownloadEntity(url);
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(recorded.getDownloadId()));
        assertEquals(url, request.getUri().toString());
        assertEquals("wKhQCF7wdUGASK5_Gl2nfPeokR0758.rar", recorded.getName());

        // While it runs, the item neither enqueues again nor opens anything.
        request.setStatus(DownloadManager.STATUS_RUNNING);
        home.binding.toolbar.getMenu().performIdentifierAction(R.id.action_download, 0);
        assertEquals(1, downloads.getRequestCount());
        assertNull(shadowOf(app).getNextStartedActivity());

        request.setStatus(DownloadManager.STATUS_PAUSED);
        home.binding.toolbar.getMenu().performIdentifierAction(R.id.action_download, 0);
        // When paused, the item opens the system downloads view instead of enqueuing again, so the
        // request count stays at one.
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    public void theTestScreenDownloadsInRangedPartsAndReassemblesTheFile() throws Exception {
        // The bytes come from a seeded Random, so the content is the same on every run; the final
        // check compares the length and every byte.
        byte[] served = new byte[1_000_003];
        new Random(7).nextBytes(served);
        TestApp.backend().store().putFile("files/test/setup.apk", served);
        TestDownloadActivity screen = Robolectric.buildActivity(TestDownloadActivity.class).setup().get();
        // The URL is set after setup and before the start button, so the download uses the file
        // stored above.
        screen.downloadUrl = NetConstant.COMMON_URL + "files/test/setup.apk";

        screen.startButton.performClick();
        // The completion toast is the only signal the test waits on before reading the file.
        TestApp.waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));

        assertArrayEquals(served, Files.readAllBytes(screen.downloadFile.toPath()));
    }

    /**
     * The home fragment lives in a NavHostFragment's child manager. Fails with an AssertionError
     * if no such fragment is found.
     */
    private static HomeFragment home(MainActivity main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            if (host instanceof NavHostFragment) {
                for (Fragment f : host.getChildFragmentManager().getFragments()) {
                    if (f instanceof HomeFragment) {
                        return (HomeFragment) f;
                    }
                }
            }
        }
        throw new AssertionError("no home");
    }
}
