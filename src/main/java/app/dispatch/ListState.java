package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** The browse list: the visible items (null until built), the items waiting to show, and its filter. */
public class ListState {
    public List visibleItems;
    public final List pending = new ArrayList();
    public Boolean expanded;
    public String filter;

    /** Whether the visible items must be built again. */
    public boolean isStale() {
        return visibleItems == null;
    }

    public boolean isFiltered() {
        return filter != null;
    }

    public String describe() {
        return (Boolean.TRUE.equals(expanded) ? "expanded:" : "collapsed:") + IntentUtils.sizeOf(visibleItems);
    }
}
