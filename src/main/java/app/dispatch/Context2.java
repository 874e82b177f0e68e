package app.dispatch;

/** The app's context holder. */
public class Context2 {

    /** The name that this holder is known by; null when it has none. */
    public String identifier;

    public String getText() {
        return identifier;
    }
}
