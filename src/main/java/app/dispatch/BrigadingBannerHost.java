package app.dispatch;

import android.view.ViewGroup;

/** The part of a chat screen that holds its banners; the brigading banner goes in parentView. */
public class BrigadingBannerHost {
    public final ViewGroup parentView;
    public final BrigadingUpsellBannerFactoryImpl factory;
    public final LazyValue brigadingBanner = LazyFactory.lazy(new BrigadingUpsellBannerProvider(this));

    public BrigadingBannerHost(ViewGroup parentView) {
        this.parentView = parentView;
        this.factory = new BrigadingUpsellBannerFactoryImpl(ConfigUtils.fromContext(parentView.getContext()));
    }

    public Object getBrigadingUpsellBannerFactory() {
        return factory;
    }

    public void showBanners() {
        ((BrigadingBannerPresenter) brigadingBanner.getValue()).show();
    }
}
