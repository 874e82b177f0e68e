package app.dispatch;

/** Places and ends calls. */
public class CallManager {
}
