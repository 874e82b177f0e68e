package app.dispatch;

/** How the browse flow may behave: its AB props, and whether the account may browse everything. */
public class CallOptions {
    public final Config config;
    public boolean supported;
    public boolean restricted;

    public CallOptions(Config config) {
        this.config = config;
    }

    public boolean isSupported() {
        return supported;
    }

    public boolean isRestricted() {
        return restricted;
    }
}
