/*
 * Callback that replaces the editor's current shapes with one shape: the list is cleared, then the
 * non-null argument is added back through addShape.
 */
package app.dispatch;

public final class DoodleShapeChangeHandler extends LambdaBase implements UnaryFunction {

    public final DoodleEditor editor;

    public DoodleShapeChangeHandler(DoodleEditor editor) {
        super(1);
        this.editor = editor;
    }

    @Override
    public Object invoke(Object obj) {
        NullCheckHelper.checkParam(obj, 0);
        DoodleShape shape = (DoodleShape) obj;
        // Clearing first makes the given shape the only entry once addShape runs.
        this.editor.shapeList.clear();
        this.editor.addShape(shape);
        return UnitResult.INSTANCE;
    }
}
