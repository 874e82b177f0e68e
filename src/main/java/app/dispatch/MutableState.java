package app.dispatch;

/** A value that the view model sets and screens observe. */
public class MutableState extends SessionRef {
    public MutableState(Object value) {
        super(value);
    }
}
