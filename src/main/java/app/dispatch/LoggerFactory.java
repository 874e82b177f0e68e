package app.dispatch;

import android.util.Base64;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    // URL-safe Base64 without padding or line breaks, as request parameters carry bytes.
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
