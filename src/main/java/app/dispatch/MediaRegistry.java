package app.dispatch;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** The composer's media items, by URI. */
public class MediaRegistry {
    public final Map<Uri, ComposerMedia> items = new HashMap<>();

    public void add(ComposerMedia item) {
        items.put(item.uri, item);
    }

    public ComposerMedia getItem(Uri uri) {
        return items.get(uri);
    }

    /** The host's item for the URI, made when it has none. */
    public static ComposerMedia of(Uri uri, ComposerHostActivity host) {
        Map<Uri, ComposerMedia> map = host.getMediaRegistry().items;
        synchronized (map) {
            ComposerMedia media = map.get(uri);
            if (media == null) {
                media = new ComposerMedia(uri);
                map.put(uri, media);
            }
            return media;
        }
    }
}
