package app.dispatch;

import android.content.Context;
import android.widget.ImageView;

/** A sticker of a picker page. */
public class StickerItemView extends ImageView {
    public StickerLongClickListener longClickListener;

    public StickerItemView(Context context) {
        super(context);
    }
}
