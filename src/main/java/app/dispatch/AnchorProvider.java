/*
 * Supplies the view that a popup or similar UI is placed against.
 */
package app.dispatch;

import android.view.View;

public interface AnchorProvider {
    View getAnchorView();
}
