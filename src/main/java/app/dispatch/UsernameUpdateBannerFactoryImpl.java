/*
 * Holds the username banner component that it is given, and nothing more.
 */
package app.dispatch;

public class UsernameUpdateBannerFactoryImpl {
    public final UsernameUpdateBannerComponentImpl component;

    public UsernameUpdateBannerFactoryImpl(UsernameUpdateBannerComponentImpl component) {
        this.component = component;
    }
}
