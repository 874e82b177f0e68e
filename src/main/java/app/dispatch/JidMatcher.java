package app.dispatch;

public final class JidMatcher {
    private JidMatcher() {
    }

    /** Both name the same chat; no jid matches nothing. */
    public static boolean matches(Object jid, Object other) {
        return jid != null && jid.equals(other);
    }
}
