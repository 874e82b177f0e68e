/*
 * Stand-in for the music service that the music sheets talk to (song search and album artwork
 * download); the service is not reachable here. It searches a few songs in memory and holds no
 * artwork, so every artwork download answers that there is none.
 */
package app.dispatch;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MusicCatalog {
    public final List<SongInfo> songs = new ArrayList<>();

    public MusicCatalog() {
        add("Morning Light", "The Examples", 182000);
        add("Slow River", "Anna Sample", 215000);
        add("City Lights", "Test Pattern", 158000);
    }

    private void add(String title, String artist, long lengthMs) {
        try {
            songs.add(new SongInfo(title, artist, new URL("https://music.example/" + songs.size() + ".mp3"), lengthMs));
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The songs whose title or artist holds the query (all for an empty one); one page only. */
    public List<SongInfo> search(String query, String cursor) {
        List<SongInfo> found = new ArrayList<>();
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        for (SongInfo song : cursor == null ? songs : new ArrayList<SongInfo>()) {
            if ((song.title + " " + song.artist).toLowerCase(Locale.ROOT).contains(q)) {
                found.add(song);
            }
        }
        return found;
    }

    /** The artwork file's bytes, or null when there is none. */
    public byte[] downloadArtwork(String path, String hash, String key) {
        return null;
    }
}
