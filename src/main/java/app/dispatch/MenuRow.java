package app.dispatch;

/** A menu row; onItemPressed takes the pressed item's id. */
public class MenuRow {
    public final UnaryFunction onItemPressed;

    public MenuRow(UnaryFunction onItemPressed) {
        this.onItemPressed = onItemPressed;
    }
}
