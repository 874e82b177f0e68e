package shared;

/**
 * Something a user-control view model tells its sheet to show or do.
 */
public interface UiEvent {
    /** Close the sheet. */
    UiEvent DISMISS = new UiEvent() {
    };
}
