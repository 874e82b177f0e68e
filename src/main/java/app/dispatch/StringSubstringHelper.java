package app.dispatch;

public final class StringSubstringHelper {
    private StringSubstringHelper() {
    }

    public static String substringFrom(String text, int start) {
        return text.substring(start);
    }

    /** The event type of a stats or cancel event. */
    public static Integer defaultEventType() {
        return 1;
    }
}
