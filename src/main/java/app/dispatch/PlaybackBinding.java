package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** Picks the unseen statuses of the snapshot that autoplay starts with, at most the config's count. */
public class PlaybackBinding extends PlaybackSession {
    public final StatusSnapshot snapshot;
    public final StatusConfig config;
    public final boolean autoPlay;

    public PlaybackBinding(StatusSnapshot snapshot, StatusConfig config, boolean autoPlay) {
        this.snapshot = snapshot;
        this.config = config;
        this.autoPlay = autoPlay;
    }

    @Override
    public Object run() {
        List unseen = snapshot.unseen;
        return autoPlay ? new ArrayList(unseen.subList(0, Math.min(config.count, unseen.size()))) : new ArrayList();
    }
}
