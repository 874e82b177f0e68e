package app.dispatch;

/** What the composer's text field shows: the user's own text, or a live transcript of their speech. */
public enum TranscriptionKind {
    TEXT_INPUT, TRANSCRIPTION
}
