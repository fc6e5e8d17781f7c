/*
 * Both methods write to Logcat under the one fixed tag: d at debug level and e at error level.
 */
package za.co.immedia.alchemy.utils;

import android.util.Log;

/**
 * The app's log.
 */
public class FileLog {

    private static final String TAG = "Alchemy";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
