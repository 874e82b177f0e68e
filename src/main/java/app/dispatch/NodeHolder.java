package app.dispatch;

/** Holds a node of a list. */
public class NodeHolder {
    public final Object node;

    public NodeHolder(Object node) {
        this.node = node;
    }
}
