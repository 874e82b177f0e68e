/*
 * Static checks that sort a voip CallState into connected, ringing or connecting.
 */
package app.dispatch;

import com.lanvedor.voipcalling.CallState;

public final class CallStateHelper {
    /**
     * Private so nothing makes an instance of this holder of static checks.
     */
    private CallStateHelper() {
    }

    /** The call was answered: connecting, active or lonely. */
    public static boolean isConnected(CallState state) {
        return state == CallState.CONNECTING || state == CallState.ACTIVE || state == CallState.CONNECTED_LONELY;
    }

    public static boolean isRinging(CallState state) {
        return state == CallState.RINGING;
    }

    public static boolean isConnecting(CallState state) {
        // CONNECTING also passes isConnected, so one state can satisfy both checks.
        return state == CallState.CONNECTING;
    }
}
