/*
 * Pairs an int type tag with an untyped Object target, both final, for TypedHolderSupplierK.
 */
package app.dispatch;

public class TypedObjectHolderD implements TypedHolderSupplierK {

    public final int type;
    public final Object target;

    public TypedObjectHolderD(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
