package app.dispatch;

/** Places and ends calls. */
public class CallManager {
    public final VoipCallEngine engine = new VoipCallEngine();
}
