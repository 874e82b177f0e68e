/*
 * Makes a popup menu draw its items' icons, which the AppCompat menu implementation otherwise
 * leaves hidden.
 */
package app.dispatch;

import android.annotation.SuppressLint;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuIcons {
    private MenuIcons() {
    }

    @SuppressLint("RestrictedApi")
    public static void showIcons(PopupMenuItems items) {
        Menu menu = items.menu;
        // Menus of any other type are left as they are.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
    }
}
