package app.dispatch;

/** A picked song and the point in it, in ms, where the media's audio starts. */
public class SongWithLength {
    public final SongInfo song;
    public final Number durationMs;

    public SongWithLength(SongInfo song, Number durationMs) {
        this.song = song;
        this.durationMs = durationMs;
    }
}
