package app.dispatch;

import com.lanvedor.jid.UserJid;

public final class ProductVisibilityChecker {
    private ProductVisibilityChecker() {
    }

    /** The user's own products show; another business's when its profile and catalog are at hand. */
    public static boolean isVisible(MeManager me, CatalogCacheManager cache, BusinessProfile profile, UserJid owner) {
        return owner.equals(me.self) || (profile != null && cache.hasCatalog(owner));
    }
}
