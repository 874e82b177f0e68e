/*
 * Turns a click in the pinned-message menu into an action on the message it was built for. The
 * action either removes the message from the row's pin store or sends its text out through a share
 * chooser.
 */
package app.dispatch;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

/** Item clicks of the pinned-message menu: 0 unpins the message, 1 forwards its text. */
public class MenuClickDispatcher implements PopupMenu.OnMenuItemClickListener {
    public final MessageItem message;
    public final PinnedMessageRow row;
    public final int kind;

    public MenuClickDispatcher(MessageItem message, PinnedMessageRow row, int kind) {
        this.message = message;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any id other than 0 takes the share path, not only 1.
        if (item.getItemId() == 0) {
            row.pinStore.pinned.remove(message);
        } else {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message.text);
            // The chooser starts from the row host's activity and has no title.
            row.host.getHostActivity().startActivity(Intent.createChooser(send, null));
        }
        // Returning true tells PopupMenu the click is handled.
        return true;
    }
}
