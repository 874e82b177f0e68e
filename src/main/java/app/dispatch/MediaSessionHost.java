package app.dispatch;

/** Owns the media session controller, made only when AB prop 13043 is on. */
public class MediaSessionHost {
    public final Config config;
    public final Object sessionScope;
    public final Object sessionCallback;
    public final LazyValue controller = LazyFactory.lazy(new FeatureGatedHelperFactory(this));

    public MediaSessionHost(Config config, Object sessionScope, Object sessionCallback) {
        this.config = config;
        this.sessionScope = sessionScope;
        this.sessionCallback = sessionCallback;
    }
}
