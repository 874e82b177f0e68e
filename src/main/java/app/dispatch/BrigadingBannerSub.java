package app.dispatch;

/** The brigading banner of a community's group: its other layout needs both flags. */
public class BrigadingBannerSub extends BrigadingBannerPresenter {
    public BrigadingBannerSub(BrigadingBannerHost host, PreferencesUtils prefs, BrigadingRepo repo, Config config,
            WaIntents intents, BrigadingBannerDeps deps) {
        super(host, prefs, repo, config, intents, deps);
    }
}
