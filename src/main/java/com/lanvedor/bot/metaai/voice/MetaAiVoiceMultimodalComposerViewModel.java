/*
 * View model for a composer that combines typed text with voice input and transcription. The
 * constructor feeds six MergedState outputs (mic enabled, voice button, transcription, send
 * button, timer visibility and status) from shared sources such as inputMode, inputText,
 * transcriptResult and lazyState, each through its own observer. The static refresh methods
 * compute those outputs from current values. composerState holds mode, status, ready, interrupted
 * and silent flags: the lifecycle callbacks, setComposerMode, setComposerStatus and
 * markComposerReady change them, and updateTranscription, updateSpeakerMute and onMessageSent read
 * them. Input changes restart idle timers, and session requests run as coroutines that switch to
 * ioDispatcher.
 */
package com.lanvedor.bot.metaai.voice;

import app.dispatch.Utils;
import app.dispatch.LazyProvider;
import app.dispatch.ReportState;
import app.dispatch.ChangeFilter;
import app.dispatch.ConfigUtils;
import app.dispatch.Config;
import app.dispatch.Checks;
import app.dispatch.LazyValue;
import app.dispatch.WorkDispatcher;
import app.dispatch.Pair2;
import app.dispatch.LazyFactory;
import app.dispatch.SessionRef;
import app.dispatch.StateViews;
import app.dispatch.MergedState;
import app.dispatch.SelectListHandler;
import app.dispatch.AppUtils;
import app.dispatch.ContextHelper;
import app.dispatch.ConfigReader;
import app.dispatch.IntentUtils;
import app.dispatch.NullChecks;
import app.dispatch.AttrNames;
import app.dispatch.ThreadHelper;
import app.dispatch.ConstantKeys;
import app.dispatch.CurveUtils;
import app.dispatch.NodeSetup;
import app.dispatch.MutableState;
import app.dispatch.TranscriptionKind;
import app.dispatch.InputMode;
import app.dispatch.SendButtonState;
import app.dispatch.MessageSource;
import app.dispatch.CallbackTimer;
import app.dispatch.VoiceAnalytics;
import app.dispatch.VoicePrefs;
import app.dispatch.ComposerState;
import app.dispatch.SourceBinder;
import app.dispatch.MediaModeTimeoutTask;
import app.dispatch.TextModeTimeoutTask;
import app.dispatch.VoiceModeTimeoutTask;
import app.dispatch.CallbackTimerInitializer;
import app.dispatch.IdleTimeoutCallback;
import app.dispatch.SendButtonMicObserver;
import app.dispatch.SendButtonTextObserver;
import app.dispatch.SendButtonModeObserver;
import app.dispatch.SendButtonStatusObserver;
import app.dispatch.TranscriptionMicObserver;
import app.dispatch.TranscriptionResultObserver;
import app.dispatch.TranscriptionStatusObserver;
import app.dispatch.MicEnabledModeObserver;
import app.dispatch.MicEnabledTextObserver;
import app.dispatch.MicEnabledRefreshObserver;
import app.dispatch.VoiceButtonStateObserver;
import app.dispatch.VoiceButtonModeObserver;
import app.dispatch.StatusModeObserver;
import app.dispatch.StatusUpdateObserver;
import app.dispatch.TimerVisibilityStatusObserver;
import app.dispatch.TimerVisibilityResultObserver;
import app.dispatch.TimerVisibilityStateObserver;
import app.dispatch.VoiceStatus;
import app.dispatch.ResponseState;
import app.dispatch.VoiceDispatcher;
import app.dispatch.VoiceScope;
import app.dispatch.ConnectionInfo;
import app.dispatch.DraftHolder;
import app.dispatch.AudioOutput;
import app.dispatch.MediaSessionRef;

import app.dispatch.UnitResult;
import kotlin.coroutines.Continuation;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

import app.dispatch.ContextSwitch;
import app.dispatch.CoroutineHelper;

import kotlin.coroutines.CoroutineContext;

import java.util.Timer;

import android.view.View;

