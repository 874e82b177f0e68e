package app.dispatch;

/** How the user talks to the voice composer: speaking, not decided yet, typing, or sharing media. */
public enum InputMode {
    VOICE, DECIDING, TEXT, MEDIA
}
