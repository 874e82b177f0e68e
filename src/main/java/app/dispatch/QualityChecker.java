package app.dispatch;

/** Whether a video can be sent in HD: frames up to 1920 x 1080, either way round. */
public class QualityChecker {
    public boolean enabled = true;

    public boolean isCompatible(Object options, MediaInfo info) {
        return info != null && Math.max(info.width, info.height) <= 1920 && Math.min(info.width, info.height) <= 1080;
    }

    public static boolean isEnabled(LazyProvider checker) {
        return ((QualityChecker) checker.get()).enabled;
    }
}
