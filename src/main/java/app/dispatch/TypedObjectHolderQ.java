/*
 * Pairs an int type tag with an untyped Object target, both final, for TypedHolderSupplierV.
 */
package app.dispatch;

public class TypedObjectHolderQ implements TypedHolderSupplierV {

    public final int type;
    public final Object target;

    public TypedObjectHolderQ(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
