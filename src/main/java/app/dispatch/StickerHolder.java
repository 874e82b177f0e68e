package app.dispatch;

import android.content.Context;

/** Sticker sharing; the shared-file preferences open on first use. */
public class StickerHolder {
    public final Context context;
    public final LazyValue sharedFilePrefs = LazyFactory.lazy(new StickerSharedFilePrefProvider(this));

    public StickerHolder(Context context) {
        this.context = context;
    }
}
