package app.dispatch;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/** The composer's media items by URI. */
public class MediaRegistry {
    public final Map items = new HashMap();

    /** The host's item for the URI, made when it has none. */
    public static ComposerMedia of(Uri uri, ComposerHostActivity host) {
        Map map = host.getMediaRegistry().items;
        synchronized (map) {
            ComposerMedia media = (ComposerMedia) map.get(uri);
            if (media == null) {
                media = new ComposerMedia(uri);
                map.put(uri, media);
            }
            return media;
        }
    }
}