public final class MetaAiVoiceMultimodalComposerViewModel extends MetaAiVoiceViewModel {
    public boolean isComposerActive;
    public final LazyProvider stateProvider;
    public final LazyProvider sessionProvider;
    public final LazyProvider prefsProvider;
    /**
     * Starts false and is written only by the toggleMultimodalButtonClickedState coroutine.
     */
    public final MutableState isButtonClicked;
    /**
     * Starts from the stored preference, and toggleSpeakerMute persists it under the same key.
     * updateSpeakerMute combines it with composerState.silent.
     */
    public final MutableState isSpeakerMuted;
    public final LazyProvider mainDispatcher;
    /**
     * Typed text, starting empty. Its length decides between SEND and ENABLE_VOICE and, in mode
     * ordinal 1, whether the mic state is on.
     */
    public final MutableState inputText;
    public final MergedState micEnabledData;
    /**
     * Read view of micEnabledData. It must exist before the transcription and send button outputs,
     * which bind to it in the constructor.
     */
    public final SessionRef micEnabledState;
    /**
     * Starts as DECIDING. setInputMode restarts the idle timer on each change, and restartTimer
     * picks the timeout length from its ordinal.
     */
    public final MutableState inputMode;
    public final WorkDispatcher ioDispatcher;
    /**
     * Lazily built CallbackTimer. startIdleTimer gives it a new IdleTimeoutCallback before each
     * start.
     */
    public final LazyValue callbackHolder;
    public final MergedState sendButtonData;
    public final SessionRef sendButtonState;
    /**
     * Shared flags. mode and status hold ReportState values and start UNSET. markComposerReady
     * sets ready and setComposerMode clears it. The interrupt request sets interrupted. silent
     * forces the session muted in updateSpeakerMute.
     */
    public final ComposerState composerState;
    /**
     * Starts VISIBLE, and setComposerStatus, onConnected and onResponse set it to GONE.
     */
    public final MutableState hintVisibility;
    public final WorkDispatcher timerDispatcher;
    /**
     * Starts true. It gates the idle timer restart on typing and the ordinal 1 mic rule in
     * refreshMicEnabled.
     */
    public boolean isVoiceEnabled;
    public final LazyProvider draftHolder;
    public final VoiceAnalytics analytics;
    public final MergedState timerVisibilityData;
    public final MergedState statusData;
    public final VoiceScope scope;
    public final MergedState transcriptionData;
    public final SessionRef transcriptionState;
    public final MergedState showVoiceButtonData;
    public final VoiceDispatcher dispatcher;
    /**
     * Holds UnitResult and is a third source of micEnabledData, next to inputMode and inputText.
     */
    public final MutableState refreshTrigger;


    public final void onInputTextChanged(String text) {
        Checks.checkNotNull(text, 0);
        this.inputText.setValue(text);
        // Empty text leaves composerState untouched. Otherwise ordinal 2 selects TEXT and any
        // other ordinal VOICE. For example, typing "a" in ordinal 0 calls setComposerMode(VOICE),
        // which does nothing if the mode is already VOICE and the composer is not ready.
        if (text.length() > 0) {
            setComposerMode(((InputMode) this.inputMode.getValue()).ordinal() == 2 ? ReportState.TEXT : ReportState.VOICE);
        }
        // Each text change restarts the idle timer while voice is enabled, so the idle timeout
        // counts from the latest change.
        if (this.isVoiceEnabled) {
            startIdleTimer(this);
        }
    }

