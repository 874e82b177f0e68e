/*
 * Wraps a Material Snackbar and forwards its action and show to it.
 */
package app.dispatch;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** A snackbar with at most one action. */
public class WaSnackbar {
    public final Snackbar snackbar;

    public WaSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /**
     * Takes the listener first and the text resource second, the reverse of Snackbar.setAction.
     */
    public void setAction(View.OnClickListener listener, int text) {
        snackbar.setAction(text, listener);
    }

    public void show() {
        snackbar.show();
    }
}
