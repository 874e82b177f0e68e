package app.dispatch;

/** Meta data of a section row. */
public class RowMeta {
    public final Object key;

    public RowMeta(Object key) {
        this.key = key;
    }
}