    /**
     * Picks the send button state in priority order: generic timeout, then no-internet timeout or
     * connecting, then a listening mic (mic state off; it is on while typing), then empty text.
     * Connection states therefore win over typed text, and SEND appears only when none of these
     * apply and the text is non-empty.
     */
    public static final void refreshSendButton(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel) {
        SendButtonState state;
        // Worked cases: status LISTENING with mic state true and text "hi" gives SEND, and the
        // same with empty text gives ENABLE_VOICE. CONNECTING gives NO_CONNECTION whatever the
        // text.
        Object status = ConstantKeys.currentOf(metaAiVoiceMultimodalComposerViewModel.lazyState);
        if (status == VoiceStatus.TIMEOUT_GENERIC) {
            state = SendButtonState.RETRY_CONNECTION;
        } else if (status == VoiceStatus.TIMEOUT_NO_INTERNET || status == VoiceStatus.CONNECTING) {
            state = SendButtonState.NO_CONNECTION;
        } else if (ConfigReader.differs(metaAiVoiceMultimodalComposerViewModel.micEnabledState.getValue(), true)) {
            state = SendButtonState.LISTENING_WAVEFORM_ANIMATION;
        } else if (((CharSequence) metaAiVoiceMultimodalComposerViewModel.inputText.getValue()).length() <= 0) {
            state = SendButtonState.ENABLE_VOICE;
        } else {
            state = SendButtonState.SEND;
        }
        metaAiVoiceMultimodalComposerViewModel.sendButtonData.setValue(state);
    }

    /**
     * Computes the mic enabled flag from the input mode ordinal. Ordinal 0 gives false, 1 gives
     * true only when voice is enabled and text is non-empty, and 2 and 3 give true; any other
     * ordinal throws. Each call also restarts the idle timer through restartTimer, whose delay
     * follows the same ordinal. For example, ordinal 1 with voice enabled and text "" stores
     * false.
     */
    public static final void refreshMicEnabled(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel) {
        Boolean valueOf;
        SessionRef target = metaAiVoiceMultimodalComposerViewModel.micEnabledData;
        switch (((InputMode) metaAiVoiceMultimodalComposerViewModel.inputMode.getValue()).ordinal()) {
            case 0:
                valueOf = Boolean.FALSE;
                break;
            case 1:
                boolean micOn = false;
                if (metaAiVoiceMultimodalComposerViewModel.isVoiceEnabled && ((CharSequence) metaAiVoiceMultimodalComposerViewModel.inputText.getValue()).length() > 0) {
                    micOn = true;
                }
                valueOf = Boolean.valueOf(micOn);
                break;
            case 2:
            case 3:
                valueOf = Boolean.TRUE;
                break;
            default:
                throw AppUtils.unexpectedCase();
        }
        target.setValue(valueOf);
        metaAiVoiceMultimodalComposerViewModel.restartTimer();
        metaAiVoiceMultimodalComposerViewModel.micEnabledState.getValue();
    }

    /**
     * Hides the voice button when the voiceState view holds false; otherwise shows it only in
     * VOICE or DECIDING. For example, TEXT mode with voiceState true stores false.
     */
    public static final void refreshShowVoiceButton(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel) {
        boolean voiceOff = Checks.areEqual(StateViews.of(metaAiVoiceMultimodalComposerViewModel.voiceState).getValue(), false);
        SessionRef target = metaAiVoiceMultimodalComposerViewModel.showVoiceButtonData;
        if (voiceOff) {
            target.setValue(false);
            return;
        }
        SessionRef mode = metaAiVoiceMultimodalComposerViewModel.inputMode;
        boolean show = true;
        if (mode.getValue() != InputMode.VOICE && mode.getValue() != InputMode.DECIDING) {
            show = false;
        }
        ContextHelper.setBoolean(target, show);
    }

    /**
     * Copies lazyState's current status into statusData, skipping null. In TEXT or MEDIA mode, any
     * status except the two timeouts is shown as NOT_LISTENING. For example, LISTENING in TEXT
     * mode stores NOT_LISTENING, while TIMEOUT_NO_INTERNET passes through unchanged.
     */
    public static final void refreshStatus(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel) {
        Object status = ConstantKeys.currentOf(metaAiVoiceMultimodalComposerViewModel.lazyState);
        if (status != null) {
            SessionRef target = metaAiVoiceMultimodalComposerViewModel.statusData;
            if ((metaAiVoiceMultimodalComposerViewModel.inputMode.getValue() == InputMode.TEXT || metaAiVoiceMultimodalComposerViewModel.inputMode.getValue() == InputMode.MEDIA) && status != VoiceStatus.TIMEOUT_GENERIC && status != VoiceStatus.TIMEOUT_NO_INTERNET) {
                status = VoiceStatus.NOT_LISTENING;
            }
            target.setValue(status);
        }
    }

