package app.dispatch;

/** An item shown by its name; in a typed list it has type 1. */
public class NamedItem implements TypedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
