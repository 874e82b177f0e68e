/*
 * Pairs an int type tag with an untyped Object target, both final, for TypedHolderSupplierQ.
 */
package app.dispatch;

public class TypedObjectHolderJ implements TypedHolderSupplierQ {

    public final int type;
    public final Object target;

    public TypedObjectHolderJ(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
