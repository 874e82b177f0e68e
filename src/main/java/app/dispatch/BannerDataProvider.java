/*
 * Builds a new promotion repository from the owner's prefs on every call, so calls do not share an
 * instance.
 */
package app.dispatch;

public final class BannerDataProvider extends LambdaBase implements ZeroArgFunction {
    public final BannerHost owner;

    public BannerDataProvider(BannerHost bannerHost) {
        super(0);
        this.owner = bannerHost;
    }

    @Override
    public Object invoke() {
        return new PromotionRepository(this.owner.prefs);
    }
}
