/*
 * Finds the banner view from the owner's view and wraps it in a new view holder. A fresh holder is
 * made on every call.
 */
package app.dispatch;

import android.view.View;

public final class BrigadingBannerViewProvider extends LambdaBase implements ZeroArgFunction {
    public final BrigadingBannerBase owner;

    public BrigadingBannerViewProvider(BrigadingBannerBase base) {
        super(0);
        this.owner = base;
    }

    @Override
    public Object invoke() {
        View bannerView = ActivityIntentHelper.getBannerView(this.owner.view);
        return new BrigadingBannerViewHolder(bannerView);
    }
}
