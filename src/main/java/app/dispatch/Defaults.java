package app.dispatch;

import java.util.Collections;

public final class Defaults {
    private Defaults() {
    }

    /** The states of no sessions, until the sessions give theirs. */
    public static final Object DEFAULT = Collections.emptyList();
}
