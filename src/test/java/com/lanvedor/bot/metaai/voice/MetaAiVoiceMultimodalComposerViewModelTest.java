/*
 * Drives the voice composer's view model through the real conversation screen. Before each test,
 * the screen is built, the voice bottom sheet is opened from the chat menu, and its view model,
 * root view and text field are captured, along with the media session held by the app component.
 * Tests act through views, view-model setters or session callbacks, then check LiveData values,
 * composer-state fields, view visibility and text, requests recorded by the session's service, and
 * log lines. Main-looper work runs only when idle() is called, and background or timer work is
 * polled with await().
 */
package com.lanvedor.bot.metaai.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dispatch.AppComponent;
import app.dispatch.ConfigUtils;
import app.dispatch.ConnectionInfo;
import app.dispatch.ConversationScreen;
import app.dispatch.DraftHolder;
import app.dispatch.InputMode;
import app.dispatch.MediaModeTimeoutTask;
import app.dispatch.MediaSessionRef;
import app.dispatch.Pair2;
import app.dispatch.ReportState;
import app.dispatch.ResponseState;
import app.dispatch.SendButtonState;
import app.dispatch.TranscriptionKind;
import app.dispatch.VoicePrefs;
import app.dispatch.VoiceStatus;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceInputBottomSheet;
import com.wewhatsapp.R;

