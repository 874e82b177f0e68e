package app.dispatch;

/** How a status list is ordered: mode 1 by the config source's order, mode 2 by the feature holder's, else as stored. */
public class FilterParams {
    public final int mode;
    public final LazyProvider source;
    public final LazyProvider holder;

    public FilterParams(int mode, LazyProvider source, LazyProvider holder) {
        this.mode = mode;
        this.source = source;
        this.holder = holder;
    }
}
