package app.dispatch;

/** How a message to the AI was put in, as analytics logs it. */
public enum MessageSource {
    TEXT_INPUT, VOICE
}
