package app.dispatch;

/** A call of the call log. */
public class CallLogItem {
    public final String id;

    public CallLogItem(String id) {
        this.id = id;
    }
}
