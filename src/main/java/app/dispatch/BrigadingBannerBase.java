package app.dispatch;

import android.view.ViewGroup;

/** A banner shown in the parent view; its layout is inflated on first use. */
public class BrigadingBannerBase {
    public final Config config;
    public final ViewGroup parentView;
    public final LazyValue view = LazyFactory.lazy(new BrigadingBannerLayoutProvider(this));
    public final LazyValue viewHolder = LazyFactory.lazy(new BrigadingBannerViewProvider(this));

    public BrigadingBannerBase(Config config, ViewGroup parentView) {
        this.config = config;
        this.parentView = parentView;
    }
}
