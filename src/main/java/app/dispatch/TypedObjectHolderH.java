/*
 * Pairs an int type tag with an untyped Object target, both final, for TypedHolderSupplierO.
 */
package app.dispatch;

public class TypedObjectHolderH implements TypedHolderSupplierO {

    public final int type;
    public final Object target;

    public TypedObjectHolderH(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
