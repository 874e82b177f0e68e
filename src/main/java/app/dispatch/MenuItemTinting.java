/*
 * Applies a color state list as a menu item's icon tint through the AndroidX compat helper.
 */
package app.dispatch;

import android.content.res.ColorStateList;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

public final class MenuItemTinting {
    private MenuItemTinting() {
    }

    public static void setIconTint(ColorStateList tint, MenuItem item) {
        MenuItemCompat.setIconTintList(item, tint);
    }
}
