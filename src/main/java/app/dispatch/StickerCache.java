package app.dispatch;

import java.util.ArrayList;
import java.util.List;

/** Caches stickers. */
public class StickerCache {
    // The sticker packs the user installed, in the user's order.
    public final List<StickerPack> packs = new ArrayList<>();
}
