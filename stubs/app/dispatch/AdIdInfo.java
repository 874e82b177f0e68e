/*
 * Stand-in for the ad service's answer (see AdIdFetcher): the advertising id and whether the user
 * limits ad tracking.
 */
package app.dispatch;

public class AdIdInfo {
    public final String id;
    public final boolean limitAdTracking;

    public AdIdInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }
}
