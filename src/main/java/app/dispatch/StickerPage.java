package app.dispatch;

import android.content.Context;

/** A page of the sticker picker. */
public class StickerPage {
    public final Context context;

    public StickerPage(Context context) {
        this.context = context;
    }
}
