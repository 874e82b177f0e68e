package app.dispatch;

/** Holds a shape of the doodle editor. */
public class ShapeHolder {
    public final DoodleShape shape;

    public ShapeHolder(DoodleShape shape) {
        this.shape = shape;
    }
}
