package app.dispatch;

import android.content.Context;

/** The recent stickers page; recentsOption is what its dialog offers. */
public class RecentStickerPage extends StickerPage {
    public final int recentsOption;

    public RecentStickerPage(Context context, int recentsOption) {
        super(context);
        this.recentsOption = recentsOption;
    }
}
