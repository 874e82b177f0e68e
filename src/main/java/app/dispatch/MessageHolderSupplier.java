package app.dispatch;

/** Something that holds a message row. */
public interface MessageHolderSupplier {
}
