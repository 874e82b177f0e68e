package app.dispatch;

import android.media.AudioRecord;

public final class ActivityIntentHelper {
    private ActivityIntentHelper() {
    }

    public static boolean isAtLeast(int sdkInt, int level) {
        return sdkInt >= level;
    }

    /** The recorder's minimum buffer size in bytes, or AudioRecord.ERROR / ERROR_BAD_VALUE. */
    public static int getSampleRate(AudioConfig config) {
        return AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
    }

    /** The Boolean gate that a feature source gives. */
    public static boolean readFlag(Object featureSource) {
        return Boolean.TRUE.equals(((LazyProvider) featureSource).get());
    }

    // The condition names the request's namespace.
    public static boolean matches(Object condition, StanzaNode request) {
        return condition != null && condition.equals(request.getAttribute("xmlns"));
    }
}
