package app.dispatch;

/** Promotions; their colour is given as RRGGBB text. */
public class PromotionColorSource {
    public final LazyProvider contextProvider;
    public final LazyValue colorHex = LazyFactory.lazy(new PromotionColorProvider(this));

    public PromotionColorSource(LazyProvider contextProvider) {
        this.contextProvider = contextProvider;
    }
}