    /**
     * Outcomes: both timeouts get the default visibility; a true voiceState posts GONE; a status
     * other than CONNECTING or LISTENING posts INVISIBLE; LISTENING with transcript text posts INVISIBLE;
     * CONNECTING, and LISTENING without transcript text, fall through to the default.
     */
    public static final void refreshTimerVisibility(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel) {
        Object status = ConstantKeys.currentOf(metaAiVoiceMultimodalComposerViewModel.lazyState);
        // This fallback is written with setValue, while the GONE and INVISIBLE outcomes are
        // written with postInt.
        Integer visible = ContextHelper.defaultVisibility();
        if (status != VoiceStatus.TIMEOUT_GENERIC && status != VoiceStatus.TIMEOUT_NO_INTERNET) {
            if (IntentUtils.isTrue(StateViews.of(metaAiVoiceMultimodalComposerViewModel.voiceState).getValue())) {
                ContextHelper.postInt(metaAiVoiceMultimodalComposerViewModel.timerVisibilityData, View.GONE);
                return;
            }
            if (status != VoiceStatus.CONNECTING) {
                if (status != VoiceStatus.LISTENING) {
                    ContextHelper.postInt(metaAiVoiceMultimodalComposerViewModel.timerVisibilityData, View.INVISIBLE);
                    return;
                }
                // The first element of transcriptResult is the transcript text. Null or empty text
                // keeps the timer at the fallback value.
                Pair2 result = (Pair2) metaAiVoiceMultimodalComposerViewModel.transcriptResult.getValue();
                if (result != null) {
                    String first = (String) result.first;
                    if (first != null && first.length() != 0) {
                        ContextHelper.postInt(metaAiVoiceMultimodalComposerViewModel.timerVisibilityData, View.INVISIBLE);
                        return;
                    }
                }
            }
        }
        metaAiVoiceMultimodalComposerViewModel.timerVisibilityData.setValue(visible);
    }

    /**
     * Always clears interrupted and sets the hint visibility to GONE.
     */
    public final void setComposerStatus(Integer composerStatus) {
        ComposerState state = this.composerState;
        state.interrupted = false;
        // TEXT always wins, while VOICE only fills an UNSET status. With status TEXT,
        // setComposerStatus(VOICE) keeps TEXT but still clears interrupted and hides the hint.
        if (composerStatus == ReportState.TEXT || state.status == ReportState.UNSET) {
            state.status = composerStatus;
        }
        ContextHelper.setInt(this.hintVisibility, View.GONE);
    }

    @Override
    public void toggleSpeakerMute() {
        // Flips the flag and applies it to the session through updateSpeakerMute. It then stores
        // the new value under the key the constructor reads, so a later view model starts with it.
        MutableState muted = this.isSpeakerMuted;
        ContextHelper.setBoolean(muted, !CurveUtils.isSet(muted));
        updateSpeakerMute();
        ConfigUtils.storeBoolean(IntentUtils.editorOf(((VoicePrefs) this.prefsProvider.get()).store), "meta_ai_multimodal_composer_speaker_muted", CurveUtils.isSet(muted));
    }

    @Override
    public void onMessageSent(String messageId, String text) {
        // Logs TEXT_INPUT only when the composer status is TEXT; VOICE and UNSET both log as
        // VOICE.
        this.analytics.logMessage(this.composerState.status == ReportState.TEXT ? MessageSource.TEXT_INPUT : MessageSource.VOICE, super.sessionVersion, messageId, text, super.sessionToken);
    }

    public final void setComposerMode(Integer composerMode) {
        ComposerState state = this.composerState;
        // Skips only when the composer is not ready and the mode is unchanged. Once ready, even a
        // repeat of the current mode resets status to UNSET and ready to false. For example, mode
        // VOICE with ready true and setComposerMode(VOICE) clears ready.
        if (!state.ready && state.mode == composerMode) {
            return;
        }
        if (composerMode == ReportState.TEXT) {
            state.mode = ReportState.TEXT;
            state.status = ReportState.UNSET;
            state.ready = false;
            state.interrupted = false;
            state.silent = true;
            return;
        }
        // Any value other than TEXT, UNSET included, is stored as VOICE with silent false, so
        // updateSpeakerMute no longer mutes because of this flag.
        state.mode = ReportState.VOICE;
        state.status = ReportState.UNSET;
        state.ready = false;
        state.interrupted = false;
        state.silent = false;
    }

