/*
 * Stand-in for the ad service that hands out the device's advertising id, which this slice does not
 * have: it answers "no id, tracking limited" unless a test sets another answer.
 */
package app.dispatch;

import android.content.Context;

public final class AdIdFetcher {
    public static AdIdInfo answer = new AdIdInfo(null, true);

    private AdIdFetcher() {
    }

    public static AdIdInfo fetch(Context context) {
        return answer;
    }
}
