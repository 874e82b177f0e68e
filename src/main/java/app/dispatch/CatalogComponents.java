package app.dispatch;

/** The catalog's services: the cache, the sync and the event log. */
public class CatalogComponents {
    public final LazyProvider cacheProvider = LazyProviders.of(CatalogCache::new);
    public final CatalogSyncer syncer = new CatalogSyncer();
    public final CatalogLogger logger = new CatalogLogger();
    public final CatalogSession session = new CatalogSession();
}
