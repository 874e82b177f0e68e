package app.dispatch;

/** An installed sticker pack; one that is not movable keeps its place at the top. */
public class StickerPack {
    public final String name;
    public final boolean movable;

    public StickerPack(String name, boolean movable) {
        this.name = name;
        this.movable = movable;
    }
}
