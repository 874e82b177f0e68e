package app.dispatch;

/** What the voice session tells once it is connected: the protocol version and the session token. */
public class ConnectionInfo {
    public final int version;
    public final String token;

    public ConnectionInfo(int version, String token) {
        this.version = version;
        this.token = token;
    }
}
