package com.lanvedor.stickers;

/** What a WebP file holds. */
public class WebpInfo {
    public final int numFrames;

    public WebpInfo(int numFrames) {
        this.numFrames = numFrames;
    }
}
