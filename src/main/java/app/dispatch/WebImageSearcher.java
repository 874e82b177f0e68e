package app.dispatch;

import java.io.File;

/** Searches images on the web; the found images are kept in cacheDir. */
public class WebImageSearcher {
    public final File cacheDir;

    public WebImageSearcher(File cacheDir) {
        this.cacheDir = cacheDir;
    }
}
