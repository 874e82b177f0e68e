/*
 * Checks long-press handling on several screens under Robolectric. Each test calls the view's
 * registered OnLongClickListener through its shadow and then idles the main looper, so that
 * dialogs, fragments and popups posted by the press are in place before the asserts. The cases
 * cover the home screen, selection in the gallery grid, conversation rows, a mode 6 dispatcher
 * gated by an AB prop, forwarding through LongClickDispatcher.attach kinds 4 and 11, the image
 * preview popup, and the proxy settings field.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.HomeActivity;
import com.lanvedor.gallery.GalleryActivity;
import com.lanvedor.gallery.GalleryFragmentBase;
import com.lanvedor.settings.SettingsUserProxyActivity;
import com.wewhatsapp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LongClickDispatcherTest {
    static boolean longPress(View view) {
        // Returns the listener's consumed flag. A view without a listener makes this throw a
        // NullPointerException.
        boolean consumed = shadowOf(view).getOnLongClickListener().onLongClick(view);
        ShadowLooper.idleMainLooper();
        return consumed;
    }

    /** The home's long press hands its target on and opens the dialog. */
    @Test
    public void home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.longPressTarget = "chat";
        assertTrue(longPress(home.findViewById(R.id.home_fragment_container)));
        assertEquals("chat", ((HomeLongPressHandler) home.longPressHandlerProvider.get()).target);
        List<Fragment> shown = new ArrayList<>(home.getSupportFragmentManager().getFragments());
        // The newest fragment is the opened dialog, and origin 8 identifies the home screen as its
        // source.
        assertEquals(8, shown.get(shown.size() - 1).requireArguments().getInt("origin"));
    }

    /** The gallery screen's grid selects its messages by long press. */
    @Test
    public void gallery() {
        // The grid extra makes the gallery build grid holders, which the holder-type assert relies
        // on.
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, new Intent().putExtra("grid", true)).setup().get();
        GalleryFragmentBase gallery = activity.gallery;
        MessageItem first = new MessageItem();
        MessageItem second = new MessageItem();
        gallery.items.add(first);
        gallery.items.add(second);
        gallery.adapter.notifyDataSetChanged();
        RecyclerView list = (RecyclerView) gallery.requireView();
        // Without measure and layout the RecyclerView creates no children, and getChildAt would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 600, 600);
        View a = list.getChildAt(0);
        View b = list.getChildAt(1);
        assertTrue(list.getChildViewHolder(a) instanceof GalleryGridItemHolder);
        assertTrue(longPress(a));
        assertTrue(longPress(b));
        assertTrue(longPress(a));
        // Pressing a, then b, then a again toggles a off, so only the second message stays
        // selected.
        assertEquals(List.of(second), new ArrayList<>(gallery.selectionController.selected));
        ((GalleryItemHolder) list.getChildViewHolder(a)).message = null;
        // A holder whose message is null leaves the press unconsumed.
        assertFalse(longPress(a));
    }

    /** A row's long press selects unless a selection is on; mode 6's chat long press waits for its AB prop. */
    @Test
    public void conversation() {
        ConversationScreen screen = ConversationScreenTest.start();
        MessageView row = new MessageView(screen);
        MessageView other = new MessageView(screen);
        FMessage message = new FMessage();
        screen.addRow(row, message, null);
        screen.addRow(other, new FMessage(), null);
        assertTrue(longPress(row));
        assertTrue(screen.selectionController.isSelected(message));
        // Once a selection exists, a long press on another row is not consumed.
        assertFalse(longPress(other));

        List<Object> opened = new ArrayList<>();
        // Replaces the long-press handler with one that records the context it is given.
        screen.longPressHandler = (target, context, animate) -> opened.add(context);
        View rows = screen.rows;
        // Mode 6 stays unconsumed until the AB prop is set. After that it calls the handler with
        // the screen as its context.
        assertFalse(new LongClickDispatcher(screen, 6).onLongClick(rows));
        screen.abProps.set(8395, true);
        assertTrue(new LongClickDispatcher(screen, 6).onLongClick(rows));
        assertEquals(List.of(screen), opened);
    }

    /** Callbacks and delegates decide; the image's long press opens its preview popup. */
    @Test
    public void forwardingAndPreview() {
        ConversationScreen screen = ConversationScreenTest.start();
        View view = new View(screen);
        // Kind 4 passes the item's payload to its predicate, and "yes" makes the press consumed.
        LongClickDispatcher.attach(view, new LongClickableItem(payload -> "yes".equals(payload), "yes"), 4);
        assertTrue(longPress(view));
        LongClickDelegate holder = new LongClickDelegate();
        // Attaching kind 11 replaces the earlier listener. While the holder has no delegate the
        // press is not consumed.
        LongClickDispatcher.attach(view, holder, 11);
        assertFalse(longPress(view));
        holder.delegate = v -> true;
        assertTrue(longPress(view));

        ImageView image = new ImageView(screen);
        FrameLayout container = new FrameLayout(screen);
        container.addView(image);
        screen.setContentView(container);
        ImagePopupAnchor anchor = new ImagePopupAnchor(image, container);
        // Kind 7 on the anchor opens an ImagePreviewPopup, which the shadow application reports as
        // the latest popup.
        assertTrue(new LongClickDispatcher(anchor, 7).onLongClick(image));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ImagePreviewPopup);
    }

    /** A long press on a set proxy offers to clear it; a blank one is left to the field. */
    @Test
    public void proxySettings() {
        SettingsUserProxyActivity activity = Robolectric.buildActivity(SettingsUserProxyActivity.class).setup().get();
        // An empty address field leaves the press unconsumed, so the field's own handling applies.
        assertFalse(longPress(activity.addressField));
        activity.addressField.setText("proxy.example:443");
        assertTrue(longPress(activity.addressField));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog clears the stored proxy address to an empty string.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", activity.proxySettings.proxyAddress);
    }
}
