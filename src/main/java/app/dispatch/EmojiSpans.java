package app.dispatch;

import java.util.HashMap;

/** The emoji spans of the texts shown, by text. */
public final class EmojiSpans {
    public static final HashMap spans = new HashMap();

    private EmojiSpans() {
    }
}
