package app.dispatch;

/** A value that a task sets for its caller. */
public class ArrayHolder {
    public Object element;
}
