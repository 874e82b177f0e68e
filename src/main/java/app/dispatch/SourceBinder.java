package app.dispatch;

import androidx.lifecycle.Observer;

public final class SourceBinder {
    private SourceBinder() {
    }

    /** Makes observer recompute merged whenever source changes while merged is observed. */
    public static void bind(SessionRef source, MergedState merged, Observer observer, int flags) {
        merged.addSource(source, observer);
    }
}
