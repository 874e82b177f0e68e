package app.dispatch;

import com.lanvedor.jid.UserJid;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The businesses whose catalogs are on the device. */
public class CatalogCacheManager {
    public final Set<UserJid> catalogs = ConcurrentHashMap.newKeySet();

    public boolean hasCatalog(UserJid jid) {
        return catalogs.contains(jid);
    }
}
