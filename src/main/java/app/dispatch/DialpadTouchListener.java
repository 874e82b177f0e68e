/*
 * Gives a dialpad key haptic and audible feedback: on ACTION_DOWN it taps haptically and, unless
 * the current ringer mode is in an excluded list, starts this listener's tone on the activity's
 * shared ToneGenerator, and on up or cancel it stops that tone. It always returns false, so the
 * key's own touch handling, such as its click, still runs.
 */
package app.dispatch;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.lanvedor.calling.dialer.DialerActivity;
import com.lanvedor.calling.dialer.DialpadKey;

/**
 * Plays the key's tone while a dialpad key is pressed.
 */
public final class DialpadTouchListener implements View.OnTouchListener {
    public final DialerActivity activity;
    public final DialpadKey dialpadKey;
    public final int toneType;

    public DialpadTouchListener(DialerActivity activity, DialpadKey dialpadKey, int toneType) {
        this.dialpadKey = dialpadKey;
        this.activity = activity;
        this.toneType = toneType;
    }

    @Override
    public final boolean onTouch(View _view, MotionEvent event) {
        NullCheckHelper.checkParam(dialpadKey, 0);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dialpadKey.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
            AudioManager audioManager = activity.systemServices.getAudioManager();
            // When there is no AudioManager the ringer mode is null, and that null is the value
            // the list check below tests.
            Integer ringerMode = audioManager != null ? Integer.valueOf(audioManager.getRingerMode()) : null;
            Integer[] numArr = new Integer[2];
            ContextHelper.setArrayValue(numArr, 0, 0);
            // No tone for the ringer modes in the list
            if (!Iterables.contains(Checks.listOf(1, numArr, 1), ringerMode)) {
                ToneGenerator toneGenerator = activity.toneGenerator;
                if (toneGenerator == null) {
                    NullCheckHelper.throwUninitializedProperty("toneGenerator");
                    // If the helper returns instead of throwing, throw null still raises a
                    // NullPointerException, so startTone is never reached with a null generator.
                    throw null;
                }
                // A negative duration makes the tone play until stopTone is called, which the up
                // and cancel branch below does.
                toneGenerator.startTone(toneType, -1);
            }
        }
        Integer[] numArr2 = new Integer[2];
        ContextHelper.setArrayValue(numArr2, 1, 0);
        // Stop the tone for the actions in the list: up and cancel
        if (Iterables.contains(Checks.listOf(MotionEvent.ACTION_CANCEL, numArr2, 1), event.getAction())) {
            ToneGenerator toneGenerator = activity.toneGenerator;
            if (toneGenerator != null) {
                toneGenerator.stopTone();
            } else {
                NullCheckHelper.throwUninitializedProperty("toneGenerator");
                throw null;
            }
        }
        return false;
    }
}
