package app.dispatch;

import android.view.View;

/** Holds the listener that a view's long press is handed on to, if any. */
public class LongClickDelegate {
    public View.OnLongClickListener delegate;
}
