package app.dispatch;

import java.util.List;

/** A change while the user searches: type 1 results, 2 a route for the selection, 3 an item opened, 4 a route opened, 5 a phase change. */
public class QueryUpdate {
    public int type;
    public int nextPhase;
    public CallRoute route;
    public ListItem item;
    public List items;
}
