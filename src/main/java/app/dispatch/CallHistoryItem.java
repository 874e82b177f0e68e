package app.dispatch;

/** A call of the calls history: who, and its type (1, 2 and 8 are missed calls). */
public class CallHistoryItem extends CallLogItem implements CallLogEntry {
    public final String name;
    public final int callType;

    public CallHistoryItem(String id, String name, int callType) {
        super(id);
        this.name = name;
        this.callType = callType;
    }

    @Override
    public int getCallType() {
        return callType;
    }
}
