package app.dispatch;

import android.app.Activity;

/** The screen that shows a row. */
public interface RowHost {
    Activity getHostActivity();
}
