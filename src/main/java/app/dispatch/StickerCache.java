package app.dispatch;

/** Caches stickers. */
public class StickerCache {
}
