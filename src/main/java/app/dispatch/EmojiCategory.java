package app.dispatch;

/** A category of the emoji picker; its items are read when first needed. */
public class EmojiCategory {
    public final ValueSupplier items;

    public EmojiCategory(ValueSupplier items) {
        this.items = items;
    }
}
