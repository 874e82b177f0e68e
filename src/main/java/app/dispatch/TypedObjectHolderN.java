/*
 * Pairs an int type tag with an untyped Object target, both final, for TypedHolderSupplierT.
 */
package app.dispatch;

public class TypedObjectHolderN implements TypedHolderSupplierT {

    public final int type;
    public final Object target;

    public TypedObjectHolderN(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
