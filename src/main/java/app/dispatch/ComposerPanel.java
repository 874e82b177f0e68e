/*
 * Shows or hides one panel view; onHide uses GONE, so the hidden panel takes no layout space.
 */
package app.dispatch;

import android.view.View;

/** The composer's bottom panel. */
public class ComposerPanel {
    public final View view;

    public ComposerPanel(View view) {
        this.view = view;
    }

    public void onShow() {
        view.setVisibility(View.VISIBLE);
    }

    public void onHide() {
        view.setVisibility(View.GONE);
    }
}