    public final void setInputMode(InputMode newMode) {
        SessionRef target = this.inputMode;
        target.getValue();
        // The timer restarts only when the mode differs and before the new value is stored, so
        // repeating the current mode does not restart it.
        if (target.getValue() != newMode) {
            startIdleTimer(this);
        }
        target.setValue(newMode);
    }

    public final void updateTranscription() {
        SessionRef target;
        Object obj;
        // With the mic state on, transcription shows plain text input (TEXT_INPUT, null) and
        // transcriptResult is left alone.
        if (IntentUtils.isTrue(this.micEnabledState.getValue())) {
            target = this.transcriptionData;
            obj = Pair2.of(TranscriptionKind.TEXT_INPUT, null);
        } else {
            target = this.transcriptResult;
            Pair2 current = (Pair2) target.getValue();
            // Nothing happens until transcriptResult holds a pair whose first element, the
            // transcript, is non-null.
            if (current == null) {
                return;
            }
            Object first = current.first;
            if (first == null) {
                return;
            }
            Pair2 latest = (Pair2) target.getValue();
            boolean isFinal = false;
            if (latest != null) {
                isFinal = Utils.toBoolean(latest.second);
            }
            ComposerState state = this.composerState;
            // In text mode or text status, or after an interrupt, the transcript is not shown. The
            // output goes to text input and transcriptResult is reset to (null, false), which the
            // checks above then ignore.
            if (state.mode == ReportState.TEXT || state.status == ReportState.TEXT || state.interrupted) {
                this.transcriptionData.setValue(Pair2.of(TranscriptionKind.TEXT_INPUT, null));
                obj = ThreadHelper.pairOf(null, false);
            } else if (!isFinal) {
                if (this.inputMode.getValue() == InputMode.DECIDING) {
                    setInputMode(InputMode.VOICE);
                }
                this.transcriptionData.setValue(Pair2.of(TranscriptionKind.TRANSCRIPTION, first));
                return;
            } else {
                this.transcriptionData.setValue(Pair2.of(TranscriptionKind.TEXT_INPUT, ""));
                obj = ThreadHelper.pairOf(null, false);
            }
        }
        // target is transcriptionData in the mic branch and transcriptResult in the two reset
        // branches.
        target.setValue(obj);
    }

    public final void updateSpeakerMute() {
        try {
            SessionRef mode = this.inputMode;
            // TEXT and MEDIA input set silent, and setComposerMode with a non-TEXT mode clears it
            // again.
            if (mode.getValue() == InputMode.TEXT || mode.getValue() == InputMode.MEDIA) {
                this.composerState.silent = true;
            }
            MediaSessionRef mediaSessionRef = (MediaSessionRef) this.sessionProvider.get();
            // The session stays muted unless silent is false and the speaker is not muted. For
            // example, silent false with isSpeakerMuted false unmutes, and any other pair mutes.
            boolean muted = true;
            if (!this.composerState.silent && !CurveUtils.isSet(this.isSpeakerMuted)) {
                muted = false;
            }
            // The session and its output are written only on a change. With no output, only the
            // session flag is updated.
            if (mediaSessionRef.muted != muted) {
                mediaSessionRef.muted = muted;
                AudioOutput output = mediaSessionRef.output;
                if (output != null) {
                    output.setMuted(muted);
                }
            }
        } catch (NullPointerException unused) {
        }
    }

