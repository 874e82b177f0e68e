package app.dispatch;

/** A row of the shape picker: kind 0 is a shape, any other kind a header over the shapes. */
public class ShapePickerItem {
    public final int kind;
    public final DoodleShape shape;

    public ShapePickerItem(int kind, DoodleShape shape) {
        this.kind = kind;
        this.shape = shape;
    }
}
