/*
 * Holds a screen's banner container and two factories, and builds each banner presenter lazily
 * from its provider. showBanners resolves both lazy values and asks each presenter to show itself,
 * brigading first.
 */
package app.dispatch;

import android.view.ViewGroup;

/**
 * A screen's place for banners: the view they are added to and the factories of their presenters;
 * the brigading banner goes in parent too.
 */
public class BrigadingBannerHost {
    public final ViewGroup parent;
    public final UsernameUpdateBannerFactoryImpl usernameUpdateBannerFactory;
    public final BrigadingUpsellBannerFactoryImpl factory;
    public final LazyValue brigadingBanner = LazyFactory.lazy(new BrigadingUpsellBannerProvider(this));
    public final LazyValue usernameUpdateBanner = LazyFactory.lazy(new UsernameUpdateBannerProvider(this));

    public BrigadingBannerHost(ViewGroup parent, UsernameUpdateBannerFactoryImpl usernameUpdateBannerFactory) {
        this.parent = parent;
        this.usernameUpdateBannerFactory = usernameUpdateBannerFactory;
        // The upsell factory takes the app component reached through the parent view's context, so
        // parent must be non-null here.
        this.factory = new BrigadingUpsellBannerFactoryImpl(ConfigUtils.fromContext(parent.getContext()));
    }

    public Object getUsernameUpdateBannerFactory() {
        return usernameUpdateBannerFactory;
    }

    public Object getBrigadingUpsellBannerFactory() {
        return factory;
    }

    /**
     * Each lazy value is cast to its presenter type; a provider returning another type would throw
     * ClassCastException here.
     */
    public void showBanners() {
        ((BrigadingBannerPresenter) brigadingBanner.getValue()).show();
        ((UsernameUpdateBannerPresenter) usernameUpdateBanner.getValue()).show();
    }
}
