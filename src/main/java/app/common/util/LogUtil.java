/*
 * Static helpers on a class that cannot be instantiated. Logging forwards to android.util.Log. The
 * other helpers use RCApp.appContext for resources, start system activities for a phone number, or
 * turn a content uri into a file path.
 */
package app.common.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.quavabex.RCApp;

/**
 * The app's one log utility, with the small helpers its callers reach through it: the application
 * context, dp to px, and dialling or texting a number.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void v(String tag, String msg) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        Log.v(tag, String.valueOf(msg));
    }

    public static void verbose(String tag, String msg) {
        v(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warning(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logWithValue(String msg, Object value, String tag) {
        // Message and value are joined with no separator: ("count=", 3, "T") logs count=3 under
        // tag T.
        v(tag, msg + value);
    }

    public static Context getContext() {
        return RCApp.appContext;
    }

    public static Application getApp() {
        // A cast, which fails if appContext is not an Application.
        return (Application) RCApp.appContext;
    }

    public static int dp2px(int dp) {
        // Rounded, not truncated: at density 2.75, 10 dp is 27.5 and becomes 28 px.
        return Math.round(dp * getContext().getResources().getDisplayMetrics().density);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer; the user still has to place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void sendSms(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
    }

    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // Otherwise the DATA column of the first row is read; the cursor is closed by
        // try-with-resources, and a uri with no row falls back to its raw path.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            }
        }
        return uri.getPath();
    }
}
