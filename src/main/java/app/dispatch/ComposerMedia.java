package app.dispatch;

import android.net.Uri;

/** One media item of the composer, with its id, type and edit state. */
public class ComposerMedia {
    public final Uri uri;
    public String id;
    public String mimeType;
    public Object state;

    public ComposerMedia(Uri uri) {
        this.uri = uri;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public Object getState() {
        return state;
    }
}
