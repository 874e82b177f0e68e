package app.dispatch;

/** What the composer's send button shows. */
public enum SendButtonState {
    RETRY_CONNECTION, NO_CONNECTION, LISTENING_WAVEFORM_ANIMATION, ENABLE_VOICE, SEND
}
