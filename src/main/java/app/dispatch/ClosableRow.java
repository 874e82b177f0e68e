package app.dispatch;

/** A row with a close button; onClosePressed takes the row's payload. */
public class ClosableRow {
    public final UnaryFunction onClosePressed;

    public ClosableRow(UnaryFunction onClosePressed) {
        this.onClosePressed = onClosePressed;
    }
}
