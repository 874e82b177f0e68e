package app.dispatch;

/** Shows promotion banners; each use gets its repository from bannerData. */
public class BannerHost {
    public final PreferencesUtils prefs;
    public final ZeroArgFunction bannerData = new BannerDataProvider(this);

    public BannerHost(PreferencesUtils prefs) {
        this.prefs = prefs;
    }
}
