/*
 * Pairs an int type tag with an untyped Object target, both final, for TypedHolderSupplierU.
 */
package app.dispatch;

public class TypedObjectHolderO implements TypedHolderSupplierU {

    public final int type;
    public final Object target;

    public TypedObjectHolderO(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
