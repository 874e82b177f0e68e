/*
 * Predicate callback that returns Boolean true when a holder's shape equals the shape captured at
 * construction, compared through areEqual; the holder is checked as parameter 0.
 */
package app.dispatch;

public final class DoodleShapeFilter extends LambdaBase implements UnaryFunction {

    public final DoodleShape shape;

    public DoodleShapeFilter(DoodleShape shape) {
        super(1);
        this.shape = shape;
    }

    @Override
    public Object invoke(Object obj) {
        ShapeHolder holder = (ShapeHolder) obj;
        NullCheckHelper.checkParam(holder, 0);
        return Boolean.valueOf(NullCheckHelper.areEqual(holder.shape, this.shape));
    }
}
