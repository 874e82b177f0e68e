package app.dispatch;

/** The status of the voice session that the composer shows; the timeouts are errors. */
public enum VoiceStatus {
    CONNECTING, LISTENING, NOT_LISTENING, TIMEOUT_GENERIC, TIMEOUT_NO_INTERNET
}
