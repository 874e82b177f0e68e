package app.dispatch;

/** Opens a sticker dialog for its page: mode 0 picker, 1 starred, 2 recents, 3 favourites. */
public class StickerLongClickHandler implements StickerLongClickListener {
    public final Object owner;
    public final int mode;

    public StickerLongClickHandler(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
