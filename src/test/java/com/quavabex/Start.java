/*
 * Starts the app the way the launcher would and walks the chain of screens that each one opens,
 * for a look at the running app without a device. Before the first screen it may store a login
 * session so the splash can restore it. Each screen is built and set up, then the main looper's
 * clock is run forward while real time passes so background answers land. Once the screen is drawn
 * to a PNG, the next started activity from the application shadow becomes the next screen. The
 * walk stops at ten screens or when no screen was started.
 */
package com.quavabex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the backend stand-in, the manifest's launcher activity and
 * then each activity that the last one opens, printing each screen's class and writing a PNG of
 * it to target/screens/. Run by name only (mvn test -Dtest=Start); it is not one of the tests.
 * With -Dstart.user=NAME:PASSWORD it logs that user in first, so the splash restores the session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class Start {

    /** How long a screen is given to show itself and move on (the splash waits three seconds). */
    private static final Duration SCREEN_TIME = Duration.ofSeconds(4);
    /**
     * The looper is advanced one step at a time; with a 4 s screen time that makes 40 steps.
     */
    private static final Duration STEP = Duration.ofMillis(100);

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + TestApp.backend().baseUrl());
        String user = System.getProperty("start.user");
        if (user != null) {
            // The limit of 2 keeps any colons after the first inside the password; a value with no
            // colon leaves one element and the next line throws.
            String[] nameAndPassword = user.split(":", 2);
            TestApp.storeSession(nameAndPassword[0], nameAndPassword[1]);
            System.out.println("stored the session of " + nameAndPassword[0]);
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher activity is found by resolving a MAIN/LAUNCHER intent restricted to the
        // app's own package, so the walk starts where the manifest says.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(app, launcher.activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        // Ten screens at most, so a pair of screens that keep opening each other cannot loop
        // forever.
        for (int screen = 1; intent != null && screen <= 10; screen++) {
            // The next screen's class is loaded by name; asSubclass throws a ClassCastException if
            // the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // The clock of the main looper and real time go on together, so that answers of the
            // backend stand-in, which arrive on other threads, reach the screen.
            for (long shown = 0; shown < SCREEN_TIME.toMillis(); shown += STEP.toMillis()) {
                ShadowLooper.idleMainLooper(STEP.toMillis(), TimeUnit.MILLISECONDS);
                // Each step moves the looper clock 100 ms but sleeps only 50 ms of real time, so
                // the 4 s of screen time pass in about 2 s plus the work done.
                Thread.sleep(STEP.toMillis() / 2);
            }
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            // The decor view is drawn, so the toolbar and window background are in the picture
            // along with the content.
            write(controller.get().getWindow().getDecorView(), png);
            System.out.println("screen " + screen + ": " + type.getName() + " -> " + png);
            // Takes the earliest start still queued on the application and removes it; a screen
            // that started two activities leaves the second queued for a later round.
            intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                String toast = ShadowToast.getTextOfLatestToast();
                // When the chain ends, the output says whether the last screen finished and quotes
                // the latest toast on one line, which usually tells why nothing followed.
                System.out.println("no further screen" + (controller.get().isFinishing() ? "; the screen finished" : "")
                        + (toast == null ? "" : "; last message: " + toast.replace('\n', ' ')));
            }
        }
    }

    private static void write(View view, File png) throws Exception {
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never laid out
        // still gets a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
