/*
 * Builds a twelve-key dialpad in code and keeps the typed number in a StringBuilder held by
 * DialerViewModel. Every change, whether a key click, a delete or a clipboard paste, edits that
 * builder and calls notifyNumberChanged so the number LiveData follows. refreshDialpad then copies
 * the number to the field and sets whether delete is enabled. Key tones come from a ToneGenerator
 * made in onCreate and released in onDestroy.
 */
package com.lanvedor.calling.dialer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.wewhatsapp.R;

import app.dispatch.AppUtils;
import app.dispatch.DialogHostActivity;
import app.dispatch.DialpadTouchListener;
import app.dispatch.ExtrasLookupThree;
import app.dispatch.LazyFactory;
import app.dispatch.LazyValue;
import app.dispatch.LongClickDispatcher;
import app.dispatch.ViewHelpers;
import app.dispatch.ViewModelDefaultFactoryProvider;
import app.dispatch.ViewModelLazies;
import app.dispatch.ViewModelStoreProvider;

import java.util.ArrayList;
import java.util.Arrays;

/** The screen that dials a number. */
public class DialerActivity extends DialogHostActivity {
    /** The dialpad's keys in their order. */
    public static final ArrayList ITEMS = new ArrayList(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"));

    public final LazyValue dialerViewModel = ViewModelLazies.create(
            new ViewModelStoreProvider(this),
            new ViewModelDefaultFactoryProvider(this),
            new ExtrasLookupThree(LazyFactory.lazy(() -> this)),
            AppUtils.classOf(DialerViewModel.class));
    /** The tone generator that the keys play on. */
    public ToneGenerator toneGenerator;
    public TextView numberField;
    public View deleteKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialer);
        numberField = findViewById(R.id.dialer_number);
        deleteKey = findViewById(R.id.dialer_delete);
        // 80 is the tone volume on the DTMF stream, on the 0 to 100 scale that ToneGenerator
        // takes.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
        // The click handlers below capture this one instance rather than looking it up each time.
        DialerViewModel viewModel = ViewHelpers.getDialerViewModel(this);
        GridLayout dialpad = findViewById(R.id.dialpad);
        for (Object item : ITEMS) {
            String digit = (String) item;
            DialpadKey key = new DialpadKey(this);
            key.setText(digit);
            // TONE_DTMF_0 to _9 are 0 to 9, TONE_DTMF_S (*) is 10 and TONE_DTMF_P (#) is 11.
            key.setOnTouchListener(new DialpadTouchListener(this, key, "0123456789*#".indexOf(digit)));
            key.setOnClickListener(v -> {
                // A click appends the digit and announces the new number; the tone itself is left
                // to the touch listener.
                viewModel.dialedNumber.append(digit);
                DialerViewModel.notifyNumberChanged(viewModel);
                refreshDialpad(this, true);
            });
            // Only the 0 key gets a long-click action.
            if ("0".equals(digit)) {
                LongClickDispatcher.attach(key, this, 2);
            }
            dialpad.addView(key);
        }
        deleteKey.setOnClickListener(v -> {
            // On an empty number nothing is removed, but the field still refreshes.
            if (viewModel.dialedNumber.length() > 0) {
                viewModel.dialedNumber.setLength(viewModel.dialedNumber.length() - 1);
                DialerViewModel.notifyNumberChanged(viewModel);
            }
            refreshDialpad(this, false);
        });
        LongClickDispatcher.attach(deleteKey, this, 3);
        // The delete key and the number field also get long-click actions, each with its own code.
        LongClickDispatcher.attach(numberField, this, 1);
        refreshDialpad(this, false);
    }

    @Override
    protected void onDestroy() {
        toneGenerator.release();
        super.onDestroy();
    }

    /** Shows the number; announce reads it out for accessibility after a key press. */
    public static void refreshDialpad(DialerActivity activity, boolean announce) {
        StringBuilder number = ViewHelpers.getDialerViewModel(activity).dialedNumber;
        activity.numberField.setText(number);
        // Delete is enabled only while the number has at least one character.
        activity.deleteKey.setEnabled(number.length() > 0);
        if (announce) {
            activity.numberField.announceForAccessibility(number);
        }
    }

    /** A long press on the number pastes the dialable characters of the clipboard's text. */
    public static void handleDialpadLongPress(DialerActivity activity) {
        ClipData clip = ((ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        // Returns without any change when the clipboard has no clip, no item, or no text in its
        // first item.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        DialerViewModel viewModel = ViewHelpers.getDialerViewModel(activity);
        // Keeps only digits, +, * and #, and appends them rather than replacing the number; for
        // example "+1 (800) 555-0100" adds "+18005550100".
        viewModel.dialedNumber.append(clip.getItemAt(0).getText().toString().replaceAll("[^0-9+*#]", ""));
        DialerViewModel.notifyNumberChanged(viewModel);
        refreshDialpad(activity, false);
    }
}
