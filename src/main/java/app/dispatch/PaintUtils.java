package app.dispatch;

import com.lanvedor.stickers.store.StickerStoreMyTabFragment;

public final class PaintUtils {
    private PaintUtils() {
    }

    public static int getDrawableHeight(IconMetrics metrics) {
        return metrics.getBounds().height();
    }

    public static StickerPack getStickerAt(StickerStoreMyTabFragment fragment, int index) {
        return fragment.items.get(index);
    }
}
