/*
 * Seeds a new AtomicInteger with the fb_auto_xpost_nux_seen_count value, read from the host's
 * preferences through ConfigReader.getInt.
 */
package app.dispatch;

import java.util.concurrent.atomic.AtomicInteger;

public final class FbAutoXpostNuxSeenCounter extends LambdaBase implements ZeroArgFunction {
    public final CrosspostNuxHost host;

    public FbAutoXpostNuxSeenCounter(CrosspostNuxHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        int seenCount = ConfigReader.getInt(CrosspostNuxHost.getPreferences(this.host), "fb_auto_xpost_nux_seen_count");
        // Each invoke makes a new counter, and changing it does not update the stored value.
        return new AtomicInteger(seenCount);
    }
}
