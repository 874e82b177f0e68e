/*
 * A thin wrapper that adds items to a held Android Menu, taking each title as a string resource
 * id.
 */
package app.dispatch;

import android.view.Menu;
import android.view.MenuItem;

/** The items of a popup menu. */
public class PopupMenuItems {
    public final Menu menu;

    public PopupMenuItems(Menu menu) {
        this.menu = menu;
    }

    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return menu.add(groupId, itemId, order, titleRes);
    }
}
