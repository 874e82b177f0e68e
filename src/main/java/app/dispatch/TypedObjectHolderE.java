/*
 * Pairs an int type tag with an untyped Object target, both final, for TypedHolderSupplierL.
 */
package app.dispatch;

public class TypedObjectHolderE implements TypedHolderSupplierL {

    public final int type;
    public final Object target;

    public TypedObjectHolderE(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
