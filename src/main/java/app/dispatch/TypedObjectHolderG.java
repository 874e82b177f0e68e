/*
 * Pairs an int type tag with an untyped Object target, both final, for TypedHolderSupplierN.
 */
package app.dispatch;

public class TypedObjectHolderG implements TypedHolderSupplierN {

    public final int type;
    public final Object target;

    public TypedObjectHolderG(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
