/*
 * Computes the first-frame location of the held sticker file as a boxed Integer by asking
 * webpUtils with the file's absolute path. Returns -1 when webpInfo is null or numFrames is 0 or
 * 1, and then the file is never read.
 */
package app.dispatch;

import com.lanvedor.stickers.WebpInfo;

public final class AnimatedWebpFirstFrameProvider extends LambdaBase implements ZeroArgFunction {
    public final StickerFileHolder stickerFile;

    public AnimatedWebpFirstFrameProvider(StickerFileHolder stickerFile) {
        super(0);
        this.stickerFile = stickerFile;
    }

    @Override
    public Object invoke() {
        StickerFileHolder stickerFileHolder = this.stickerFile;
        WebpInfo webpInfo = stickerFileHolder.webpInfo;
        // Only animated stickers (more than one frame) have a first frame location.
        return Integer.valueOf((webpInfo == null || webpInfo.numFrames <= 1) ? -1 : stickerFileHolder.webpUtils.getFirstFrameLocation(stickerFileHolder.file.getAbsolutePath()));
    }
}
