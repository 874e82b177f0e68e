package app.dispatch;

/** The item the user selected. */
public class RouteSelection {
    public ListItem item;
}
