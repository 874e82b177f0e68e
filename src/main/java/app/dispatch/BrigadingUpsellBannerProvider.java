/*
 * Assembles a new brigading banner presenter for the host each time it is called. The host's
 * factory is cast to its implementation to reach the app component. Config, banner deps, intents,
 * the repository and preferences all come from that component. Another factory type makes the cast
 * throw ClassCastException.
 */
package app.dispatch;

public final class BrigadingUpsellBannerProvider extends LambdaBase implements ZeroArgFunction {
    public final BrigadingBannerHost host;

    public BrigadingUpsellBannerProvider(BrigadingBannerHost brigadingBannerHost) {
        super(0);
        this.host = brigadingBannerHost;
    }

    @Override
    public Object invoke() {
        BrigadingUpsellBannerFactoryImpl factory = (BrigadingUpsellBannerFactoryImpl)this.host.getBrigadingUpsellBannerFactory();
        BrigadingBannerHost brigadingBannerHost = this.host;
        AppComponent appComponent = factory.component.appComponent;
        Config config = AppComponent.getConfig(appComponent);
        BrigadingBannerDeps brigadingBannerDeps = ConfigReader.getBannerDeps(appComponent.application);
        WaIntents waIntents = ConfigReader.getWaIntents(appComponent);
        BrigadingRepo brigadingRepo = (BrigadingRepo)appComponent.brigadingRepoProvider.get();
        PreferencesUtils preferences = ColorHelper.getPreferences(appComponent);
        return new BrigadingBannerPresenter(brigadingBannerHost, preferences, brigadingRepo, config, waIntents, brigadingBannerDeps);
    }
}
