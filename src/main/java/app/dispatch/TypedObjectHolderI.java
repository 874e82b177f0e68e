/*
 * Pairs an int type tag with an untyped Object target, both final, for TypedHolderSupplierP.
 */
package app.dispatch;

public class TypedObjectHolderI implements TypedHolderSupplierP {
    public final int type;
    public final Object target;

    public TypedObjectHolderI(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
