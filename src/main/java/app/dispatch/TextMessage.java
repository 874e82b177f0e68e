package app.dispatch;

/** A typed message for the AI voice session. */
public class TextMessage {
    public final String text;

    public TextMessage(String text) {
        this.text = text;
    }
}
