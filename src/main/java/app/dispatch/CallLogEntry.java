package app.dispatch;

/** A row of the calls history that is a call; its type says how the call went. */
public interface CallLogEntry {
    int getCallType();
}
