package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** A place in the browse flow: its results, and the items shown collapsed (default) or expanded. */
public class CallRoute {
    public String routeId;
    public List results = new ArrayList();
    public List defaultItems = new ArrayList();
    public List extendedItems = new ArrayList();
}