    @Override
    public void restartTimer() {
        Timer newTimer;
        long delay;
        // Synchronized on the view model so that cancelling the old timer and storing the new one
        // happen together across threads. Each call makes a new Timer, since a cancelled
        // java.util.Timer cannot schedule again.
        synchronized (this) {
            Timer oldTimer = super.idleTimer;
            if (oldTimer != null) {
                oldTimer.cancel();
            }
            // Modes 2 and 3 time out after five minutes, all others after one.
            switch (((InputMode) this.inputMode.getValue()).ordinal()) {
                case 2:
                    newTimer = new Timer();
                    TextModeTimeoutTask textTask = new TextModeTimeoutTask(this);
                    delay = 300000L;
                    newTimer.schedule(textTask, delay);
                    break;
                case 3:
                    newTimer = new Timer();
                    MediaModeTimeoutTask mediaTask = new MediaModeTimeoutTask(this);
                    delay = 300000L;
                    newTimer.schedule(mediaTask, delay);
                    break;
                default:
                    newTimer = new Timer();
                    newTimer.schedule(new VoiceModeTimeoutTask(this), 60000L);
                    break;
            }
            // Stored so that the next call cancels it before scheduling.
            super.idleTimer = newTimer;
        }
    }

    public final void markComposerReady() {
        // An UNSET status becomes VOICE, which also clears interrupted and hides the hint; an
        // existing TEXT or VOICE status stays. Called on connect, on RESPONDING and on a final
        // response.
        if (this.composerState.status == ReportState.UNSET) {
            setComposerStatus(ReportState.VOICE);
        }
        if (!this.composerState.ready) {
            this.composerState.ready = true;
        }
    }

    public static final void startIdleTimer(MetaAiVoiceMultimodalComposerViewModel metaAiVoiceMultimodalComposerViewModel) {
        // Resets the base timers first, then installs a fresh IdleTimeoutCallback before start so
        // the started timer uses it. Reading callbackHolder builds the CallbackTimer on first use.
        metaAiVoiceMultimodalComposerViewModel.resetTimers();
        ((CallbackTimer) metaAiVoiceMultimodalComposerViewModel.callbackHolder.getValue()).callback = new IdleTimeoutCallback(metaAiVoiceMultimodalComposerViewModel);
        ((CallbackTimer) metaAiVoiceMultimodalComposerViewModel.callbackHolder.getValue()).start();
    }

    @Override
    public void onReset() {
        super.onReset();
        // Needed because setComposerMode returns early when the composer is not ready and already
        // in VOICE, which skips its own reset of interrupted.
        this.composerState.interrupted = false;
        setComposerMode(ReportState.VOICE);
    }

    @Override
    public void onConnected(ConnectionInfo connectionInfo) {
        super.onConnected(connectionInfo);
        // Mute is applied after markComposerReady, once the base class has handled the connection.
        ContextHelper.setInt(this.hintVisibility, View.GONE);
        markComposerReady();
        updateSpeakerMute();
    }

    @Override
    public void onStateChanged(ResponseState state) {
        super.onStateChanged(state);
        // THINKING fills an unset status with VOICE and clears interrupted; RESPONDING marks the
        // composer ready.
        if (state == ResponseState.THINKING) {
            setComposerStatus(ReportState.VOICE);
        }
        if (state == ResponseState.RESPONDING) {
            markComposerReady();
        }
    }

    @Override
    public void onStart() {
        ((MediaSessionRef) this.sessionProvider.get()).attach(this, CurveUtils.isSet(this.isSpeakerMuted));
        // The session is attached with the current mute flag first. The stored value is then
        // copied into the draft holder only while DraftHolder.isActive reports it active.
        DraftHolder holder = (DraftHolder) this.draftHolder.get();
        String value = ((VoicePrefs) this.prefsProvider.get()).currentValue();
        if (DraftHolder.isActive(holder)) {
            holder.savedValue = value;
        }
    }

    @Override
    public void onResponse(String contentType, String responseContent, boolean isFinal) {
        super.onResponse(contentType, responseContent, isFinal);
        // Every response chunk hides the hint, and only the final one marks the composer ready.
        ContextHelper.setInt(this.hintVisibility, View.GONE);
        if (isFinal) {
            markComposerReady();
        }
    }

