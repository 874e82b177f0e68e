package app.dispatch;

/** A row of content of some kind. */
public class ContentRow extends ListRow {
    public Object content;
    public int kind;
}
