package app.dispatch;

/** A key and its value. */
public class ItemPair extends Pair2 {
    public ItemPair(Object first, Object second) {
        super(first, second);
    }
}
