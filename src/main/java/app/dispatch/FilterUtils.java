package app.dispatch;

public final class FilterUtils {
    private FilterUtils() {
    }

    /** The filter that the directory opened with. */
    public static String getDefault(String defaultFilter) {
        return defaultFilter;
    }
}
