/*
 * Opens the pref_sticker_shared_file preferences store from the holder's context through
 * LoggerFactory.openPreferences whenever invoke runs.
 */
package app.dispatch;

public final class StickerSharedFilePrefProvider extends LambdaBase implements ZeroArgFunction {
    public final StickerHolder holder;

    public StickerSharedFilePrefProvider(StickerHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return LoggerFactory.openPreferences(this.holder.context, "pref_sticker_shared_file");
    }
}
