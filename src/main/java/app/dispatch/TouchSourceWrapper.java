package app.dispatch;

/** A touch source: type 0 a container view, else a list with a recording session. */
public class TouchSourceWrapper implements TouchSource {
    public final Object source;
    public final int type;

    public TouchSourceWrapper(Object source, int type) {
        this.source = source;
        this.type = type;
    }
}
