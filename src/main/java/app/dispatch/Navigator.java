package app.dispatch;

import android.app.Activity;

/** Where the activity's screens go next. */
public class Navigator {
    public final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }
}
