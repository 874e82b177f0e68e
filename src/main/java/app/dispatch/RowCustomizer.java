package app.dispatch;

/** Adapts the conversation's rows to a kind of chat. */
public class RowCustomizer {
    public final String kind;

    public RowCustomizer(String kind) {
        this.kind = kind;
    }
}
