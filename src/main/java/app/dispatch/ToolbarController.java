package app.dispatch;

import android.app.Activity;

/** The toolbar of the activity whose decorations a DecorationPresenter shows. */
public class ToolbarController {
    public final Activity activity;

    public ToolbarController(Activity activity) {
        this.activity = activity;
    }
}
