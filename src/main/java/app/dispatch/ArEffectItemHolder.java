package app.dispatch;

/** An effect item of the tray. */
public class ArEffectItemHolder {
    public final ArEffectsTrayCallbacks callbacks;

    public ArEffectItemHolder(ArEffectsTrayCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
