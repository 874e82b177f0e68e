package app.dispatch;

public final class StringChecks {
    private StringChecks() {
    }

    /** True for null, empty or whitespace only. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
