/*
 * Makes a DialogBuilder that uses the given activity as its context.
 */
package app.dispatch;

import android.app.Activity;

public final class DialogBuilders {
    private DialogBuilders() {
    }

    public static DialogBuilder create(Activity activity) {
        return new DialogBuilder(activity);
    }
}
