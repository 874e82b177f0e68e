package app.dispatch;

/** The entry point that catalog events log for a screen's source; 0 when it has none. */
public final class EntryPoints {
    private EntryPoints() {
    }

    public static int fromSource(Integer source) {
        return source == null ? 0 : source;
    }
}
