package app.dispatch;

/** A view's long press handed to a callback with the item's payload; the callback answers whether it took the press. */
public class LongClickableItem {
    public final UnaryFunction longClickCallback;
    public final Object payload;

    public LongClickableItem(UnaryFunction longClickCallback, Object payload) {
        this.longClickCallback = longClickCallback;
        this.payload = payload;
    }
}
