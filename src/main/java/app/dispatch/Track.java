/*
 * Track keeps no equals of its own, so TrackSet keys each instance by identity.
 */
package app.dispatch;

public class Track {
    public final TrackConfig config;

    public Track(TrackConfig config) {
        this.config = config;
    }
}
