package app.dispatch;

/** The effect selected in a category. */
public class EffectSelection {
    public final ArEffect effect;

    public EffectSelection(ArEffect effect) {
        this.effect = effect;
    }

    public ArEffect getEffect() {
        return effect;
    }
}
