package app.dispatch;

public final class AssertHelper {
    private AssertHelper() {
    }

    /** A debug check: it runs only when the VM has assertions enabled (-ea). */
    public static void assertValid(Object value) {
        assert value != null : "value must be set";
    }
}
