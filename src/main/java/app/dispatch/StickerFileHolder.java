package app.dispatch;

import com.lanvedor.stickers.WebpInfo;

import java.io.File;

/** A sticker's WebP file; for animated ones the first frame's location is found on first use. */
public class StickerFileHolder {
    public final File file;
    public final WebpInfo webpInfo;
    public final WebpUtils webpUtils;
    public final LazyValue firstFrameLocation = LazyFactory.lazy(new AnimatedWebpFirstFrameProvider(this));

    public StickerFileHolder(File file, WebpInfo webpInfo, WebpUtils webpUtils) {
        this.file = file;
        this.webpInfo = webpInfo;
        this.webpUtils = webpUtils;
    }
}
