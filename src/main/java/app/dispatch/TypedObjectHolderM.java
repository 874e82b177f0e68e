/*
 * Pairs an int type tag with an untyped Object target, both final, for TypedHolderSupplierS.
 */
package app.dispatch;

public class TypedObjectHolderM implements TypedHolderSupplierS {

    public final int type;
    public final Object target;

    public TypedObjectHolderM(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
