/*
 * Thin wrappers over android.util.Log that put every message under the one tag; the two-argument e
 * also logs the throwable's stack trace.
 */
package com.lanvedor.util;

/** The app's log, one tag for all. */
public final class Log {
    private static final String TAG = "lanvedor";

    private Log() {
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void w(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void e(String message, Throwable error) {
        android.util.Log.e(TAG, message, error);
    }
}
