package app.dispatch;

/** An AR effect of the effects tray. */
public class ArEffect {
    public final String id;

    public ArEffect(String id) {
        this.id = id;
    }
}
