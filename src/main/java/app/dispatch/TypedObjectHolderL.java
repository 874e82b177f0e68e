/*
 * Pairs an int type tag with an untyped Object target, both final, for TypedHolderSupplierR.
 */
package app.dispatch;

public class TypedObjectHolderL implements TypedHolderSupplierR  {

    public final int type;
    public final Object target;

    public TypedObjectHolderL(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
