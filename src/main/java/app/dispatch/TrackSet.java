package app.dispatch;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The tracks that play with a media item, by kind. */
public class TrackSet {
    public final Map<TrackType, Map<Track, Track>> tracksByType = new HashMap<>();

    public void add(Track track) {
        tracksByType.computeIfAbsent(track.config.type, t -> new LinkedHashMap<>()).put(track, track);
    }
}
