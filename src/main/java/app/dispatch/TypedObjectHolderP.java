/*
 * Pairs an int type tag with an untyped Object target, both final, for TypedHolderSupplierDs.
 */
package app.dispatch;

public class TypedObjectHolderP implements TypedHolderSupplierDs {

    public final int type;
    public final Object target;

    public TypedObjectHolderP(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
