package app.dispatch;

import android.net.Uri;

/** What the composer shows now. */
public class ComposerMode {
    public final Uri currentUri;

    public ComposerMode(Uri currentUri) {
        this.currentUri = currentUri;
    }

    public Uri getCurrentUri() {
        return currentUri;
    }
}
