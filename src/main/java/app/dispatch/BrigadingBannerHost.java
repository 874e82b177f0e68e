package app.dispatch;

import android.view.ViewGroup;

/** A screen's place for banners: the view they are added to and the factories of their presenters. */
public class BrigadingBannerHost {
    public final ViewGroup parent;
    public final UsernameUpdateBannerFactoryImpl usernameUpdateBannerFactory;

    public BrigadingBannerHost(ViewGroup parent, UsernameUpdateBannerFactoryImpl usernameUpdateBannerFactory) {
        this.parent = parent;
        this.usernameUpdateBannerFactory = usernameUpdateBannerFactory;
    }

    public Object getUsernameUpdateBannerFactory() {
        return usernameUpdateBannerFactory;
    }
}
