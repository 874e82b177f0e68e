package app.dispatch;

/** An installed sticker pack; a movable one at the top keeps its place there. */
public class StickerPack {
    public final String name;
    public final boolean movable;

    public StickerPack(String name, boolean movable) {
        this.name = name;
        this.movable = movable;
    }
}
