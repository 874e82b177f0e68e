package app.dispatch;

/** The kinds of downloaded ML models. */
public enum ModelKind {
    TRANSCRIPTION
}
