/*
 * Checks the dialer keypad's touch handling on a real DialerActivity. start() replaces the
 * activity's tone generator with one whose stopTone only counts calls in stops, then clears the
 * tones recorded so far so that each test sees only its own presses. touch() dispatches an event
 * stamped with the current uptime and drains the main looper, so that posted key handling has run
 * before the asserts.
 */
package com.lanvedor.calling.dialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;

import com.wewhatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class DialerActivityTest {
    /**
     * A one-element array lets the anonymous subclass increment a count the test reads. JUnit
     * creates a new test instance for each test, so the count starts at zero every time.
     */
    final int[] stops = {0};

    DialerActivity start() {
        DialerActivity activity = Robolectric.buildActivity(DialerActivity.class).setup().get();
        // Played tones are still recorded by ShadowToneGenerator, while a stop is only counted.
        activity.toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80) {
            @Override
            public void stopTone() {
                stops[0]++;
            }
        };
        ShadowToneGenerator.reset();
        return activity;
    }

    static void touch(View key, int action) {
        long now = SystemClock.uptimeMillis();
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A key plays its tone with a tap of feedback while held, silent ringers get no tone; long presses on 0 and delete. */
    @Test
    public void dialpad() {
        DialerActivity activity = start();
        GridLayout pad = activity.findViewById(R.id.dialpad);
        // Keys are taken by child index in the grid: index 0 is 1, index 4 is 5 and index 10 is 0,
        // as the asserts below confirm.
        View five = pad.getChildAt(4);
        View zero = pad.getChildAt(10);
        touch(five, MotionEvent.ACTION_DOWN);
        assertEquals(ToneGenerator.TONE_DTMF_5, ShadowToneGenerator.getPlayedTones().get(0).type());
        // Each press also performs haptic feedback, and 0 gets the same kind of feedback as 5
        // below.
        assertEquals(3, shadowOf(five).lastHapticFeedbackPerformed());
        touch(five, MotionEvent.ACTION_UP);
        assertEquals(1, stops[0]);
        assertEquals("5", activity.numberField.getText().toString());

        // In vibrate mode a press still gives haptic feedback, but no tone is played, so the
        // played list stays at one.
        activity.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        touch(zero, MotionEvent.ACTION_DOWN);
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertEquals(3, shadowOf(zero).lastHapticFeedbackPerformed());

        // "+" only goes into an empty number.
        shadowOf(zero).getOnLongClickListener().onLongClick(zero);
        assertEquals("5", activity.numberField.getText().toString());
        shadowOf(activity.deleteKey).getOnLongClickListener().onLongClick(activity.deleteKey);
        assertEquals("", app.dispatch.ViewHelpers.getDialerViewModel(activity).number.getValue());
        shadowOf(zero).getOnLongClickListener().onLongClick(zero);
        assertEquals("+", activity.numberField.getText().toString());
        assertEquals("+", app.dispatch.ViewHelpers.getDialerViewModel(activity).number.getValue());
    }

    /** A cancelled press (the parent took the gesture) stops the tone too. */
    @Test
    public void cancelledPressStopsTone() {
        DialerActivity activity = start();
        View one = ((GridLayout) activity.findViewById(R.id.dialpad)).getChildAt(0);
        touch(one, MotionEvent.ACTION_DOWN);
        // ACTION_CANCEL reaches the same stop path as ACTION_UP, so the tone still stops once.
        touch(one, MotionEvent.ACTION_CANCEL);
        assertEquals(1, stops[0]);
    }
}
