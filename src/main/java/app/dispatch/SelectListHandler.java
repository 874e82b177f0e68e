package app.dispatch;

/** Takes the row picked in a select list. */
public interface SelectListHandler {
    void onRowSelected(FMessage message, int row);
}
