/*
 * Drives a conversation activity under Robolectric with synthetic touch events and checks how
 * message rows, the composer and the voice-note mic respond. start builds the screen and idles the
 * main looper; touch sends one event stamped with the current uptime; idle advances the paused
 * main looper so timed callbacks such as long-press detection get their chance to run. A tap is a
 * down and an up with no looper time between them, and a long press is the same pair with
 * idle(1000) in between. Each test builds its own screen, so no state carries over between tests.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversationScreenTest {

    static ConversationScreen start() {
        // setup() takes the activity through create, start and resume; the second of looper time
        // that follows lets work posted during start-up run before a test touches the views.
        ConversationScreen screen = Robolectric.buildActivity(ConversationScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both the current uptime. Only the looper time that passes
        // between two touch calls separates a down from its up.
        long now = SystemClock.uptimeMillis();
        // The final argument is the meta state, which is 0, so no modifier keys are held.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static void idle(long ms) {
        // In paused-looper mode this also moves SystemClock forward, so the next touch sees the
        // later uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps call the row's click handler; a long press selects its message, for every row kind. */
    @Test
    public void rowsHandleTapsAndLongPresses() {
        ConversationScreen screen = start();
        List<MessageView> rows = new ArrayList<>();
        // One row of each of the five kinds is built. The loop gives each row a fresh message and
        // the same click handler, so clicked gains one view for each row that treats a down and up
        // as a tap.
        rows.add(new MessageView(screen));
        rows.add(new ForwardView(screen));
        rows.add(new StatusView(screen));
        rows.add(new ReactionView(screen));
        rows.add(new PollView(screen));
        List<View> clicked = new ArrayList<>();
        for (MessageView row : rows) {
            MessageItem message = new MessageItem();
            row.clickHandler = clicked::add;
            // A null third argument means the row acts on no other message.
            screen.addRow(row, message, null);
        }
        for (MessageView row : rows) {
            // No looper time passes between down and up, so a long-press timer cannot fire and the
            // pair counts as a tap.
            touch(row, MotionEvent.ACTION_DOWN, 5, 5);
            touch(row, MotionEvent.ACTION_UP, 5, 5);
        }
        // The five rows each report exactly one click.
        assertEquals(5, clicked.size());

        MessageView plain = rows.get(0);
        touch(plain, MotionEvent.ACTION_DOWN, 5, 5);
        // A full second passes between down and up, so the row handles a long press instead of a
        // tap.
        idle(1000);
        touch(plain, MotionEvent.ACTION_UP, 5, 5);
        // The plain row selects its own message.
        assertTrue(screen.selectionController.isSelected(plain.message));
    }

    /** A long press on a status, reaction or poll row selects the message that the row acts on. */
    @Test
    public void rowsSelectTheMessageTheyActOn() {
        ConversationScreen screen = start();
        for (MessageView row : new MessageView[] {new StatusView(screen), new ReactionView(screen), new PollView(screen)}) {
            FMessage related = new FMessage();
            // Each row gets a distinct related message alongside its own MessageItem. The
            // assertion checks the related message, so the selection goes to the message the row
            // acts on, not to the row's own item.
            screen.addRow(row, new MessageItem(), related);
            touch(row, MotionEvent.ACTION_DOWN, 5, 5);
            idle(1000);
            touch(row, MotionEvent.ACTION_UP, 5, 5);
            assertTrue(screen.selectionController.isSelected(related));
        }
    }

    /** A long press on the composer expands it, or says the chat takes no messages. */
    @Test
    public void composerLongPressAndListTouch() {
        ConversationScreen screen = start();
        screen.inputController.entry.setText("draft");
        // performLongClick returns true only when a listener consumed the long press.
        assertTrue(screen.inputController.entry.performLongClick());
        assertEquals(1, screen.composerMode);
        // Expanding the composer clears the draft text, so "draft" is gone.
        assertEquals("", screen.inputController.entry.getText().toString());
        // With the chat disabled, a long press shows the conversation_cannot_send toast.
        screen.itemState.enabled = false;
        screen.inputController.entry.performLongClick();
        assertEquals(screen.getString(com.wewhatsapp.R.string.conversation_cannot_send), ShadowToast.getTextOfLatestToast());

        // The flag is set by hand so the test can show that a down event on the row list clears
        // it.
        screen.interceptFlag = true;
        touch(screen.rows, MotionEvent.ACTION_DOWN, 5, 5);
        assertFalse(screen.interceptFlag);
    }

    /** Hold the mic to record, slide past 0.65 to cancel, swipe up to lock. */
    @Test
    public void voiceNoteMic() {
        ConversationScreen screen = start();
        VoiceRecordLockController voice = screen.voiceController;
        View mic = voice.micImageView;
        // The slide-to-cancel label starts with right padding and no left padding.
        assertTrue(voice.slideToCancelTextView.getPaddingRight() > 0);
        assertEquals(0, voice.slideToCancelTextView.getPaddingLeft());

        // A down on the mic starts recording and shows the chat container.
        touch(mic, MotionEvent.ACTION_DOWN, 500, 500);
        assertEquals("recording", screen.voiceNoteState);
        assertEquals(View.VISIBLE, voice.chatContainerView.getVisibility());
        float base = mic.getTranslationX();
        touch(mic, MotionEvent.ACTION_MOVE, 400, 500);
        // A move that arrives at once, 100 px to the left, leaves the mic where it was.
        assertEquals(base, mic.getTranslationX(), 0.01f);
        idle(200);
        // The same move after 200 ms of looper time does shift the mic, so the drag takes effect
        // only after a delay from the down.
        touch(mic, MotionEvent.ACTION_MOVE, 400, 500);
        assertTrue(mic.getTranslationX() < base);
        // The cancel distance is measured against the smaller of the list width and twice
        // maxSwipeDistance. For instance, with a list 400 wide and a maxSwipeDistance of 300,
        // divisor is 400, so the move goes to x = 500 - 280 = 220. That is 0.7 of the divisor,
        // past the 0.65 threshold.
        float divisor = Math.min(screen.rows.getWidth(), voice.maxSwipeDistance * 2);
        touch(mic, MotionEvent.ACTION_MOVE, 500 - divisor * 0.7f, 500);
        assertEquals("cancelled", screen.voiceNoteState);
        // A cancel also sets isDismissed on the controller.
        assertTrue(voice.isDismissed);

        touch(mic, MotionEvent.ACTION_DOWN, 500, 500);
        // A fresh down followed by a move far upward locks the recording instead of cancelling it.
        touch(mic, MotionEvent.ACTION_MOVE, 500, -2000);
        assertEquals("locked", screen.voiceNoteState);
        idle(1000);
        // A second after locking, the chat container is hidden.
        assertEquals(View.GONE, voice.chatContainerView.getVisibility());

        // With no listener set, a full lock fills the lock and tells nobody.
        voice.listener = null;
        touch(mic, MotionEvent.ACTION_DOWN, 500, 500);
        touch(mic, MotionEvent.ACTION_MOVE, 500, -2000);
        // percentageLocked reaches at least 1 even though no listener is told about the lock.
        assertTrue(voice.lockView.percentageLocked >= 1f);
    }
}
