package app.dispatch;

/** Refers to an item that has a sort key. */
public class ItemRef {
    public final Item item;

    public ItemRef(Item item) {
        this.item = item;
    }

    public interface Item {
        Comparable getSortKey();
    }
}
