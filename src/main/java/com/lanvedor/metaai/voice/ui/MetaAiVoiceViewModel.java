package com.lanvedor.metaai.voice.ui;

import androidx.lifecycle.ViewModel;

import app.dispatch.Config;
import app.dispatch.ConnectionInfo;
import app.dispatch.LazyFactory;
import app.dispatch.LazyProvider;
import app.dispatch.LazyValue;
import app.dispatch.MutableState;
import app.dispatch.ResponseState;
import app.dispatch.SelectListHandler;
import app.dispatch.ThreadHelper;
import app.dispatch.VoiceAnalytics;
import app.dispatch.VoiceDispatcher;
import app.dispatch.VoiceScope;
import app.dispatch.VoiceStatus;

import java.util.Timer;

/**
 * Base of the AI voice view models: the states that the voice session feeds and its callbacks.
 */
public abstract class MetaAiVoiceViewModel extends ViewModel {
    /** Set once its sheet has set it up. */
    public boolean loaded;
    /** The voice status (a VoiceStatus); the session's changes and the timeouts are set on it. */
    public final MutableState errorState;
    /** The same status state, got on first use, as the derived states read it. */
    public final LazyValue lazyState;
    /** True while the AI answers aloud. */
    public final MutableState voiceState;
    /** The live transcript of the user's speech: (text, final). */
    public final MutableState transcriptResult;
    public Timer idleTimer;
    public int sessionVersion;
    public String sessionToken;

    // errorStateProvider gives this view model's status state, voiceStateProvider its voice state
    // and transcriptionProvider its transcript state.
    public MetaAiVoiceViewModel(SelectListHandler selectList, Config config, VoiceScope scope, VoiceDispatcher dispatcher,
            VoiceAnalytics analytics, LazyProvider draftHolder, LazyProvider prefsProvider, LazyProvider voiceStateProvider,
            LazyProvider sessionProvider, LazyProvider errorStateProvider, LazyProvider transcriptionProvider) {
        this.errorState = (MutableState) errorStateProvider.get();
        this.lazyState = LazyFactory.lazy(errorStateProvider::get);
        this.voiceState = (MutableState) voiceStateProvider.get();
        this.transcriptResult = (MutableState) transcriptionProvider.get();
    }

    /** The session is connected: it listens, and messages are logged with its version and token. */
    public void onConnected(ConnectionInfo info) {
        sessionVersion = info.version;
        sessionToken = info.token;
        errorState.setValue(VoiceStatus.LISTENING);
    }

    public void onStateChanged(ResponseState state) {
        voiceState.setValue(state == ResponseState.RESPONDING);
    }

    /** A chunk of the AI's answer; the last one ends the answer. */
    public void onResponse(String contentType, String responseContent, boolean isFinal) {
        if (isFinal) {
            voiceState.setValue(false);
        }
    }

    /** The session dropped the turn: no answer and no transcript. */
    public void onReset() {
        voiceState.setValue(false);
        transcriptResult.setValue(ThreadHelper.pairOf(null, false));
    }

    /** The session was idle too long: it stops listening. */
    public void onTimeout() {
        resetTimers();
        errorState.setValue(VoiceStatus.NOT_LISTENING);
    }

    public synchronized void resetTimers() {
        if (idleTimer != null) {
            idleTimer.cancel();
            idleTimer = null;
        }
    }

    @Override
    protected void onCleared() {
        resetTimers();
    }

    /** The host has started: the session is attached to this view model. */
    public abstract void onStart();

    /** Publishes the states again, so observers bound after the flow started see them. */
    public void onRefresh() {
        errorState.setValue(errorState.getValue());
        voiceState.setValue(voiceState.getValue());
        transcriptResult.setValue(transcriptResult.getValue());
    }

    /** Starts the voice session's flow (onStart). */
    public static void startFlow(MetaAiVoiceViewModel viewModel) {
        viewModel.onStart();
    }

    /** Publishes the state again (onRefresh). */
    public static void refreshState(MetaAiVoiceViewModel viewModel) {
        viewModel.onRefresh();
    }

    public abstract void onMessageSent(String messageId, String text);

    public abstract void toggleSpeakerMute();

    /** Starts the idle timeout again. */
    public abstract void restartTimer();
}