    /**
     * Starting state: composer active, voice enabled, empty text, DECIDING mode, hint visibility
     * VISIBLE, and every composer field UNSET or false.
     */
    public MetaAiVoiceMultimodalComposerViewModel(SelectListHandler selectList, Config config, VoiceScope scope, VoiceDispatcher dispatcher, VoiceAnalytics analytics, LazyProvider mainDispatcherProvider, LazyProvider draftHolder, LazyProvider prefsProvider, LazyProvider chatStateProvider, LazyProvider sessionProvider, LazyProvider stateProvider, LazyProvider errorStateProvider, LazyProvider transcriptionProvider, WorkDispatcher ioDispatcher, WorkDispatcher timerDispatcher) {
        super(selectList, config, scope, dispatcher, analytics, draftHolder, prefsProvider, chatStateProvider, sessionProvider, errorStateProvider, transcriptionProvider);
        Checks.checkNotNull(mainDispatcherProvider, 1);
        this.mainDispatcher = mainDispatcherProvider;
        this.draftHolder = draftHolder;
        NullChecks.checkArgs(draftHolder, prefsProvider, chatStateProvider, selectList);
        this.prefsProvider = prefsProvider;
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
        NullChecks.checkMoreArgs(sessionProvider, stateProvider, errorStateProvider, analytics, config);
        this.analytics = analytics;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.ioDispatcher = ioDispatcher;
        this.timerDispatcher = timerDispatcher;
        NodeSetup.checkArgs(scope, dispatcher, transcriptionProvider, ioDispatcher, timerDispatcher);
        this.isComposerActive = true;
        this.isVoiceEnabled = true;
        this.inputText = new MutableState("");
        this.inputMode = new MutableState(InputMode.DECIDING);
        this.refreshTrigger = new MutableState(UnitResult.INSTANCE);
        this.hintVisibility = new MutableState(View.VISIBLE);
        ComposerState state = new ComposerState(0);
        state.mode = ReportState.UNSET;
        state.status = ReportState.UNSET;
        state.silent = false;
        state.interrupted = false;
        state.ready = false;
        this.composerState = state;
        // Built on the first getValue, which startIdleTimer performs.
        this.callbackHolder = LazyFactory.create(new CallbackTimerInitializer(this));
        // Reads the same preference key that toggleSpeakerMute writes, defaulting to unmuted.
        this.isSpeakerMuted = new MutableState(VoicePrefs.preferences(prefsProvider).getBoolean("meta_ai_multimodal_composer_speaker_muted", false));
        this.isButtonClicked = new MutableState(false);
        // Each MergedState below is fed by the sources bound to it, each through its own observer.
        // micData is built first because the transcription and send button outputs bind to
        // micEnabledState.
        MergedState micData = new MergedState();
        SourceBinder.bind(this.inputMode, micData, new MicEnabledModeObserver(this), 13);
        SourceBinder.bind(this.inputText, micData, new MicEnabledTextObserver(this), 13);
        SourceBinder.bind(this.refreshTrigger, micData, new MicEnabledRefreshObserver(this), 13);
        this.micEnabledData = micData;
        this.micEnabledState = StateViews.of(micData);
        MergedState voiceButtonData = new MergedState();
        SourceBinder.bind(StateViews.of(this.voiceState), voiceButtonData, new VoiceButtonStateObserver(this), 13);
        SourceBinder.bind(this.inputMode, voiceButtonData, new VoiceButtonModeObserver(this), 13);
        this.showVoiceButtonData = voiceButtonData;
        MergedState transcription = new MergedState();
        SourceBinder.bind(this.micEnabledState, transcription, new TranscriptionMicObserver(this), 13);
        SourceBinder.bind(this.transcriptResult, transcription, new TranscriptionResultObserver(this), 13);
        SourceBinder.bind(AttrNames.asSource(super.lazyState), transcription, new TranscriptionStatusObserver(this), 13);
        this.transcriptionData = transcription;
        this.transcriptionState = StateViews.of(transcription);
        MergedState sendButton = new MergedState();
        SourceBinder.bind(this.micEnabledState, sendButton, new SendButtonMicObserver(this), 13);
        SourceBinder.bind(this.inputText, sendButton, new SendButtonTextObserver(this), 13);
        SourceBinder.bind(this.inputMode, sendButton, new SendButtonModeObserver(this), 13);
        SourceBinder.bind(AttrNames.asSource(super.lazyState), sendButton, new SendButtonStatusObserver(this), 13);
        this.sendButtonData = sendButton;
        this.sendButtonState = StateViews.of(sendButton);
        // Only the timer visibility output starts with a value, VISIBLE, and only it gets a
        // ChangeFilter.
        MergedState timerVisibility = new MergedState(View.VISIBLE);
        timerVisibility.changeFilter = new ChangeFilter();
        SourceBinder.bind(AttrNames.asSource(super.lazyState), timerVisibility, new TimerVisibilityStatusObserver(this), 13);
        SourceBinder.bind(this.transcriptResult, timerVisibility, new TimerVisibilityResultObserver(this), 13);
        SourceBinder.bind(StateViews.of(this.voiceState), timerVisibility, new TimerVisibilityStateObserver(this), 13);
        this.timerVisibilityData = timerVisibility;
        // Combines input mode and lazyState, the two values refreshStatus reads.
        MergedState status = new MergedState();
        SourceBinder.bind(this.inputMode, status, new StatusModeObserver(this), 13);
        SourceBinder.bind(AttrNames.asSource(super.lazyState), status, new StatusUpdateObserver(this), 13);
        this.statusData = status;
    }

