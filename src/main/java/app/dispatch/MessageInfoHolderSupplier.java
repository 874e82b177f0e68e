package app.dispatch;

/** Something that holds a message's delivery info. */
public interface MessageInfoHolderSupplier {
}
