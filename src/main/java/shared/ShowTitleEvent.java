package shared;

/** Show the control's title in the sheet's list item. */
public final class ShowTitleEvent implements UiEvent {
    public final String title;

    public ShowTitleEvent(String title) {
        this.title = title;
    }
}
