package shared;

/** Show that the control was applied, with an "undo" link marked in the message. */
public final class ShowUndoEvent implements UiEvent {
    public final String message;

    public ShowUndoEvent(String message) {
        this.message = message;
    }
}
