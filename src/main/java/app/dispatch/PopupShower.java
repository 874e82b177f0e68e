/*
 * Shows an image popup with no gravity, at the x and y stored in the popup's own coordinates.
 */
package app.dispatch;

import android.view.Gravity;
import android.view.View;

public final class PopupShower {
    private PopupShower() {
    }

    public static void show(View anchor, View root, ImageActionPopup popup) {
        popup.showAtLocation(root, Gravity.NO_GRAVITY, popup.coordinates[0], popup.coordinates[1]);
    }
}
