package app.dispatch;

/** Holds the track set that a media item's player plays. */
public class TrackSetObserver {
    public final TrackSet trackSet;

    public TrackSetObserver(TrackSet trackSet) {
        this.trackSet = trackSet;
    }
}