import java.time.Duration;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MetaAiVoiceMultimodalComposerViewModelTest {
    ActivityController<ConversationScreen> controller;
    ConversationScreen activity;
    AppComponent app;
    MetaAiVoiceMultimodalComposerViewModel vm;
    View view;
    EditText input;
    MediaSessionRef session;

    @Before
    public void showComposer() {
        controller = Robolectric.buildActivity(ConversationScreen.class).setup();
        activity = controller.get();
        app = ConfigUtils.fromContext(activity);
        // The test and the view model share this session object, so the test can read the listener
        // and output that the session was given and its mute flag.
        session = (MediaSessionRef) app.voiceSession.get();
        // show() sets view, so it must run before the field lookup below.
        vm = show();
        input = view.findViewById(R.id.voice_input);
    }

    // Clears the view models, which stops their timers.
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    // The chat's menu opens the voice input.
    MetaAiVoiceMultimodalComposerViewModel show() {
        shadowOf(activity).clickMenuItem(R.id.menu_voice_ai);
        idle();
        List<Fragment> shown = activity.getSupportFragmentManager().getFragments();
        // The sheet is taken as the last fragment in the manager's list. A second call to show()
        // therefore returns the newer sheet and its new view model.
        MetaAiVoiceInputBottomSheet sheet = (MetaAiVoiceInputBottomSheet) shown.get(shown.size() - 1);
        view = sheet.requireView();
        return sheet.viewModel();
    }

    static void idle() {
        // Runs every task already due on the paused main looper, which is where posted LiveData
        // values and view updates land.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // For work on the IO and timer dispatchers (up to 30 s on a busy machine): its posted values land on the main thread.
    static void await(BooleanSupplier done) {
        // The looper is drained on every round so that values posted from other threads are
        // delivered before the next check. The final assert turns a timeout into a test failure.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            SystemClock.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    String text(int id) {
        // Any view with the id is cast to TextView, so this also reads the label of a Button.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void typingSetsTheComposerModeAndRestartsTheIdleTimer() {
        input.setText("hi");
        // Typed text reaches inputText without idling the looper.
        assertEquals("hi", vm.inputText.getValue());
        // In the starting input mode, typing leaves the mode at VOICE. Only after switching to
        // TEXT does typing set TEXT and mark the composer silent.
        assertEquals(ReportState.VOICE, vm.composerState.mode);
        vm.setInputMode(InputMode.TEXT);
        input.setText("typed");
        assertEquals(ReportState.TEXT, vm.composerState.mode);
        assertTrue(vm.composerState.silent);
        // The idle timer is stopped while typing and started again right after.
        assertNull(vm.idleTimer);
        // The timer restart is posted to the main looper, so the timer exists only after idling.
        idle();
        assertNotNull(vm.idleTimer);

        assertEquals(View.VISIBLE, view.findViewById(R.id.voice_hint).getVisibility());
        // markComposerReady sets status VOICE and ready. The next two calls show that once TEXT
        // has been set, a later VOICE does not replace it.
        vm.markComposerReady();
        assertEquals(ReportState.VOICE, vm.composerState.status);
        assertTrue(vm.composerState.ready);
        vm.setComposerStatus(ReportState.TEXT);
        vm.setComposerStatus(ReportState.VOICE);
        assertEquals(ReportState.TEXT, vm.composerState.status);
        // Hiding the hint is posted, so it is checked only after idling.
        idle();
        assertEquals(View.GONE, view.findViewById(R.id.voice_hint).getVisibility());
    }

    @Test
    public void derivedStatesFollowTheirSources() {
        // With no connection the send button is NO_CONNECTION and the status reads "Connecting…".
        // onConnected switches it to the listening waveform.
        assertEquals(SendButtonState.NO_CONNECTION, vm.sendButtonState.getValue());
        assertEquals("Connecting…", text(R.id.voice_status));
        vm.onConnected(new ConnectionInfo(1, "token"));
        assertEquals(SendButtonState.LISTENING_WAVEFORM_ANIMATION, vm.sendButtonState.getValue());
        assertEquals("Listening…", text(R.id.voice_send));
        // An error overrides the send button with RETRY_CONNECTION. Setting LISTENING then clears
        // the error for the steps below.
        vm.errorState.setValue(VoiceStatus.TIMEOUT_GENERIC);
        assertEquals(SendButtonState.RETRY_CONNECTION, vm.sendButtonState.getValue());
        vm.errorState.setValue(VoiceStatus.LISTENING);

        // A live transcript picks voice and shows; the final one empties the field.
        vm.transcriptResult.setValue(Pair2.of("hel", false));
        idle();
        assertEquals(InputMode.VOICE, vm.inputMode.getValue());
        Pair2 shown = (Pair2) vm.transcriptionState.getValue();
        assertEquals(TranscriptionKind.TRANSCRIPTION, shown.first);
        assertEquals("hel", input.getHint().toString());
        assertEquals(4, vm.timerVisibilityData.getValue());
        // A final transcript switches the field to an empty TEXT_INPUT state and resets
        // transcriptResult to a pair whose first element is null.
        vm.transcriptResult.setValue(Pair2.of("hello", true));
        shown = (Pair2) vm.transcriptionState.getValue();
        assertEquals(TranscriptionKind.TEXT_INPUT, shown.first);
        assertEquals("", shown.second);
        assertNull(((Pair2) vm.transcriptResult.getValue()).first);
        assertEquals(0, vm.timerVisibilityData.getValue());

        // While the AI answers aloud the voice button shows in voice mode and the timer hides.
        vm.onStateChanged(ResponseState.RESPONDING);
        assertEquals(View.VISIBLE, view.findViewById(R.id.voice_stop).getVisibility());
        idle();
        assertEquals(8, vm.timerVisibilityData.getValue());
        // Switching to text mode hides the stop button at once and sets the status to
        // NOT_LISTENING, even while a response is running.
        vm.setInputMode(InputMode.TEXT);
        assertEquals(View.GONE, view.findViewById(R.id.voice_stop).getVisibility());
        assertEquals(VoiceStatus.NOT_LISTENING, vm.statusData.getValue());
        vm.errorState.setValue(VoiceStatus.TIMEOUT_NO_INTERNET);
        // Each error status maps to its own status text.
        assertEquals("No internet connection", text(R.id.voice_status));
    }

    @Test
    public void sendShowsForTypedTextOnceTheMicStateIsOn() {
        vm.onConnected(new ConnectionInfo(1, "token"));
        vm.setInputMode(InputMode.TEXT);
        // The send state depends on mode and text together. Text mode with an empty field offers
        // ENABLE_VOICE, and any typed text turns the button into SEND with the "Send" label.
        assertEquals(SendButtonState.ENABLE_VOICE, vm.sendButtonState.getValue());
        input.setText("hi");
        assertEquals(SendButtonState.SEND, vm.sendButtonState.getValue());
        assertEquals("Send", text(R.id.voice_send));
    }

    @Test
    public void sessionCallbacksDriveTheComposerTurn() {
        // Showing the sheet already registered the view model as the session's listener and gave
        // the session an output.
        assertEquals(vm, session.listener);
        assertNotNull(session.output);
        VoicePrefs prefs = (VoicePrefs) app.voicePrefs.get();
        // commit() writes synchronously, so the next onStart sees the stored voice name.
        prefs.store.edit().putString("meta_ai_voice_name", "sol").commit();
        DraftHolder draft = (DraftHolder) app.voiceDraft.get();
        // onStart copies the stored voice name into the draft only while the draft is active. The
        // first call, with the draft inactive, leaves savedValue null.
        vm.onStart();
        assertNull(draft.savedValue);
        draft.active = true;
        vm.onStart();
        assertEquals("sol", draft.savedValue);

        // The connection's number and token show up in the analytics line below as "session token
        // v3".
        vm.onConnected(new ConnectionInfo(3, "token"));
        assertTrue(vm.composerState.ready);
        assertEquals(ReportState.VOICE, vm.composerState.status);
        vm.onMessageSent("m1", "hi");
        vm.setComposerMode(ReportState.TEXT);
        // A response turn forces status back to VOICE and clears ready, overriding the TEXT mode
        // just set. A partial response keeps the composer not ready, and only the final one makes
        // it ready again.
        vm.onStateChanged(ResponseState.THINKING);
        assertEquals(ReportState.VOICE, vm.composerState.status);
        assertFalse(vm.composerState.ready);
        vm.onResponse("text", "Hello", false);
        assertFalse(vm.composerState.ready);
        vm.onResponse("text", "Hello there", true);
        assertTrue(vm.composerState.ready);
        vm.setComposerStatus(ReportState.TEXT);
        vm.onMessageSent("m2", "typed");
        // Each sent message is logged under VoiceAnalytics with the status at send time. m1 was
        // sent under VOICE; m2 was sent after TEXT was set, and TEXT is logged as TEXT_INPUT.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("VoiceAnalytics");
        assertTrue(logs.get(0).msg.contains("m1 by VOICE in session token v3"));
        assertTrue(logs.get(1).msg.contains("m2 by TEXT_INPUT"));

        vm.composerState.interrupted = true;
        // onReset restores VOICE mode and clears the interrupted flag.
        vm.onReset();
        assertEquals(ReportState.VOICE, vm.composerState.mode);
        assertFalse(vm.composerState.interrupted);
    }

    @Test
    public void speakerMuteIsStoredAndFollowedBySessionAndOutput() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // One click mutes in four places: the session, the platform music stream, the button's
        // activated state and the stored preference. They are checked after idling.
        view.findViewById(R.id.voice_speaker).performClick();
        idle();
        assertTrue(session.muted);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertTrue(view.findViewById(R.id.voice_speaker).isActivated());
        assertTrue(VoicePrefs.preferences(app.voicePrefs).getBoolean("meta_ai_multimodal_composer_speaker_muted", false));
        view.findViewById(R.id.voice_speaker).performClick();
        assertFalse(session.muted);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));

        vm.setInputMode(InputMode.TEXT);
        // The second click turned the speaker back on, yet connecting in text mode still mutes the
        // session.
        vm.onConnected(new ConnectionInfo(1, "token"));
        assertTrue(session.muted);

        view.findViewById(R.id.voice_speaker).performClick();
        // The third click stored muted again. The new sheet's view model reads it from the
        // preference and keeps the session muted.
        MetaAiVoiceMultimodalComposerViewModel next = show();
        assertEquals(true, next.isSpeakerMuted.getValue());
        assertTrue(session.muted);
    }

    @Test
    public void timersRestartAndTheMediaTimeoutEndsWithAnError() {
        // Restarting cancels the previous java.util.Timer before creating a new one. A cancelled
        // Timer throws IllegalStateException on schedule, which is how the old one is shown to be
        // cancelled.
        vm.restartTimer();
        Timer old = vm.idleTimer;
        vm.restartTimer();
        assertThrows(IllegalStateException.class, () -> old.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 1));

        vm.onConnected(new ConnectionInfo(1, "token"));
        vm.setInputMode(InputMode.MEDIA);
        idle();
        // The media-mode timeout task is run directly instead of waiting for its timer. Its result
        // is posted from another thread, so it is awaited. It ends with TIMEOUT_GENERIC, no idle
        // timer and a retry button.
        new MediaModeTimeoutTask(vm).run();
        await(() -> vm.errorState.getValue() == VoiceStatus.TIMEOUT_GENERIC);
        assertNull(vm.idleTimer);
        assertEquals(SendButtonState.RETRY_CONNECTION, vm.sendButtonState.getValue());
    }

    @Test
    public void keyboardHintAndInterruptSendTheirRequests() {
        // The service records each request as a JSON string in send order. The sends happen off
        // the main thread, so each one is awaited by count.
        List<String> requests = session.service.requests;
        // The keyboard shows while the text field has the focus.
        input.requestFocus();
        await(() -> requests.size() == 1);
        assertEquals("{\"type\":3}", requests.get(0));

        // Clicking the hint sends its prompt as a text request and sets the composer status to
        // TEXT.
        view.findViewById(R.id.voice_hint).performClick();
        await(() -> requests.size() == 2);
        assertEquals("{\"type\":2,\"method\":1,\"contents\":{\"text\":\"What can you help me with?\"}}", requests.get(1));
        assertEquals(ReportState.TEXT, vm.composerState.status);

        // The stop button sends an interrupt request and marks the composer interrupted. The
        // success line is logged under the "app" tag only after the send completes.
        view.findViewById(R.id.voice_stop).performClick();
        await(() -> requests.size() == 3);
        assertEquals("{\"type\":1,\"method\":1}", requests.get(2));
        assertTrue(vm.composerState.interrupted);
        await(() -> ShadowLog.getLogsForTag("app").stream()
                .anyMatch(log -> log.msg.equals("MetaAiVoiceMultimodalComposerViewModel/sendInterruptRequest succeed")));
    }

    @Test
    public void multimodalButtonIsPressedAtOnceAndReleasedAfter100Ms() {
        View media = view.findViewById(R.id.voice_media);
        // A press sets isButtonClicked and activates the view at once. The release is delayed by
        // 100 ms on the main looper, so the flag is still true after 50 ms and false after 100 ms.
        media.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(true, vm.isButtonClicked.getValue());
        assertTrue(media.isActivated());
        media.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(true, vm.isButtonClicked.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(false, vm.isButtonClicked.getValue());
    }
}
