package com.lanvedor.util;

/** The app's log. */
public final class Log {
    private static final String TAG = "lanvedor";

    private Log() {
    }

    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }
}
