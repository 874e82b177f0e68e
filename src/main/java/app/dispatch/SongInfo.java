package app.dispatch;

import java.net.URL;

/** A song of the music service: what the browse list shows and the composer plays. */
public class SongInfo {
    public final String title;
    public final String artist;
    public final URL url;
    /** The song's length in ms. */
    public final Number maxDurationMs;

    public SongInfo(String title, String artist, URL url, Number maxDurationMs) {
        this.title = title;
        this.artist = artist;
        this.url = url;
        this.maxDurationMs = maxDurationMs;
    }
}
