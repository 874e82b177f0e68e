/*
 * Stand-in for the music service that the music sheets talk to (song search and album artwork
 * download); the service is not reachable here. It searches a few songs in memory and holds two
 * artworks, small plain images of one colour, under the keys below; any other key has none.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MusicCatalog {
    public final List<SongInfo> songs = new ArrayList<>();
    /** Each artwork's colour, under its download path, hash and key: "/artwork/n", "hashn", "keyn" for n 0 and 1. */
    public final Map<List<String>, Integer> artworkColors = new HashMap<>();

    public MusicCatalog() {
        artworkColors.put(Arrays.asList("/artwork/0", "hash0", "key0"), Color.rgb(230, 150, 40));
        artworkColors.put(Arrays.asList("/artwork/1", "hash1", "key1"), Color.rgb(40, 110, 200));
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

    /** The artwork file's bytes (a PNG), or null when there is none. */
    public byte[] downloadArtwork(String path, String hash, String key) {
        Integer color = artworkColors.get(Arrays.asList(path, hash, key));
        if (color == null) {
            return null;
        }
        Bitmap artwork = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        artwork.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        artwork.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
