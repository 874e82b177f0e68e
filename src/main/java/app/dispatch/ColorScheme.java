package app.dispatch;

/** Bubble colours of the chat. */
public class ColorScheme {
    public final int incoming;
    public final int outgoing;

    public ColorScheme(int incoming, int outgoing) {
        this.incoming = incoming;
        this.outgoing = outgoing;
    }
}
