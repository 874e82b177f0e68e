package app.dispatch;

/** The filter that the status list is shown with. */
public class FilterState {
    public int filterType;
    public int filterValue;
}