    // The coroutines below are launched in scope on the main dispatcher; the requests run on
    // ioDispatcher and the media timeout on timerDispatcher.

    /** Sends the tapped hint to the AI as a typed message. */
    public final void onHintClicked(String message) {
        CoroutineHelper.launch(this.scope, (CoroutineContext) this.mainDispatcher.get(), new MetaAiVoiceMultimodalComposerViewModel$onHintClicked$1(this, message, null));
    }

    /** Suspends until the message is sent; gives whether the session took it. */
    public final Object sendMessageRequest(String message, Continuation<Object> continuation) {
        // Returns either the suspension marker or the Boolean send flag from the block.
        return ContextSwitch.runOn(continuation, this.ioDispatcher, new MetaAiVoiceMultimodalComposerViewModel$sendMessageRequest$2(this, message, null));
    }

    /** Suspends until the AI is asked to stop answering; gives whether the session took it. */
    public final Object sendInterruptRequest(Continuation<Object> continuation) {
        return ContextSwitch.runOn(continuation, this.ioDispatcher, new MetaAiVoiceMultimodalComposerViewModel$sendInterruptRequest$2(this, null));
    }

    /** Suspends until the session is asked to reset its timer; gives whether it took it. */
    public final Object sendResetTimerRequest(Continuation<Object> continuation) {
        return ContextSwitch.runOn(continuation, this.ioDispatcher, new MetaAiVoiceMultimodalComposerViewModel$sendResetTimerRequest$2(this, null));
    }

    /** The media idle timeout ran out (MediaModeTimeoutTask): the session times out with an error. */
    public final void startMediaExperienceTimer() {
        CoroutineHelper.launch(this.scope, (CoroutineContext) this.mainDispatcher.get(), new MetaAiVoiceMultimodalComposerViewModel$startMediaExperienceTimer$1$1$1(this, null));
    }

    /** While the keyboard shows, the session's voice timer is reset so typing does not time it out. */
    public final void stopVoiceTimerWithKeyboardEvent(boolean keyboardShown) {
        // Hiding the keyboard launches nothing; each show sends one reset timer request.
        if (keyboardShown) {
            CoroutineHelper.launch(this.scope, (CoroutineContext) this.mainDispatcher.get(), new MetaAiVoiceMultimodalComposerViewModel$stopVoiceTimerWithKeyboardEvent$1$1(this, null));
        }
    }

    /**
     * Each call launches its own coroutine on the main dispatcher; true is applied at once and
     * false after a short pause.
     */
    public final void toggleMultimodalButtonClickedState(boolean clicked) {
        CoroutineHelper.launch(this.scope, (CoroutineContext) this.mainDispatcher.get(), new MetaAiVoiceMultimodalComposerViewModel$toggleMultimodalButtonClickedState$1(this, null, clicked));
    }
}
