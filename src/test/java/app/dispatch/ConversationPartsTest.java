/*
 * Exercises conversation parts on a started conversation screen. It covers objects looked up by
 * index, message layout specs, the search grid's span sizes, long-press and tap dispatch, and
 * touch routing. Most checks build a provider or dispatcher with an int that selects a case, then
 * compare what it returns or what it triggers. Config flags and screen fields are set between
 * calls to show how each case depends on them.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.conversation.conversationrow.InteractiveMessageButton;
import com.lanvedor.conversation.selectlist.SelectListBottomSheet;
import com.lanvedor.search.SearchGridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversationPartsTest {

    /**
     * Builds an event with down time 0, event time now and meta state 0, which is enough for
     * listeners that read only the action and coordinates.
     */
    static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    /** Conversation objects, bubble specs and the search grid's 24-column spans. */
    @Test
    public void conversationObjectsAndSpecs() {
        ConversationScreen screen = ConversationScreenTest.start();
        // A group chat host makes the row style show sender names; the plain screen does not.
        assertTrue(((RowStyle) new ViewObjectProvider(new GroupChatHost() { }, 0).get()).showsSenderName());
        assertFalse(((RowStyle) new ViewObjectProvider(screen, 0).get()).showsSenderName());
        screen.chatJid = new ChatJid("1@s.example.net");
        RowCustomizers customizers = screen.conversationList.customizers;
        // Index 15 gives the default customizer until the chat jid is in the screen's group set,
        // and the group customizer after.
        assertSame(customizers.defaultCustomizer, new ViewObjectProvider(screen, 15).get());
        screen.groupJids.add(screen.chatJid);
        assertSame(customizers.groupCustomizer, new ViewObjectProvider(screen, 15).get());
        // Index 16 gives a banner controller, and a banner view model once pinned messages are
        // enabled in the config.
        assertTrue(new ViewObjectProvider(screen, 16).get() instanceof BannerController);
        ((PinnedMessagesConfig) screen.pinConfigProvider.get()).settings.enabled = true;
        assertTrue(new ViewObjectProvider(screen, 16).get() instanceof BannerViewModel);

        DefaultMessageLayout spec = new DefaultMessageLayout(screen);
        int iconSize = screen.getResources().getDimensionPixelSize(com.wewhatsapp.R.dimen.message_icon_size);
        assertEquals(iconSize, spec.getIconSize(screen, 0));
        // The delegating layout forwards height to the wrapped spec and reports full width; its
        // text size at index 0 equals the icon dimension.
        DelegatingMessageLayout delegating = new DelegatingMessageLayout(spec);
        assertEquals(spec.getHeight(null), delegating.getHeight(null));
        assertTrue(delegating.isFullWidth());
        assertEquals(iconSize, delegating.getTextSize(screen, 0));

        RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
            public int getItemViewType(int position) {
                // View types by position are 9, 8, 52, 1 and 0; the last is the one the lookup
                // rejects.
                return new int[]{9, 8, 52, 1, 0}[position];
            }

            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) {
                return null;
            }

            public void onBindViewHolder(RecyclerView.ViewHolder h, int p) {
            }

            public int getItemCount() {
                return 5;
            }
        };
        SearchGridLayoutManager grid = new SearchGridLayoutManager(screen, adapter);
        assertEquals(24, grid.getSpanCount());
        int mode = ActivityIntentHelper.getDisplayMode(screen);
        // In a 24-column row, display mode 1 gives types 9, 8 and 52 spans of 8, 12 and 6 (3, 2
        // and 4 per row); any other mode gives 4, 8 and 3 (6, 3 and 8 per row).
        assertEquals(mode == 1 ? 8 : 4, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(mode == 1 ? 12 : 8, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals(mode == 1 ? 6 : 3, grid.getSpanSizeLookup().getSpanSize(2));
        // Type 1 always fills all 24 columns.
        assertEquals(24, grid.getSpanSizeLookup().getSpanSize(3));
        try {
            grid.getSpanSizeLookup().getSpanSize(4);
            throw new AssertionError();
        } catch (IllegalArgumentException expected) {
            assertEquals("Invalid viewType: 0", expected.getMessage());
        }

        List<Object> items = List.of("a", "b", "c");
        // The supplier with case 6 keeps the category's order and drops the items in the second
        // supplier's set: a, b, c without b gives a, c.
        Object ordered = new LayoutValueSupplier(new EmojiCategory(() -> items), (ValueSupplier) () -> java.util.Set.of("b"), 6).get();
        assertEquals(List.of("a", "c"), ordered);
    }

    /** Pinned-message menu, sticker dialog and image popup from long presses. */
    @Test
    public void longPressMenusAndDialogs() {
        ConversationScreen screen = ConversationScreenTest.start();
        View anchor = new View(screen);
        screen.rows.addView(anchor);
        PinStore pins = new PinStore();
        MessageItem message = new MessageItem();
        pins.pinned.add(message);
        PinnedMessageRow pinned = new PinnedMessageRow(screen, () -> anchor, pins);
        // Case 4 on a pinned row reports the long press handled for a pinned message.
        assertTrue(new MultiLongClickDispatcher(pinned, message, 4).onLongClick(anchor));

        StickerItemView sticker = new StickerItemView(screen);
        StickerData data = new StickerData("hash");
        // Case 12 returns false while the sticker view has no long-click listener, and true once
        // one is set.
        assertFalse(new MultiLongClickDispatcher(sticker, data, 12).onLongClick(sticker));
        sticker.longClickListener = new StickerLongClickHandler(new StickerPage(screen), 1);
        assertTrue(new MultiLongClickDispatcher(sticker, data, 12).onLongClick(sticker));
        ShadowLooper.idleMainLooper();
        Fragment dialog = screen.getSupportFragmentManager().getFragments().get(0);
        StickerData shown = dialog.requireArguments().getParcelable("sticker");
        // The dialog posted by the handler carries the sticker with origin 3 and the original file
        // hash.
        assertEquals(3, shown.origin);
        assertEquals("hash", shown.fileHash);
    }

    /** A tap on an interactive button opens its own message's flow, or the select-list sheet. */
    @Test
    public void interactiveButtons() {
        ConversationScreen screen = ConversationScreenTest.start();
        List<String> opened = new ArrayList<>();
        // Records the params plus the button index, so the test can see which button's flow
        // opened.
        NativeFlowRequestHandler flows = new NativeFlowRequestHandler((activity, behavior, msg, params, index) -> opened.add(params + index));
        SelectListRequestHandler selectList = new SelectListRequestHandler(new SelectListHandler(screen) {
            @Override
            public void onRowSelected(FMessage msg, int row) {
                opened.add("row" + row);
            }
        });
        FlowMessageBody body = new FlowMessageBody();
        body.buttons.add(new FlowButton("{\"screen\":1}"));
        body.buttons.add(new FlowButton("{\"screen\":2}"));
        FMessage message = new FMessage();
        message.key = new FKey("chat", "id");
        message.info = new MessageInfo(0);
        FlowActionHandler shared = new FlowActionHandler(flows, selectList);
        // Both buttons share one handler; a tap on the first opens only its own message's second
        // button, with params screen 2 and index 1.
        InteractiveMessageButton button = new InteractiveMessageButton(screen, shared);
        button.bind(message, new InteractiveMessageContent(true, body), 1, false);
        new InteractiveMessageButton(screen, shared).bind(new FMessage(), new InteractiveMessageContent(false, body), 0, false);
        button.performClick();
        assertEquals(List.of("{\"screen\":2}1"), opened);

        // Rebound with content false, the same button opens the select-list sheet instead, whose
        // row callback passes row 1 back.
        button.bind(message, new InteractiveMessageContent(false, body), 0, false);
        button.performClick();
        ShadowLooper.idleMainLooper();
        SelectListBottomSheet sheet = (SelectListBottomSheet) screen.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(sheet.requireArguments().getParcelable("arg_select_list_content"));
        sheet.listener.onRowSelected(1);
        assertEquals("row1", opened.get(1));
    }

    /** Touch routing: popups close on outside presses, inputs take touches on their text, parents wait. */
    @Test
    public void touchRouting() {
        ConversationScreen screen = ConversationScreenTest.start();
        View content = new View(screen);
        // The popup content is laid out at 100 by 100, so x 50 falls inside it and x 150 outside.
        content.layout(0, 0, 100, 100);
        AnchoredPopup popup = new AnchoredPopup(content);
        popup.showAtLocation(screen.rows, 0, 0, 0);
        // A press inside is not consumed and the popup stays open; a press outside is consumed and
        // dismisses it.
        assertFalse(new TouchDispatcher(content, popup, 4).onTouch(content, event(MotionEvent.ACTION_DOWN, 50, 50)));
        assertTrue(popup.isShowing());
        assertTrue(new TouchDispatcher(content, popup, 4).onTouch(content, event(MotionEvent.ACTION_DOWN, 150, 50)));
        assertFalse(popup.isShowing());

        List<Object> pressed = new ArrayList<>();
        // Case 7 reports the row's item id on a down press.
        new TouchDispatcher(new MenuRowEntry(new MenuRowEntry.Item(7)), new MenuRow(pressed::add), 7)
                .onTouch(content, event(MotionEvent.ACTION_DOWN, 1, 1));
        assertEquals(List.of(7), pressed);

        FrameLayout parent = new FrameLayout(screen) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                pressed.add(disallow);
            }
        };
        View child = new View(screen);
        parent.addView(child);
        // Across the move and the up, the parent receives true, true and then false, so the final
        // call lets it intercept again; the move itself is not consumed.
        TouchInterceptListener keep = new TouchInterceptListener(0);
        assertFalse(keep.onTouch(child, event(MotionEvent.ACTION_MOVE, 1, 1)));
        keep.onTouch(child, event(MotionEvent.ACTION_UP, 1, 1));
        assertEquals(List.of(7, true, true, false), pressed);

        ReactionEntry like = new ReactionEntry();
        like.emoji = "+";
        ReactionHost reactions = new ReactionHost(screen);
        // With flag 7682 on, a tap on a reaction selects it and counts 1, and a second tap clears
        // the selection.
        reactions.settings.config.set(7682, true);
        reactions.bind(List.of(like));
        reactions.getChildAt(0).performClick();
        assertTrue(like.selected);
        assertEquals(1, like.count);
        reactions.getChildAt(0).performClick();
        assertFalse(like.selected);
    }
}
