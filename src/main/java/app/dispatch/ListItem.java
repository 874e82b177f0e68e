package app.dispatch;

/** An item of a list, with its id and text. */
public class ListItem {
    public final Object id;
    public final String text;
    // What choosing the item selects.
    public Object value;

    public ListItem(Object id, String text) {
        this.id = id;
        this.text = text;
    }
}
