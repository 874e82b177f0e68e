package app.dispatch;

/** A row of a filtered list: its key and its text. */
public abstract class ListRow implements KeyProvider {
    public Object key;
    public String body;

    @Override
    public Object getKey() {
        return key;
    }
}
