package app.dispatch;

import java.util.Map;

public final class TrackSetFactory {
    private TrackSetFactory() {
    }

    /** A new set with the tracks that the item has in the composer now. */
    public static TrackSet create(MediaComposerBaseActivity composer, ComposerMedia item) {
        TrackSet set = new TrackSet();
        TrackSetObserver current = composer.trackSetObservers.get(item.key);
        if (current != null) {
            for (Map<Track, Track> tracks : current.trackSet.tracksByType.values()) {
                for (Track track : tracks.values()) {
                    set.add(track);
                }
            }
        }
        return set;
    }
}
