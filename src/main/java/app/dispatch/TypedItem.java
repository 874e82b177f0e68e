package app.dispatch;

/** An item of a list of several view types. */
public interface TypedItem {
    int getItemType();
}
