package app.dispatch;

/** Where the list was scrolled to: the item at the top. */
public class ListItemRef {
    public ListItem item;
}
