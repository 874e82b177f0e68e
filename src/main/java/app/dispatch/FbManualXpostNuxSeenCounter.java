/*
 * Seeds a new AtomicInteger with fb_manual_xpost_nux_seen_count from the host's preferences
 * through ConfigReader.getInt. It works like the auto counter with a different key.
 */
package app.dispatch;

import java.util.concurrent.atomic.AtomicInteger;

public final class FbManualXpostNuxSeenCounter extends LambdaBase implements ZeroArgFunction {
    public final CrosspostNuxHost host;

    public FbManualXpostNuxSeenCounter(CrosspostNuxHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        int seenCount = ConfigReader.getInt(CrosspostNuxHost.getPreferences(this.host), "fb_manual_xpost_nux_seen_count");
        // Each invoke returns a separate counter, and incrementing it leaves the stored count
        // untouched.
        return new AtomicInteger(seenCount);
    }
}
