package app.dispatch;

import android.view.View;

/** A view's visibility as the dispatch suppliers give it: DEFAULT shows it, GONE takes it out of the layout. */
public final class Visibility {
    private Visibility() {
    }

    public static final Integer DEFAULT = View.VISIBLE;
    public static final Integer GONE = View.GONE;
}
