package app.dispatch;

/** Something that holds a typed object. */
public interface TypedHolderSupplierK {
}
