/*
 * Wraps the app component in a nested Component at construction, keeping one such instance per
 * factory.
 */
package app.dispatch;

/** Makes brigading banners from the app's component. */
public class BrigadingUpsellBannerFactoryImpl {
    public final Component component;

    public BrigadingUpsellBannerFactoryImpl(AppComponent appComponent) {
        component = new Component(appComponent);
    }

    public static class Component {
        public final AppComponent appComponent;

        public Component(AppComponent appComponent) {
            this.appComponent = appComponent;
        }
    }
}
