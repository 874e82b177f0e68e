package app.dispatch;

/** Keeps the state of promotion banners in its preferences. */
public class PromotionRepository {
    public final PreferencesUtils prefs;

    public PromotionRepository(PreferencesUtils prefs) {
        this.prefs = prefs;
    }
}
