/*
 * Builds a new username update banner presenter for the host on each call. Most dependencies come
 * from the app component, reached through the host's factory cast to its implementation. If the
 * host returns another factory type, that cast throws ClassCastException. The intents come from a
 * static ViewModelProviderFactory call instead. The update-banner deps come from the component's
 * parent rather than the app component.
 */
package app.dispatch;

public final class UsernameUpdateBannerProvider extends LambdaBase implements ZeroArgFunction {
    public final BrigadingBannerHost host;

    public UsernameUpdateBannerProvider(BrigadingBannerHost brigadingBannerHost) {
        super(0);
        this.host = brigadingBannerHost;
    }

    @Override
    public Object invoke() {
        UsernameUpdateBannerFactoryImpl factory = (UsernameUpdateBannerFactoryImpl)this.host.getUsernameUpdateBannerFactory();
        BrigadingBannerHost brigadingBannerHost = this.host;
        WaIntents waIntents = ViewModelProviderFactory.getWaIntents();
        UsernameUpdateBannerComponentImpl component = factory.component;
        AppComponent appComponent = component.appComponent;
        Config config = AppComponent.getConfig(appComponent);
        // The asset, link provider and parent deps are taken from their providers each time.
        UsernameBannerAsset bannerAsset = (UsernameBannerAsset)appComponent.asset.get();
        UsernameDeps usernameDeps = ColorHelper.getUsernameDeps(appComponent);
        BrigadingBannerDeps brigadingBannerDeps = ConfigReader.getBannerDeps(appComponent.application);
        Context2 contextHolder = ColorHelper.getContextHolder(appComponent);
        UsernameLinkProvider usernameLinkProvider = (UsernameLinkProvider)appComponent.usernameLinkProvider.get();
        UsernameUpdateBannerDeps usernameUpdateBannerDeps = (UsernameUpdateBannerDeps)component.parent.usernameDepsProvider.get();
        PreferencesUtils preferences = ColorHelper.getPreferences(appComponent);
        // The argument order must match the presenter constructor's parameter order, since several
        // parameters differ only by type.
        return new UsernameUpdateBannerPresenter(brigadingBannerHost, contextHolder, usernameLinkProvider, usernameDeps, bannerAsset, preferences, config, usernameUpdateBannerDeps, waIntents, brigadingBannerDeps);
    }
}
