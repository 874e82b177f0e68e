package app.dispatch;

/** What a sticker's long press opens. */
public interface StickerLongClickListener {
}
